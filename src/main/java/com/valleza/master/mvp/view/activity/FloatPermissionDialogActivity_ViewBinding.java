/*
 * Looks up three views of a FloatPermissionDialogActivity by id and stores them in its tvPositive,
 * tvTitle and mCloseView fields. The positive view is wired to jumpPermissionMonitorPage and the
 * close view to finishDialog, both through debounced click listeners. The two clickable views are
 * also kept here so that unbind can detach their listeners.
 */
package com.valleza.master.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.swiftclean.master.R;

public class FloatPermissionDialogActivity_ViewBinding implements Unbinder {
  public FloatPermissionDialogActivity target;

  public View viewPositive;

  public View viewClose;

  @UiThread
  public FloatPermissionDialogActivity_ViewBinding(final FloatPermissionDialogActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the same view is used both as the field and as
    // the click target.
    view = Utils.findRequiredView(source, R.id.v1, "field 'tvPositive' and method 'jumpPermissionMonitorPage'");
    target.tvPositive = Utils.castView(view, R.id.v1, "field 'tvPositive'", TextView.class);
    viewPositive = view;
    // DebouncingOnClickListener ignores a tap that arrives before an earlier tap has been
    // re-enabled, so rapid taps call the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpPermissionMonitorPage(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.vx, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gd, "field 'mCloseView' and method 'finishDialog'");
    target.mCloseView = view;
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishDialog(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatPermissionDialogActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPositive = null;
    target.tvTitle = null;
    target.mCloseView = null;

    // Removing the listeners drops the references they hold to target.
    viewPositive.setOnClickListener(null);
    viewPositive = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
