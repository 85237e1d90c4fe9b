package com.valleza.master.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.app.ActionBarActivity.v.a;
import android.support.v7.app.ActionBarActivity.v.b;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.swiftclean.master.R;

/**
 * Binds the button, title and close view, and routes their clicks to jumpPermissionMonitorPage and
 * finishDialog.
 */
public class FloatPermissionDialogActivity_ViewBinding implements Unbinder {
  public FloatPermissionDialogActivity target;

  public View viewPositive;

  public View viewClose;

  @UiThread
  public FloatPermissionDialogActivity_ViewBinding(final FloatPermissionDialogActivity target,
      View source) {
    this.target = target;

    View view;
    view = b.a(source, R.id.v1, "field 'tvPositive' and method 'jumpPermissionMonitorPage'");
    target.tvPositive = b.a(view, R.id.v1, "field 'tvPositive'", TextView.class);
    // Kept so unbind can still detach listeners after the activity fields are nulled.
    viewPositive = view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View v) {
        target.jumpPermissionMonitorPage(v);
      }
    });
    target.tvTitle = b.b(source, R.id.vx, "field 'tvTitle'", TextView.class);
    view = b.a(source, R.id.gd, "field 'mCloseView' and method 'finishDialog'");
    target.mCloseView = view;
    viewClose = view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View v) {
        target.finishDialog(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatPermissionDialogActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPositive = null;
    target.tvTitle = null;
    target.mCloseView = null;

    viewPositive.setOnClickListener(null);
    viewPositive = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
