/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (BRVAH, JitPack only, not served): its
 * BaseQuickAdapter, a RecyclerView adapter over one row layout and a data list, with the members
 * the callers use. a(holder, item) binds a row; a.f hears row clicks.
 */
package android.support.v7.app.ActionBarActivity.p1;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class a<T, K extends b> extends RecyclerView.Adapter<K> {
    private final int layoutResId;
    private List<T> data;
    private f onItemClickListener;

    /** OnItemClickListener. */
    public interface f {
        void a(a adapter, View view, int position);
    }

    public a(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    /** Binds a row to its item. */
    public abstract void a(K helper, T item);

    /** The data. */
    public List<T> a() {
        return data;
    }

    /** Replaces the data. */
    public void a(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /** Shows the rows in a RecyclerView. */
    public void a(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
    }

    /** Sets the row-click listener. */
    public void a(f listener) {
        onItemClickListener = listener;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        return (K) new b(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(final K holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.a(a.this, v, holder.getAdapterPosition());
                }
            }
        });
        a(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
