/*
 * Looks up the twelve view fields of PhoneCoolingFragment by resource ID in an inflated layout
 * when constructed, and nulls them again in unbind. Butterknife's findRequiredViewAsType throws an
 * IllegalStateException naming the field if an ID is missing or the view has another type. A
 * layout mismatch therefore fails at binding time rather than as a later NullPointerException.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.swiftclean.master.R;

public class PhoneCoolingFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind. It is null afterwards, which unbind uses to detect a
   * repeated call.
   */
  public PhoneCoolingFragment target;

  @UiThread
  public PhoneCoolingFragment_ViewBinding(PhoneCoolingFragment target, View source) {
    this.target = target;

    target.rlAllLayout = Utils.findRequiredViewAsType(source, R.id.ng, "field 'rlAllLayout'", RelativeLayout.class);
    target.rlPermissionLayout = Utils.findRequiredViewAsType(source, R.id.oi, "field 'rlPermissionLayout'", RelativeLayout.class);
    target.initLottie = Utils.findRequiredViewAsType(source, R.id.qv, "field 'initLottie'", LottieAnimationView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.ns, "field 'rlContainer'", RelativeLayout.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.nk, "field 'rlBg'", RelativeLayout.class);
    target.ivScanPhone = Utils.findRequiredViewAsType(source, R.id.iz, "field 'ivScanPhone'", ImageView.class);
    target.ivScanLine = Utils.findRequiredViewAsType(source, R.id.iy, "field 'ivScanLine'", ImageView.class);
    target.rlPhoneCooling = Utils.findRequiredViewAsType(source, R.id.oj, "field 'rlPhoneCooling'", RelativeLayout.class);
    target.rlPhoneCoolingLayout = Utils.findRequiredViewAsType(source, R.id.ok, "field 'rlPhoneCoolingLayout'", RelativeLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tn, "field 'tvDesc'", TextView.class);
    target.mCleanProgress = Utils.findRequiredViewAsType(source, R.id.ch, "field 'mCleanProgress'", ProgressBar.class);
    target.mTvPhoneCooling = Utils.findRequiredViewAsType(source, R.id.v0, "field 'mTvPhoneCooling'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneCoolingFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is dropped first; the local copy is what the nulling below works on.
    this.target = null;

    target.rlAllLayout = null;
    target.rlPermissionLayout = null;
    target.initLottie = null;
    target.rlContainer = null;
    target.rlBg = null;
    target.ivScanPhone = null;
    target.ivScanLine = null;
    target.rlPhoneCooling = null;
    target.rlPhoneCoolingLayout = null;
    target.tvDesc = null;
    target.mCleanProgress = null;
    target.mTvPhoneCooling = null;
  }
}
