/*
 * Binds the views of a MainPageFragment2_1 layout to the fragment's fields and routes their clicks
 * to the fragment's handler methods, using ButterKnife's Utils lookups. The constructor runs once
 * per binding: it looks up each view in the source hierarchy by id, checks its type where a typed
 * field needs it, stores it on the target, and for clickable views attaches a
 * DebouncingOnClickListener that calls one or more target methods. Every view that gets a listener
 * is also kept in a field of this class so unbind can detach it later. unbind is the only other
 * method and may be called once; it nulls the fragment's view fields and removes every listener
 * this class installed.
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
 * One instance is tied to one target and one view hierarchy, and its lifecycle is: construct with
 * the inflated root, then call unbind exactly once when those views go away.
 */
public class MainPageFragment2_1_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null to reject a
   * second call.
   */
  public MainPageFragment2_1 target;

  /**
   * Each view* field keeps a view that received a click listener here, so unbind can remove that
   * listener even where the target holds no field for the view; all 33 are set by a successful
   * constructor.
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

  public View viewIvHomeStatus;

  public View viewIvBtnBg;

  public View viewIvFun1;

  public View viewIvFun2;

  public View viewIvFun3;

  public View viewLlFun4;

  public View viewLlFun5;

  public View viewLlFun6;

  /**
   * Unlike the fields above, this one and the six after it refer to views that exist only as click
   * sources, so nothing on the target points to them.
   */
  public View viewAutoPermission;

  public View viewSettingsPage;

  public View viewSettingsButton;

  public View viewWxClean;

  public View viewVideoClean;

  public View viewCool;

  public View viewApp;

  /**
   * Must run on the main thread. Each lookup is required, so a missing id makes Utils throw
   * IllegalStateException carrying the quoted description, and a view of the wrong class fails the
   * typed lookup the same way; if that happens partway, fields and listeners already set here stay
   * on the target.
   */
  @UiThread
  public MainPageFragment2_1_ViewBinding(final MainPageFragment2_1 target, View source) {
    this.target = target;

    // Reused for every view that needs both a field assignment and a listener, so a single lookup
    // serves both steps.
    View view;
    // Typed lookup with no listener: the result is cast to ConstraintLayout in one call and only
    // stored.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.jj, "field 'rootLayout'", ConstraintLayout.class);
    // Split into findRequiredView then castView because the raw View is needed afterwards for
    // viewLottieStorageScan and setOnClickListener, while the target field needs the Lottie type.
    view = Utils.findRequiredView(source, R.id.kr, "field 'lottieStorageScan' and method 'onCleanClick'");
    target.lottieStorageScan = Utils.castView(view, R.id.kr, "field 'lottieStorageScan'", LottieAnimationView.class);
    viewLottieStorageScan = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks, on this and every other
    // debouncing listener, until a re-enable it posts to the main thread has run, so two taps in
    // quick succession reach the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCleanClick();
      }
    });
    // The second of four views that call onCleanClick; the others are lottieStorageScan, ivBtnBg
    // and ivHomeStatus, so changes to that handler affect all of them.
    view = Utils.findRequiredView(source, R.id.kt, "field 'lottieStorageScroll' and method 'onCleanClick'");
    target.lottieStorageScroll = Utils.castView(view, R.id.kt, "field 'lottieStorageScroll'", LottieAnimationView.class);
    viewLottieStorageScroll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCleanClick();
      }
    });
    // onAccelerationClick is reached from this container, lottieSpeedup and ivFun1.
    view = Utils.findRequiredView(source, R.id.d1, "field 'containerSpeedup' and method 'onAccelerationClick'");
    target.containerSpeedup = Utils.castView(view, R.id.d1, "field 'containerSpeedup'", LinearLayout.class);
    viewContainerSpeedup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAccelerationClick();
      }
    });
    // These two are display-only: they are looked up and typed but get no listener and no view*
    // field, so unbind only nulls them on the target.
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
    // onDeepCleanClick is reached from this container, lottieDeepClean and llFun4.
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
    // Four description text views with no click handling; a missing id or a non-TextView here
    // still aborts the whole binding.
    target.tvDescWxClean = Utils.findRequiredViewAsType(source, R.id.u0, "field 'tvDescWxClean'", TextView.class);
    target.tvDescVideoClean = Utils.findRequiredViewAsType(source, R.id.ty, "field 'tvDescVideoClean'", TextView.class);
    target.tvDescCool = Utils.findRequiredViewAsType(source, R.id.tr, "field 'tvDescCool'", TextView.class);
    target.tvDescApp = Utils.findRequiredViewAsType(source, R.id.tp, "field 'tvDescApp'", TextView.class);
    // A single tap on this overlay runs all three guide handlers in the order clean, acceleration,
    // deep clean, each seeing the state left by the one before.
    view = Utils.findRequiredView(source, R.id.ba, "field 'bgOverLayGuide', method 'onGuideCleanClick', method 'onGuideAccelerationClick', and method 'onGuideDeepCleanClick'");
    // Stored as a plain View with no castView, so the target field accepts any view class for this
    // id.
    target.bgOverLayGuide = view;
    viewBgOverLayGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGuideCleanClick();
        target.onGuideAccelerationClick();
        target.onGuideDeepCleanClick();
      }
    });
    // The only view that reaches onGuideCloseClick.
    view = Utils.findRequiredView(source, R.id.hz, "field 'ivCloseGuide' and method 'onGuideCloseClick'");
    target.ivCloseGuide = Utils.castView(view, R.id.hz, "field 'ivCloseGuide'", ImageView.class);
    viewIvCloseGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGuideCloseClick();
      }
    });
    // This arrow, ivDescGuideStorage and both storage guide Lottie views all call
    // onGuideCleanClick, as do the overlay and ivHomeStatus.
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
    // Guide counterpart of lottieStorageScan, bound to the guide handler rather than onCleanClick.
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
    // Typed as a Lottie view but given no listener, so taps on it are not routed by this class.
    target.lottieScanLine = Utils.findRequiredViewAsType(source, R.id.ko, "field 'lottieScanLine'", LottieAnimationView.class);
    // Like the overlay, stored untyped; it is one of five sources of onGuideAccelerationClick,
    // together with the overlay, both speedup guide image views and ivFun1.
    view = Utils.findRequiredView(source, R.id.d2, "field 'containerSpeedupGuide' and method 'onGuideAccelerationClick'");
    target.containerSpeedupGuide = view;
    viewContainerSpeedupGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGuideAccelerationClick();
      }
    });
    // Display-only guide views for the speedup step, typed and stored without listeners.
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
    // Stored untyped; onGuideDeepCleanClick is also reached from the overlay, both deep-clean
    // guide image views and llFun4.
    view = Utils.findRequiredView(source, R.id.cy, "field 'containerDeepCleanGuide' and method 'onGuideDeepCleanClick'");
    target.containerDeepCleanGuide = view;
    viewContainerDeepCleanGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGuideDeepCleanClick();
      }
    });
    // Display-only guide views for the deep-clean step.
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
    // Image views filled only into target fields; none of them receives a click listener here.
    target.ivWxClean = Utils.findRequiredViewAsType(source, R.id.jb, "field 'ivWxClean'", ImageView.class);
    target.ivVideoClean = Utils.findRequiredViewAsType(source, R.id.j9, "field 'ivVideoClean'", ImageView.class);
    target.ivApp = Utils.findRequiredViewAsType(source, R.id.hc, "field 'ivApp'", ImageView.class);
    target.ivCool = Utils.findRequiredViewAsType(source, R.id.i2, "field 'ivCool'", ImageView.class);
    // Typed against the app's own HomeMarqueeView class, so a layout using a different view class
    // for this id fails the binding.
    target.mHomeMarqueeView = Utils.findRequiredViewAsType(source, R.id.g_, "field 'mHomeMarqueeView'", HomeMarqueeView.class);
    // Untyped required lookup: any view class is accepted, and only absence of the id throws.
    target.mInScanValueView = Utils.findRequiredView(source, R.id.gt, "field 'mInScanValueView'");
    target.mScanTvValue = Utils.findRequiredViewAsType(source, R.id.w6, "field 'mScanTvValue'", TextView.class);
    target.mScanTvUnit = Utils.findRequiredViewAsType(source, R.id.w1, "field 'mScanTvUnit'", TextView.class);
    target.mTvBottomTips = Utils.findRequiredViewAsType(source, R.id.t3, "field 'mTvBottomTips'", TextView.class);
    // The two untyped lookups here follow the same rule as mInScanValueView.
    target.mInBlueView = Utils.findRequiredView(source, R.id.gs, "field 'mInBlueView'");
    target.mBgStorage = Utils.findRequiredView(source, R.id.bc, "field 'mBgStorage'");
    // Runs onGuideCleanClick before onCleanClick in one tap, so whatever the guide handler changes
    // is already in place when onCleanClick runs; swapping the calls changes what onCleanClick
    // sees.
    view = Utils.findRequiredView(source, R.id.h9, "field 'ivHomeStatus', method 'onGuideCleanClick', and method 'onCleanClick'");
    target.ivHomeStatus = Utils.castView(view, R.id.h9, "field 'ivHomeStatus'", ImageView.class);
    viewIvHomeStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGuideCleanClick();
        target.onCleanClick();
      }
    });
    // Fourth route into onCleanClick, this time without the guide handler.
    view = Utils.findRequiredView(source, R.id.h4, "field 'ivBtnBg' and method 'onCleanClick'");
    target.ivBtnBg = Utils.castView(view, R.id.h4, "field 'ivBtnBg'", ImageView.class);
    viewIvBtnBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCleanClick();
      }
    });
    // Text paired with ivBtnBg; stored only, with no listener.
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.sr, "field 'tvBtn'", TextView.class);
    // Same two-step pattern as ivHomeStatus: onGuideAccelerationClick first, then
    // onAccelerationClick.
    view = Utils.findRequiredView(source, R.id.h6, "field 'ivFun1', method 'onGuideAccelerationClick', and method 'onAccelerationClick'");
    target.ivFun1 = Utils.castView(view, R.id.h6, "field 'ivFun1'", ImageView.class);
    viewIvFun1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGuideAccelerationClick();
        target.onAccelerationClick();
      }
    });
    target.tvDescSpeedup2 = Utils.findRequiredViewAsType(source, R.id.ss, "field 'tvDescSpeedup2'", TextView.class);
    // onCoolClick is also reached from the method-only view bound near the end, so both must stay
    // in step.
    view = Utils.findRequiredView(source, R.id.h7, "field 'ivFun2' and method 'onCoolClick'");
    target.ivFun2 = Utils.castView(view, R.id.h7, "field 'ivFun2'", ImageView.class);
    viewIvFun2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCoolClick();
      }
    });
    target.tvDescCool2 = Utils.findRequiredViewAsType(source, R.id.ts, "field 'tvDescCool2'", TextView.class);
    // Shares onWXClick with the method-only view stored in viewWxClean.
    view = Utils.findRequiredView(source, R.id.h8, "field 'ivFun3' and method 'onWXClick'");
    target.ivFun3 = Utils.castView(view, R.id.h8, "field 'ivFun3'", ImageView.class);
    viewIvFun3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWXClick();
      }
    });
    target.tvDescWxClean2 = Utils.findRequiredViewAsType(source, R.id.u1, "field 'tvDescWxClean2'", TextView.class);
    // Runs onGuideDeepCleanClick, then onDeepCleanClick, matching the order used by ivHomeStatus
    // and ivFun1.
    view = Utils.findRequiredView(source, R.id.jy, "field 'llFun4', method 'onGuideDeepCleanClick', and method 'onDeepCleanClick'");
    target.llFun4 = Utils.castView(view, R.id.jy, "field 'llFun4'", LinearLayout.class);
    viewLlFun4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGuideDeepCleanClick();
        target.onDeepCleanClick();
      }
    });
    target.tvDescDeepClean2 = Utils.findRequiredViewAsType(source, R.id.tu, "field 'tvDescDeepClean2'", TextView.class);
    // Shares onVideoCleanClick with the view stored in viewVideoClean.
    view = Utils.findRequiredView(source, R.id.jz, "field 'llFun5' and method 'onVideoCleanClick'");
    target.llFun5 = Utils.castView(view, R.id.jz, "field 'llFun5'", LinearLayout.class);
    viewLlFun5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVideoCleanClick();
      }
    });
    target.tvDescVideoClean2 = Utils.findRequiredViewAsType(source, R.id.tz, "field 'tvDescVideoClean2'", TextView.class);
    // Shares onAppClick with the view stored in viewApp.
    view = Utils.findRequiredView(source, R.id.k0, "field 'llFun6' and method 'onAppClick'");
    target.llFun6 = Utils.castView(view, R.id.k0, "field 'llFun6'", LinearLayout.class);
    viewLlFun6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAppClick();
      }
    });
    target.tvDescApp2 = Utils.findRequiredViewAsType(source, R.id.tq, "field 'tvDescApp2'", TextView.class);
    // Last field binding; from here on only listeners are attached.
    target.ivFinishDot = Utils.findRequiredViewAsType(source, R.id.h5, "field 'ivFinishDot'", ImageView.class);
    // Method-only binding: the view is still a required lookup, so the layout must contain this id
    // even though the target never receives the view.
    view = Utils.findRequiredView(source, R.id.hi, "method 'onAutoPermissionClick'");
    viewAutoPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAutoPermissionClick();
      }
    });
    // This view and the one stored in viewSettingsButton both call jumpToSettingsPage.
    view = Utils.findRequiredView(source, R.id.oz, "method 'jumpToSettingsPage'");
    viewSettingsPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpToSettingsPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.h_, "method 'jumpToSettingsPage'");
    viewSettingsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpToSettingsPage();
      }
    });
    // Second source of onWXClick, alongside ivFun3.
    view = Utils.findRequiredView(source, R.id.d5, "method 'onWXClick'");
    viewWxClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWXClick();
      }
    });
    // Second source of onVideoCleanClick, alongside llFun5.
    view = Utils.findRequiredView(source, R.id.d4, "method 'onVideoCleanClick'");
    viewVideoClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVideoCleanClick();
      }
    });
    // Second source of onCoolClick, alongside ivFun2.
    view = Utils.findRequiredView(source, R.id.cw, "method 'onCoolClick'");
    viewCool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCoolClick();
      }
    });
    // Second source of onAppClick, alongside llFun6; this is the last of the 33 listeners that
    // unbind removes.
    view = Utils.findRequiredView(source, R.id.cu, "method 'onAppClick'");
    viewApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAppClick();
      }
    });
  }

  /**
   * Subclasses that override this must call it, because only this method clears the listeners it
   * installed. It works in two passes: first it nulls the target's view fields, then it detaches
   * and forgets each listened-to view.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    MainPageFragment2_1 target = this.target;
    // A second call finds target already null and throws before touching any view field, so the
    // null checks below are never needed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so the binding counts as released even if a later step throws.
    this.target = null;

    // Nulls all 59 target fields set in the constructor, including display-only ones, so the
    // fragment stops referring to views of a hierarchy it no longer shows.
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
    target.ivHomeStatus = null;
    target.ivBtnBg = null;
    target.tvBtn = null;
    target.ivFun1 = null;
    target.tvDescSpeedup2 = null;
    target.ivFun2 = null;
    target.tvDescCool2 = null;
    target.ivFun3 = null;
    target.tvDescWxClean2 = null;
    target.llFun4 = null;
    target.tvDescDeepClean2 = null;
    target.llFun5 = null;
    target.tvDescVideoClean2 = null;
    target.llFun6 = null;
    target.tvDescApp2 = null;
    target.ivFinishDot = null;

    // Each listener is removed before the reference is dropped; the calls rely on every view*
    // field having been set by a completed constructor, and a late click can no longer reach the
    // detached target.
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
    // The overlay's single listener drives three guide handlers, so removing it here stops all
    // three routes at once.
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
    // Combined listeners go away the same way as single ones; no handler is called during unbind.
    viewIvHomeStatus.setOnClickListener(null);
    viewIvHomeStatus = null;
    viewIvBtnBg.setOnClickListener(null);
    viewIvBtnBg = null;
    viewIvFun1.setOnClickListener(null);
    viewIvFun1 = null;
    viewIvFun2.setOnClickListener(null);
    viewIvFun2 = null;
    viewIvFun3.setOnClickListener(null);
    viewIvFun3 = null;
    viewLlFun4.setOnClickListener(null);
    viewLlFun4 = null;
    viewLlFun5.setOnClickListener(null);
    viewLlFun5 = null;
    viewLlFun6.setOnClickListener(null);
    viewLlFun6 = null;
    // The seven method-only views are released here; this class holds the only references to them
    // that it created.
    viewAutoPermission.setOnClickListener(null);
    viewAutoPermission = null;
    viewSettingsPage.setOnClickListener(null);
    viewSettingsPage = null;
    viewSettingsButton.setOnClickListener(null);
    viewSettingsButton = null;
    viewWxClean.setOnClickListener(null);
    viewWxClean = null;
    viewVideoClean.setOnClickListener(null);
    viewVideoClean = null;
    viewCool.setOnClickListener(null);
    viewCool = null;
    // Last view released; after this the instance keeps no views and no target.
    viewApp.setOnClickListener(null);
    viewApp = null;
  }
}
