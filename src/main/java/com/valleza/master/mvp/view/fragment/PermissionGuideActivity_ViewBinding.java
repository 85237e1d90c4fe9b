package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.app.ActionBarActivity.v.a;
import android.support.v7.app.ActionBarActivity.v.b;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.swiftclean.master.R;

/**
 * Binds the guide activity's views; both the close icon and the help view send their clicks to
 * onViewClicked.
 */
public class PermissionGuideActivity_ViewBinding implements Unbinder {
  public PermissionGuideActivity target;

  public View ivCloseView;
  public View viewHelpView;

  @UiThread
  public PermissionGuideActivity_ViewBinding(final PermissionGuideActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up and then checked as an ImageView, and that same view is kept so its
    // listener can be removed later.
    view = b.a(source, R.id.hy, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = b.a(view, R.id.hy, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlGuideContent = b.b(source, R.id.nz, "field 'rlGuideContent'", RelativeLayout.class);
    // statusBarView is bound without a type check, so any View is accepted.
    target.statusBarView = b.a(source, R.id.r1, "field 'statusBarView'");
    view = b.a(source, R.id.wv, "field 'viewHelp' and method 'onViewClicked'");
    // viewHelp is stored as a plain View with no cast.
    target.viewHelp = view;
    viewHelpView = view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lottieSz = b.b(source, R.id.kv, "field 'lottieSz'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionGuideActivity target = this.target;
    // Calling unbind() twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rlGuideContent = null;
    target.statusBarView = null;
    target.viewHelp = null;
    target.lottieSz = null;

    // Clearing the listeners drops the anonymous classes that refer to the activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    viewHelpView.setOnClickListener(null);
    viewHelpView = null;
  }
}
