/*
 * Connects the second home-page fragment to its inflated layout through ButterKnife: the
 * constructor looks up every required view by resource id, writes most of them into the fragment's
 * fields, and attaches click listeners that forward taps to the fragment's handler methods. Views
 * that received a listener are also kept in this binder's own fields, because unbind must later
 * detach those listeners. The constructor must run once against the fragment's root view before
 * any field is used, and unbind must run at most once; a second call throws. Several views share
 * one handler, and the guide overlay forwards to three handlers at once.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.valleza.master.widget.HomeMarqueeView;
import com.swiftclean.master.R;

/**
 * Holds the fragment and every clickable view between binding and unbinding; it is used once and
 * then discarded after unbind.
 */
public class MainPageFragment2_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; it is set to null by unbind, and that null is the test unbind
   * uses to reject a second call.
   */
  public MainPageFragment2 target;

  /**
   * Each view* field keeps a view that got a click listener so unbind can remove it; views written
   * into the fragment without a listener have no matching field here.
   */
  public View viewLottieStorageScan;

  public View viewLottieStorageScroll;

  public View viewContainerSpeedup;

  public View viewLottieSpeedup;

  public View viewContainerDeepClean;

  public View viewLottieDeepClean;

  public View viewBgOverLayGuide;

  public View viewIvCloseGuide;

  public View viewIvArrowGuideStorage;

  public View viewIvDescGuideStorage;

  public View viewLottieStorageScanGuide;

  public View viewLottieStorageScrollGuide;

  public View viewContainerSpeedupGuide;

  public View viewIvArrowGuideSpeedup;

  public View viewIvDescGuideSpeedup;

  public View viewContainerDeepCleanGuide;

  public View viewIvArrowGuideDeepClean;

  public View viewIvDescGuideDeepClean;

  /**
   * This and the five fields after it hold views bound only for clicks, which are never written
   * into the fragment, so this binder holds the only reference to them.
   */
  public View viewAutoPermission;

  public View viewSettings;

  public View viewWxClean;

  public View viewVideoClean;

  public View viewCool;

  public View viewApp;

  @UiThread
  public MainPageFragment2_ViewBinding(final MainPageFragment2 target, View source) {
    this.target = target;

    // Reused for each clickable view: it carries the looked-up view into the cast, into the binder
    // field and into setOnClickListener.
    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.jj, "field 'rootLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.kr, "field 'lottieStorageScan' and method 'onCleanClick'");
    // castView checks the same view against the declared type and fails with the field name in the
    // message if the layout uses another widget class.
    target.lottieStorageScan = Utils.castView(view, R.id.kr, "field 'lottieStorageScan'", LottieAnimationView.class);
    viewLottieStorageScan = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
    // re-enables it, so a rapid double tap reaches onCleanClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured constructor parameter rather than this.target, so the call
        // still reaches the fragment after unbind clears the field; removing the listener in
        // unbind is what stops it.
        target.onCleanClick();
      }
    });
    // The scroll animation is wired to the same onCleanClick as the scan animation, so a tap on
    // either starts the same action.
    view = Utils.findRequiredView(source, R.id.kt, "field 'lottieStorageScroll' and method 'onCleanClick'");
    target.lottieStorageScroll = Utils.castView(view, R.id.kt, "field 'lottieStorageScroll'", LottieAnimationView.class);
    viewLottieStorageScroll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCleanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.d1, "field 'containerSpeedup' and method 'onAccelerationClick'");
    target.containerSpeedup = Utils.castView(view, R.id.d1, "field 'containerSpeedup'", LinearLayout.class);
    viewContainerSpeedup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAccelerationClick();
      }
    });
    // Icon and description views are looked up and typed in one call and get no listener, so
    // tapping them does nothing through this binder.
    target.ivSpeedup = Utils.findRequiredViewAsType(source, R.id.j3, "field 'ivSpeedup'", ImageView.class);
    target.tvDescSpeedup = Utils.findRequiredViewAsType(source, R.id.tw, "field 'tvDescSpeedup'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kp, "field 'lottieSpeedup' and method 'onAccelerationClick'");
    target.lottieSpeedup = Utils.castView(view, R.id.kp, "field 'lottieSpeedup'", LottieAnimationView.class);
    viewLottieSpeedup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAccelerationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cx, "field 'containerDeepClean' and method 'onDeepCleanClick'");
    target.containerDeepClean = Utils.castView(view, R.id.cx, "field 'containerDeepClean'", LinearLayout.class);
    viewContainerDeepClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeepCleanClick();
      }
    });
    target.ivDeepClean = Utils.findRequiredViewAsType(source, R.id.i4, "field 'ivDeepClean'", ImageView.class);
    target.tvDescDeepClean = Utils.findRequiredViewAsType(source, R.id.tt, "field 'tvDescDeepClean'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kf, "field 'lottieDeepClean' and method 'onDeepCleanClick'");
    target.lottieDeepClean = Utils.castView(view, R.id.kf, "field 'lottieDeepClean'", LottieAnimationView.class);
    viewLottieDeepClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeepCleanClick();
      }
    });
    target.tvDescWxClean = Utils.findRequiredViewAsType(source, R.id.u0, "field 'tvDescWxClean'", TextView.class);
    target.tvDescVideoClean = Utils.findRequiredViewAsType(source, R.id.ty, "field 'tvDescVideoClean'", TextView.class);
    target.tvDescCool = Utils.findRequiredViewAsType(source, R.id.tr, "field 'tvDescCool'", TextView.class);
    target.tvDescApp = Utils.findRequiredViewAsType(source, R.id.tp, "field 'tvDescApp'", TextView.class);
    // One lookup serves a field and three handlers, which is why the description names them all.
    view = Utils.findRequiredView(source, R.id.ba, "field 'bgOverLayGuide', method 'onGuideCleanClick', method 'onGuideAccelerationClick', and method 'onGuideDeepCleanClick'");
    // Stored as a plain View with no cast, so any widget type at this id is accepted.
    target.bgOverLayGuide = view;
    viewBgOverLayGuide = view;
    // One tap on the overlay runs the storage, acceleration and deep-clean guide handlers one
    // after another, in that order. Each handler is called whatever the earlier one did.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGuideCleanClick();
        target.onGuideAccelerationClick();
        target.onGuideDeepCleanClick();
      }
    });
    // The close button is the only guide view wired to onGuideCloseClick.
    view = Utils.findRequiredView(source, R.id.hz, "field 'ivCloseGuide' and method 'onGuideCloseClick'");
    target.ivCloseGuide = Utils.castView(view, R.id.hz, "field 'ivCloseGuide'", ImageView.class);
    viewIvCloseGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGuideCloseClick();
      }
    });
    // The arrow, the description image and both storage guide animations below all call
    // onGuideCleanClick, giving the storage guide four tap targets.
    view = Utils.findRequiredView(source, R.id.hh, "field 'ivArrowGuideStorage' and method 'onGuideCleanClick'");
    target.ivArrowGuideStorage = Utils.castView(view, R.id.hh, "field 'ivArrowGuideStorage'", ImageView.class);
    viewIvArrowGuideStorage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGuideCleanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.i7, "field 'ivDescGuideStorage' and method 'onGuideCleanClick'");
    target.ivDescGuideStorage = Utils.castView(view, R.id.i7, "field 'ivDescGuideStorage'", ImageView.class);
    viewIvDescGuideStorage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGuideCleanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ks, "field 'lottieStorageScanGuide' and method 'onGuideCleanClick'");
    target.lottieStorageScanGuide = Utils.castView(view, R.id.ks, "field 'lottieStorageScanGuide'", LottieAnimationView.class);
    viewLottieStorageScanGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGuideCleanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ku, "field 'lottieStorageScrollGuide' and method 'onGuideCleanClick'");
    target.lottieStorageScrollGuide = Utils.castView(view, R.id.ku, "field 'lottieStorageScrollGuide'", LottieAnimationView.class);
    viewLottieStorageScrollGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGuideCleanClick();
      }
    });
    // The scan-line animation is bound without a listener, so it is never a tap target even though
    // it sits among the guide views.
    target.lottieScanLine = Utils.findRequiredViewAsType(source, R.id.ko, "field 'lottieScanLine'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.d2, "field 'containerSpeedupGuide' and method 'onGuideAccelerationClick'");
    // Kept as a plain View like the overlay, while the speed-up guide's arrow and description are
    // cast to ImageView.
    target.containerSpeedupGuide = view;
    viewContainerSpeedupGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGuideAccelerationClick();
      }
    });
    target.tvDescSpeedupGuide = Utils.findRequiredViewAsType(source, R.id.tx, "field 'tvDescSpeedupGuide'", TextView.class);
    target.lottieSpeedupGuide = Utils.findRequiredViewAsType(source, R.id.kq, "field 'lottieSpeedupGuide'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.hg, "field 'ivArrowGuideSpeedup' and method 'onGuideAccelerationClick'");
    target.ivArrowGuideSpeedup = Utils.castView(view, R.id.hg, "field 'ivArrowGuideSpeedup'", ImageView.class);
    viewIvArrowGuideSpeedup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGuideAccelerationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.i6, "field 'ivDescGuideSpeedup' and method 'onGuideAccelerationClick'");
    target.ivDescGuideSpeedup = Utils.castView(view, R.id.i6, "field 'ivDescGuideSpeedup'", ImageView.class);
    viewIvDescGuideSpeedup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGuideAccelerationClick();
      }
    });
    // The deep-clean guide repeats the speed-up guide's pattern: container, arrow and description
    // image all call onGuideDeepCleanClick, and its text and animation get no listener.
    view = Utils.findRequiredView(source, R.id.cy, "field 'containerDeepCleanGuide' and method 'onGuideDeepCleanClick'");
    target.containerDeepCleanGuide = view;
    viewContainerDeepCleanGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGuideDeepCleanClick();
      }
    });
    target.tvDescDeepCleanGuide = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tvDescDeepCleanGuide'", TextView.class);
    target.lottieDeepCleanGuide = Utils.findRequiredViewAsType(source, R.id.kg, "field 'lottieDeepCleanGuide'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.hf, "field 'ivArrowGuideDeepClean' and method 'onGuideDeepCleanClick'");
    target.ivArrowGuideDeepClean = Utils.castView(view, R.id.hf, "field 'ivArrowGuideDeepClean'", ImageView.class);
    viewIvArrowGuideDeepClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGuideDeepCleanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.i5, "field 'ivDescGuideDeepClean' and method 'onGuideDeepCleanClick'");
    target.ivDescGuideDeepClean = Utils.castView(view, R.id.i5, "field 'ivDescGuideDeepClean'", ImageView.class);
    viewIvDescGuideDeepClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGuideDeepCleanClick();
      }
    });
    target.ivWxClean = Utils.findRequiredViewAsType(source, R.id.jb, "field 'ivWxClean'", ImageView.class);
    target.ivVideoClean = Utils.findRequiredViewAsType(source, R.id.j9, "field 'ivVideoClean'", ImageView.class);
    target.ivApp = Utils.findRequiredViewAsType(source, R.id.hc, "field 'ivApp'", ImageView.class);
    target.ivCool = Utils.findRequiredViewAsType(source, R.id.i2, "field 'ivCool'", ImageView.class);
    target.mHomeMarqueeView = Utils.findRequiredViewAsType(source, R.id.g_, "field 'mHomeMarqueeView'", HomeMarqueeView.class);
    // findRequiredView without a type gives a plain View, so mInScanValueView, mInBlueView and
    // mBgStorage accept any widget class.
    target.mInScanValueView = Utils.findRequiredView(source, R.id.gt, "field 'mInScanValueView'");
    target.mScanTvValue = Utils.findRequiredViewAsType(source, R.id.w6, "field 'mScanTvValue'", TextView.class);
    target.mScanTvUnit = Utils.findRequiredViewAsType(source, R.id.w1, "field 'mScanTvUnit'", TextView.class);
    target.mTvBottomTips = Utils.findRequiredViewAsType(source, R.id.t3, "field 'mTvBottomTips'", TextView.class);
    target.mInBlueView = Utils.findRequiredView(source, R.id.gs, "field 'mInBlueView'");
    target.mBgStorage = Utils.findRequiredView(source, R.id.bc, "field 'mBgStorage'");
    // From here on, the descriptions name only a method: these views are not written into the
    // fragment, and the binder field is their only holder.
    view = Utils.findRequiredView(source, R.id.hi, "method 'onAutoPermissionClick'");
    viewAutoPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAutoPermissionClick();
      }
    });
    // Settings is a separate entry from the feature tiles and calls jumpToSettingsPage with no
    // argument.
    view = Utils.findRequiredView(source, R.id.oz, "method 'jumpToSettingsPage'");
    viewSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpToSettingsPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.d5, "method 'onWXClick'");
    viewWxClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWXClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.d4, "method 'onVideoCleanClick'");
    viewVideoClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVideoCleanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cw, "method 'onCoolClick'");
    viewCool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCoolClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cu, "method 'onAppClick'");
    viewApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAppClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy stays usable for the clearing below after this.target is set to null.
    MainPageFragment2 target = this.target;
    // A second unbind finds null here and throws, which keeps the listener removal below from
    // running twice on fields that are already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any other work, so a call that follows this one fails at the guard even if
    // clearing below throws.
    this.target = null;

    // Setting every bound field to null drops the fragment's references to views of the layout it
    // is leaving; the fragment must not use these fields after unbind.
    target.rootLayout = null;
    target.lottieStorageScan = null;
    target.lottieStorageScroll = null;
    target.containerSpeedup = null;
    target.ivSpeedup = null;
    target.tvDescSpeedup = null;
    target.lottieSpeedup = null;
    target.containerDeepClean = null;
    target.ivDeepClean = null;
    target.tvDescDeepClean = null;
    target.lottieDeepClean = null;
    target.tvDescWxClean = null;
    target.tvDescVideoClean = null;
    target.tvDescCool = null;
    target.tvDescApp = null;
    target.bgOverLayGuide = null;
    target.ivCloseGuide = null;
    target.ivArrowGuideStorage = null;
    target.ivDescGuideStorage = null;
    target.lottieStorageScanGuide = null;
    target.lottieStorageScrollGuide = null;
    target.lottieScanLine = null;
    target.containerSpeedupGuide = null;
    target.tvDescSpeedupGuide = null;
    target.lottieSpeedupGuide = null;
    target.ivArrowGuideSpeedup = null;
    target.ivDescGuideSpeedup = null;
    target.containerDeepCleanGuide = null;
    target.tvDescDeepCleanGuide = null;
    target.lottieDeepCleanGuide = null;
    target.ivArrowGuideDeepClean = null;
    target.ivDescGuideDeepClean = null;
    target.ivWxClean = null;
    target.ivVideoClean = null;
    target.ivApp = null;
    target.ivCool = null;
    target.mHomeMarqueeView = null;
    target.mInScanValueView = null;
    target.mScanTvValue = null;
    target.mScanTvUnit = null;
    target.mTvBottomTips = null;
    target.mInBlueView = null;
    target.mBgStorage = null;

    // Each listener captured the fragment, so clearing them removes the views' references to it.
    // Only the views that got a listener in the constructor appear here.
    viewLottieStorageScan.setOnClickListener(null);
    viewLottieStorageScan = null;
    viewLottieStorageScroll.setOnClickListener(null);
    viewLottieStorageScroll = null;
    viewContainerSpeedup.setOnClickListener(null);
    viewContainerSpeedup = null;
    viewLottieSpeedup.setOnClickListener(null);
    viewLottieSpeedup = null;
    viewContainerDeepClean.setOnClickListener(null);
    viewContainerDeepClean = null;
    viewLottieDeepClean.setOnClickListener(null);
    viewLottieDeepClean = null;
    viewBgOverLayGuide.setOnClickListener(null);
    viewBgOverLayGuide = null;
    viewIvCloseGuide.setOnClickListener(null);
    viewIvCloseGuide = null;
    viewIvArrowGuideStorage.setOnClickListener(null);
    viewIvArrowGuideStorage = null;
    viewIvDescGuideStorage.setOnClickListener(null);
    viewIvDescGuideStorage = null;
    viewLottieStorageScanGuide.setOnClickListener(null);
    viewLottieStorageScanGuide = null;
    viewLottieStorageScrollGuide.setOnClickListener(null);
    viewLottieStorageScrollGuide = null;
    viewContainerSpeedupGuide.setOnClickListener(null);
    viewContainerSpeedupGuide = null;
    viewIvArrowGuideSpeedup.setOnClickListener(null);
    viewIvArrowGuideSpeedup = null;
    viewIvDescGuideSpeedup.setOnClickListener(null);
    viewIvDescGuideSpeedup = null;
    viewContainerDeepCleanGuide.setOnClickListener(null);
    viewContainerDeepCleanGuide = null;
    viewIvArrowGuideDeepClean.setOnClickListener(null);
    viewIvArrowGuideDeepClean = null;
    viewIvDescGuideDeepClean.setOnClickListener(null);
    viewIvDescGuideDeepClean = null;
    // These last six views were never given to the fragment, so removing their listeners here is
    // the only cleanup they get.
    viewAutoPermission.setOnClickListener(null);
    viewAutoPermission = null;
    viewSettings.setOnClickListener(null);
    viewSettings = null;
    viewWxClean.setOnClickListener(null);
    viewWxClean = null;
    viewVideoClean.setOnClickListener(null);
    viewVideoClean = null;
    viewCool.setOnClickListener(null);
    viewCool = null;
    viewApp.setOnClickListener(null);
    viewApp = null;
  }
}
