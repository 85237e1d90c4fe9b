/*
 * Binds the RecyclerView from SoftwareManagementFrequencyFragment's layout into its
 * softwareManageRecycler field and nulls that field on unbind. The constructor throws if the view
 * is missing or is not a RecyclerView.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.swiftclean.master.R;

public class SoftwareManagementFrequencyFragment_ViewBinding implements Unbinder {
  public SoftwareManagementFrequencyFragment target;

  @UiThread
  public SoftwareManagementFrequencyFragment_ViewBinding(
      SoftwareManagementFrequencyFragment target, View source) {
    this.target = target;

    target.softwareManageRecycler = Utils.findRequiredViewAsType(source, R.id.qg, "field 'softwareManageRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoftwareManagementFrequencyFragment target = this.target;
    // Since this.target is set to null just below, a second unbind call throws
    // IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.softwareManageRecycler = null;
  }
}
