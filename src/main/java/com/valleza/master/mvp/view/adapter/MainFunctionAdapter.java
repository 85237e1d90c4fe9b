/*
 * Binds a list of FunctionBean items to rows showing icon, name and description, and colors both
 * text lines red for beans flagged by getIfRed. setData swaps the whole list and refreshes every
 * row. isRedItem lets callers query the same flag by position.
 */
package com.valleza.master.mvp.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valleza.master.bean.FunctionBean;
import com.swiftclean.master.R;

import java.util.List;

public class MainFunctionAdapter extends RecyclerView.Adapter<MainFunctionAdapter.FunctionViewHolder> {

    public Context context;
    public List<FunctionBean> functionBeans;


    public MainFunctionAdapter(Context context, List<FunctionBean> functionBeans) {
        this.context = context;
        this.functionBeans = functionBeans;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return functionBeans == null ? 0 : functionBeans.size();
    }

    @NonNull
    @Override
    public FunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the
        // RecyclerView, while leaving the attaching to the RecyclerView.
        return new FunctionViewHolder(LayoutInflater.from(context).inflate(R.layout.cn, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull FunctionViewHolder holder, int position) {
        FunctionBean functionBean = functionBeans.get(position);
        holder.tvFunctionName.setText(functionBean.getName());
        holder.ivFunctionIcon.setImageResource(functionBean.getIcon());
        holder.tvFunctionDesc.setText(functionBean.getDesc());
        // Both branches set colors because holders are recycled; without the else, a row reused
        // after a red item would keep the red text.
        if (functionBean.getIfRed()) {
            holder.tvFunctionName.setTextColor(Color.parseColor("#FF5959"));
            holder.tvFunctionDesc.setTextColor(Color.parseColor("#FF5959"));
        } else {
            holder.tvFunctionName.setTextColor(Color.parseColor("#384F7B"));
            holder.tvFunctionDesc.setTextColor(Color.parseColor("#788193"));
        }
    }

    /**
     * Returns false only for a null list; a position outside the list still throws from List.get.
     */
    public boolean isRedItem(int position) {
        if (functionBeans != null) {
            return functionBeans.get(position).getIfRed();
        } else {
            return false;
        }
    }

    public void setData(List<FunctionBean> functionBeans) {
        this.functionBeans = functionBeans;
        notifyDataSetChanged();
    }

    public class FunctionViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivFunctionIcon;
        public TextView tvFunctionDesc;
        public TextView tvFunctionName;

        public FunctionViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the three view fields through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

}
