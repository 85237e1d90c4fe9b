/*
 * Binds PermissionGuideActivity's views. ivClose and viewHelp are looked up, stored and given
 * debounced listeners that call target.onViewClicked, which finishes the activity. rlGuideContent,
 * statusBarView and lottieSz are only assigned. The binding keeps its own handles to the two
 * clickable views so unbind() can remove their listeners after clearing the activity's fields.
 * unbind() throws if it is called again.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.swiftclean.master.R;

public class PermissionGuideActivity_ViewBinding implements Unbinder {
  public PermissionGuideActivity target;

  public View ivCloseView;
  public View viewHelpView;

  @UiThread
  public PermissionGuideActivity_ViewBinding(final PermissionGuideActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hy, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.hy, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlGuideContent = Utils.findRequiredViewAsType(source, R.id.nz, "field 'rlGuideContent'", RelativeLayout.class);
    // statusBarView is kept as a plain View, so no cast or type check is done for it.
    target.statusBarView = Utils.findRequiredView(source, R.id.r1, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.wv, "field 'viewHelp' and method 'onViewClicked'");
    // The view is assigned without castView because the field is declared as a plain View, but it
    // still gets a click handler below.
    target.viewHelp = view;
    viewHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This throws if the id is missing or is not a LottieAnimationView. onCreate calls lottieSz
    // methods right after binding and relies on the field being non-null.
    target.lottieSz = Utils.findRequiredViewAsType(source, R.id.kv, "field 'lottieSz'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rlGuideContent = null;
    target.statusBarView = null;
    target.viewHelp = null;
    target.lottieSz = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    viewHelpView.setOnClickListener(null);
    viewHelpView = null;
  }
}
