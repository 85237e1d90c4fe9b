/*
 * Looks up the six view fields of a SoftwareManaDateViewHolder in its row layout, and nulls them
 * again on unbind.
 */
package com.valleza.master.mvp.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.swiftclean.master.R;

public class SoftwareManagementDateAdapter$SoftwareManaDateViewHolder_ViewBinding implements Unbinder {
  public SoftwareManagementDateAdapter.SoftwareManaDateViewHolder target;

  @UiThread
  public SoftwareManagementDateAdapter$SoftwareManaDateViewHolder_ViewBinding(SoftwareManagementDateAdapter.SoftwareManaDateViewHolder target,
      View source) {
    this.target = target;

    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.h0, "field 'relativeLayout'", RelativeLayout.class);
    // The icon id comes from another package's R class rather than the app's own R, so the row
    // layout must use that id for this lookup to succeed.
    target.icon = Utils.findRequiredViewAsType(source, com.bun.miitmdid.R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.lf, "field 'name'", TextView.class);
    target.firstInstallTime = Utils.findRequiredViewAsType(source, R.id.f5, "field 'firstInstallTime'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.q9, "field 'size'", TextView.class);
    // Any missing id or wrong view type throws IllegalStateException here, before the holder is
    // used.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.pv, "field 'checkBox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoftwareManagementDateAdapter.SoftwareManaDateViewHolder target = this.target;
    // Calling unbind twice throws; the target is cleared on the first call so that a second call
    // is detected.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.relativeLayout = null;
    target.icon = null;
    target.name = null;
    target.firstInstallTime = null;
    target.size = null;
    target.checkBox = null;
  }
}
