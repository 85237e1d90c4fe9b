/*
 * Binds a list of a items to rows of the repair-tool permission layout in a RecyclerView. setItems
 * replaces the list and refreshes it. onBindViewHolder sets each row's status icon and repair
 * button from the public mode field and from the item's e field and e() result. A tap on a row's
 * button goes to the listener given to setListener. The mode is read at bind time, so setMode
 * affects only rows bound afterwards.
 */
package android.support.v7.app.ActionBarActivity.v2;

import android.support.v7.app.ActionBarActivity.w2.a;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.test.rommatch.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionAdapter extends RecyclerView.Adapter<PermissionAdapter.ItemViewHolder> {
    /**
     * Defaults to 1. Any value other than 0 or 2 takes the default branch of onBindViewHolder.
     */
    public int mode = 1;
    public List<a> items = new ArrayList<>();
    public OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Keeps the base adapter's id, so this adapter provides no stable ids.
        return super.getItemId( position );
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final a item = items.get( position );
        switch (mode){
            // modes 0 and 2 show a status icon for every item instead of the repair button
            case 0:
            case 2:
                // The e field is checked first, and when it is true the loading icon shows
                // whatever e() returns. e() only chooses between caution (false) and complete
                // (true) when the field is false.
                if (item.e) {
                    holder.button.setVisibility( View.GONE );
                    holder.successIcon.setVisibility( View.VISIBLE );
                    holder.successIcon.setImageResource( R.drawable.repair_loading );
                } else {
                    if (!item.e()) {
                        holder.button.setVisibility( View.GONE );
                        holder.successIcon.setVisibility( View.VISIBLE );
                        holder.successIcon.setImageResource( R.drawable.repair_caution );
                    } else {
                        holder.button.setVisibility( View.GONE );
                        holder.successIcon.setVisibility( View.VISIBLE );
                        holder.successIcon.setImageResource( R.drawable.complete );
                    }
                }
                break;
            default:
                // Any other mode, e.g. the default 1: when e() is false the button shows and the
                // icon hides; when it is true the icon shows instead of the button.
                if (!item.e()) {
                    holder.button.setVisibility( View.VISIBLE );
                    holder.successIcon.setVisibility( View.GONE );
                } else {
                    holder.button.setVisibility( View.GONE );
                    holder.successIcon.setVisibility( View.VISIBLE );
                }
                break;
        }
        holder.text.setText( item.d() );
        holder.icon.setImageResource( item.a() );
        holder.button.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // clicks. The item and position are those captured at the row's last bind.
                if (listener != null) {
                    listener.onItemClick( item, position );
                }
            }
        } );
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent lets
        // the layout's params apply.
        View v = LayoutInflater.from( parent.getContext() ).inflate( R.layout.fragment_repairtool_permission_item, parent, false );
        return new ItemViewHolder( v );
    }


    public void setItems(List<a> mappers) {
        // Clearing first means null or an empty list leaves the adapter empty. Elements are copied
        // into the adapter's own list, so later changes to the caller's list don't show until
        // setItems runs again.
        this.items.clear();
        if (mappers != null && mappers.size() > 0) {
            this.items.addAll( mappers );
        }
        // Rebinds every row, even when the content did not change.
        this.notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(a mapper, int position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public ImageView icon;
        public TextView button;
        public ImageView successIcon;


        /**
         * Each id must exist in the item layout, or that field is null and binding fails when it
         * is used.
         */
        public ItemViewHolder(View itemView) {
            super( itemView );
            text = (TextView) itemView.findViewById( R.id.item_text );
            icon = (ImageView) itemView.findViewById( R.id.item_icon );
            button = (TextView) itemView.findViewById( R.id.btn_repair );
            successIcon = (ImageView) itemView.findViewById( R.id.repair_success );
        }
    }

    /**
     * Does not refresh anything; existing rows pick up the new mode only when they are rebound,
     * e.g. after setItems.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

}
