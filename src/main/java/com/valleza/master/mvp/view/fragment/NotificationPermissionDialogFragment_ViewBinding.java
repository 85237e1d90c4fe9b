/*
 * Wires a NotificationPermissionDialogFragment to its layout. The constructor looks up the cancel
 * and positive TextViews, stores them in the fragment and in this binding, and routes clicks on
 * both to target.onViewClicked. It then fills llTv and tvTitle. The binding keeps its own
 * references to the two clickable views so unbind() can detach their listeners after the
 * fragment's fields are nulled. unbind() may run once; a second call throws.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.swiftclean.master.R;

public class NotificationPermissionDialogFragment_ViewBinding implements Unbinder {
  public NotificationPermissionDialogFragment target;

  public View cancelView;
  public View positiveView;

  @UiThread
  public NotificationPermissionDialogFragment_ViewBinding(final NotificationPermissionDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view is not a
    // TextView, so a layout mismatch surfaces at bind time.
    view = Utils.findRequiredView(source, R.id.t4, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.t4, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // The debouncing listener ignores further clicks on any debounced view until its posted
    // re-enable runs, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.v1, "field 'tvPositive' and method 'onViewClicked'");
    target.tvPositive = Utils.castView(view, R.id.v1, "field 'tvPositive'", TextView.class);
    positiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llTv = Utils.findRequiredViewAsType(source, R.id.k4, "field 'llTv'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.vx, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationPermissionDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvPositive = null;
    target.llTv = null;
    target.tvTitle = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    positiveView.setOnClickListener(null);
    positiveView = null;
  }
}
