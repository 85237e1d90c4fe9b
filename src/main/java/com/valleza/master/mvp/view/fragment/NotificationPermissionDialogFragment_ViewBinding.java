package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.app.ActionBarActivity.v.a;
import android.support.v7.app.ActionBarActivity.v.b;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.swiftclean.master.R;

/**
 * Binds the dialog's views and routes clicks on the cancel and positive buttons to onViewClicked.
 */
public class NotificationPermissionDialogFragment_ViewBinding implements Unbinder {
  public NotificationPermissionDialogFragment target;

  public View cancelView;
  public View positiveView;

  @UiThread
  public NotificationPermissionDialogFragment_ViewBinding(final NotificationPermissionDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The view is fetched once and kept, so that unbind() can detach the same listener it attached
    // here.
    view = b.a(source, R.id.t4, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = b.a(view, R.id.t4, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // Each listener captures the final target and so keeps calling it until unbind() removes the
    // listener.
    view.setOnClickListener(new a() {
      @Override
      public void a(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = b.a(source, R.id.v1, "field 'tvPositive' and method 'onViewClicked'");
    target.tvPositive = b.a(view, R.id.v1, "field 'tvPositive'", TextView.class);
    positiveView = view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These two views only get fields and no click handling, which is why no view reference is
    // kept for them.
    target.llTv = b.b(source, R.id.k4, "field 'llTv'", LinearLayout.class);
    target.tvTitle = b.b(source, R.id.vx, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationPermissionDialogFragment target = this.target;
    // Calling unbind() twice throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvPositive = null;
    target.llTv = null;
    target.tvTitle = null;

    // Listeners are removed after the fields are cleared; the views stay reachable through
    // cancelView and positiveView until then.
    cancelView.setOnClickListener(null);
    cancelView = null;
    positiveView.setOnClickListener(null);
    positiveView = null;
  }
}
