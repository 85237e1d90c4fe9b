/*
 * Binds the lottieGuide field of a FloatGuideActivity to the LottieAnimationView with id R.id.ki
 * found under the source view, and clears that field again on unbind.
 */
package com.valleza.master.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.swiftclean.master.R;

public class FloatGuideActivity_ViewBinding implements Unbinder {
  public FloatGuideActivity target;

  @UiThread
  public FloatGuideActivity_ViewBinding(FloatGuideActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has that id or if the view is not a
    // LottieAnimationView.
    target.lottieGuide = Utils.findRequiredViewAsType(source, R.id.ki, "field 'lottieGuide'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatGuideActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieGuide = null;
  }
}
