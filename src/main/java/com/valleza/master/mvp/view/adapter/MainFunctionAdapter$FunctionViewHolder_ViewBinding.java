/*
 * Connects a FunctionViewHolder's icon, name and description fields to views in its item layout,
 * and clears them again on unbind.
 */
package com.valleza.master.mvp.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.swiftclean.master.R;

public class MainFunctionAdapter$FunctionViewHolder_ViewBinding implements Unbinder {
  public MainFunctionAdapter.FunctionViewHolder holder;

  @UiThread
  public MainFunctionAdapter$FunctionViewHolder_ViewBinding(MainFunctionAdapter.FunctionViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws IllegalStateException naming the field when the id is missing or points
    // to another view type, so a layout change fails at bind time.
    holder.ivFunctionIcon = Utils.findRequiredViewAsType(source, R.id.ie, "field 'ivFunctionIcon'", ImageView.class);
    holder.tvFunctionName = Utils.findRequiredViewAsType(source, R.id.u_, "field 'tvFunctionName'", TextView.class);
    holder.tvFunctionDesc = Utils.findRequiredViewAsType(source, R.id.u9, "field 'tvFunctionDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFunctionAdapter.FunctionViewHolder holder = this.holder;
    // A second unbind throws instead of passing silently, because the holder reference is cleared
    // on the first call.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivFunctionIcon = null;
    holder.tvFunctionName = null;
    holder.tvFunctionDesc = null;
  }
}
