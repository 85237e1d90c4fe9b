/*
 * Binds the RecyclerView from SoftwareManagementDateFragment's layout into its
 * softwareManageRecycler field and clears that field on unbind. The constructor throws if the id
 * is missing or the view is not a RecyclerView.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.swiftclean.master.R;

public class SoftwareManagementDateFragment_ViewBinding implements Unbinder {
  public SoftwareManagementDateFragment target;

  @UiThread
  public SoftwareManagementDateFragment_ViewBinding(SoftwareManagementDateFragment target,
      View source) {
    this.target = target;

    target.softwareManageRecycler = Utils.findRequiredViewAsType(source, R.id.qg, "field 'softwareManageRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoftwareManagementDateFragment target = this.target;
    // this.target is nulled right after this check, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.softwareManageRecycler = null;
  }
}
