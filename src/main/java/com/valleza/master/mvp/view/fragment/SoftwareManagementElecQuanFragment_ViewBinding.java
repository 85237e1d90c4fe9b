/*
 * Binds the RecyclerView from SoftwareManagementElecQuanFragment's layout into its
 * softwareManageRecycler field and clears it again on unbind. The lookup throws if the id is
 * missing or has the wrong type.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.swiftclean.master.R;

public class SoftwareManagementElecQuanFragment_ViewBinding implements Unbinder {
  public SoftwareManagementElecQuanFragment target;

  @UiThread
  public SoftwareManagementElecQuanFragment_ViewBinding(
      SoftwareManagementElecQuanFragment target, View source) {
    this.target = target;

    target.softwareManageRecycler = Utils.findRequiredViewAsType(source, R.id.qg, "field 'softwareManageRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoftwareManagementElecQuanFragment target = this.target;
    // Because target is nulled after this check, calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.softwareManageRecycler = null;
  }
}
