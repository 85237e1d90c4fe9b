/*
 * Lists installed-app entries with icon, name, first install time, formatted size and a selection
 * checkbox, and reports checkbox taps made by the user to an optional OnCheckChangedListener. The
 * checkbox state is read from SoftInfo.isSelect on every bind. Callers that handle a tap must
 * therefore update that flag themselves, or the state is lost when the row is bound again while
 * scrolling.
 */
package com.valleza.master.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBarActivity.sizeformat.SizeFormatter;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valleza.master.bean.softwaremanagement.SoftInfo;
import com.swiftclean.master.R;

import java.util.List;

public class SoftwareManagementDateAdapter extends RecyclerView.Adapter<SoftwareManagementDateAdapter.SoftwareManaDateViewHolder> {
    public Context context;
    public List<SoftInfo> softInfos;

    public SoftwareManagementDateAdapter(Context context, List<SoftInfo> softInfos) {
        this.context = context;
        this.softInfos = softInfos;
    }

    @Override
    public int getItemCount() {
        return softInfos == null ? 0 : softInfos.size();
    }

    @NonNull
    @Override
    public SoftwareManaDateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SoftwareManaDateViewHolder(LayoutInflater.from(context).inflate(R.layout.cq, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SoftwareManaDateViewHolder holder, int position) {
        holder.icon.setImageDrawable(softInfos.get(position).getIcon());
        holder.name.setText(softInfos.get(position).getName());
        // Appending an empty string turns whatever getFirstInstallTime returns into its default
        // text form; no date formatting is applied.
        holder.firstInstallTime.setText(softInfos.get(position).getFirstInstallTime() + "");
        holder.size.setText(SizeFormatter.formatSize(softInfos.get(position).getSize()));
        // setChecked runs before a new listener is attached, so on a recycled holder it can fire
        // the listener left by an earlier bind. The isPressed check below ignores such
        // programmatic changes.
        holder.checkBox.setChecked(softInfos.get(position).isSelect());
        // The listener is attached only when one is registered at bind time. Rows bound before
        // setOnCheckChangedListener get no callback until they are bound again.
        if (checkListener != null) {
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    //仅在用户操作的时候才回调
                    if (!buttonView.isPressed()) {
                        return;
                    } else {
                        // Passes the position captured at this bind, with holder.itemView as the
                        // view.
                        checkListener.onCheckChanged(holder.itemView, position, isChecked);
                    }
                }

            });
        }
    }


    public class SoftwareManaDateViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout relativeLayout;
        public ImageView icon;
        public TextView name;
        public TextView firstInstallTime;
        public TextView size;
        public AppCompatCheckBox checkBox;

        public SoftwareManaDateViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }





    public OnCheckChangedListener checkListener;

    /**
     * 用于选择应用
     */
    public interface OnCheckChangedListener {
        void onCheckChanged(View view, int position, boolean check);
    }

    public void setOnCheckChangedListener(OnCheckChangedListener listener) {
        this.checkListener = listener;
    }

}
