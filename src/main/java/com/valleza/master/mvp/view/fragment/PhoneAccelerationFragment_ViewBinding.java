/*
 * Binds a PhoneAccelerationFragment's views from its inflated layout using ButterKnife's helpers.
 * The constructor fills twelve fragment fields by id, and unbind nulls the same twelve fields. No
 * click listeners are set here; the fragment subscribes to rlBottom's clicks itself. unbind may
 * run only once.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.swiftclean.master.R;

public class PhoneAccelerationFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind call finds null and throws.
   */
  public PhoneAccelerationFragment target;

  @UiThread
  public PhoneAccelerationFragment_ViewBinding(PhoneAccelerationFragment target, View source) {
    this.target = target;

    // statusBarView is bound as a plain View with no type check; the fragment only sets its
    // background colour.
    target.statusBarView = Utils.findRequiredView(source, R.id.r1, "field 'statusBarView'");
    // Each lookup throws if the id is missing or the view isn't of the given class, so layout
    // mismatches fail at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.vx, "field 'tvTitle'", TextView.class);
    target.tvUsePercent = Utils.findRequiredViewAsType(source, R.id.w4, "field 'tvUsePercent'", TextView.class);
    target.lottieRocket = Utils.findRequiredViewAsType(source, R.id.kn, "field 'lottieRocket'", LottieAnimationView.class);
    target.lottieHelp = Utils.findRequiredViewAsType(source, R.id.kj, "field 'lottieHelp'", LottieAnimationView.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.nh, "field 'rlBanner'", RelativeLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.ns, "field 'rlContainer'", RelativeLayout.class);
    target.tvPhoneCooling = Utils.findRequiredViewAsType(source, R.id.v0, "field 'tvPhoneCooling'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.nm, "field 'rlBottom'", RelativeLayout.class);
    target.rlMemoryInfo = Utils.findRequiredViewAsType(source, R.id.o9, "field 'rlMemoryInfo'", RelativeLayout.class);
    target.mCleanProgress = Utils.findRequiredViewAsType(source, R.id.ch, "field 'mCleanProgress'", ProgressBar.class);
    target.mTvScanTips = Utils.findRequiredViewAsType(source, R.id.vh, "field 'mTvScanTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneAccelerationFragment target = this.target;
    // A second call throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any code that runs later must check them,
    // as playRocketAnimation does with rlBanner.
    target.statusBarView = null;
    target.tvTitle = null;
    target.tvUsePercent = null;
    target.lottieRocket = null;
    target.lottieHelp = null;
    target.rlBanner = null;
    target.rlContainer = null;
    target.tvPhoneCooling = null;
    target.rlBottom = null;
    target.rlMemoryInfo = null;
    target.mCleanProgress = null;
    target.mTvScanTips = null;
  }
}
