/*
 * Connects a garbage-cleaning fragment's view fields to views inside a supplied root view, and
 * sends clicks on two of those views to the fragment's onViewClicked. The constructor looks up
 * each view by resource id and casts it to the field's declared type. It also keeps the two
 * clickable views in its own fields. unbind reverses this: it nulls every field it set on the
 * fragment, then detaches both click listeners. It may run only once per binding.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.swiftclean.master.R;

public class GarbageCleaningFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  public GarbageCleaningFragment target;

  /**
   * Kept only so that unbind can remove the click listener installed on the back view.
   */
  public View ivBackView;

  public View promissionOpenView;

  /**
   * Must run on the main thread. Each findRequired call throws if its id is absent from source,
   * and the message names the field, so a layout lacking any of these ids fails here instead of
   * later with a null field.
   */
  @UiThread
  public GarbageCleaningFragment_ViewBinding(final GarbageCleaningFragment target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.r1, "field 'statusBarView'");
    // The same view serves as both a field and a click target, so the raw view is fetched once and
    // then cast separately for the field.
    View view = Utils.findRequiredView(source, R.id.hk, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.hk, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives right after an accepted one, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.vx, "field 'tvTitle'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.cs, "field 'container'", RelativeLayout.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.vg, "field 'tvScan'", TextView.class);
    target.tvClean = Utils.findRequiredViewAsType(source, R.id.ta, "field 'tvClean'", TextView.class);
    target.tvGarbageSize = Utils.findRequiredViewAsType(source, R.id.ua, "field 'tvGarbageSize'", TextView.class);
    target.tvSizeUnit = Utils.findRequiredViewAsType(source, R.id.vn, "field 'tvSizeUnit'", TextView.class);
    target.lottieCollectGarbage = Utils.findRequiredViewAsType(source, R.id.ke, "field 'lottieCollectGarbage'", LottieAnimationView.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.nh, "field 'rlBanner'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.nm, "field 'rlBottom'", RelativeLayout.class);
    target.ivBin = Utils.findRequiredViewAsType(source, R.id.hq, "field 'ivBin'", ImageView.class);
    target.rlHelp = Utils.findRequiredViewAsType(source, R.id.o0, "field 'rlHelp'", RelativeLayout.class);
    target.tvCleanTips = Utils.findRequiredViewAsType(source, R.id.tg, "field 'tvCleanTips'", TextView.class);
    target.rlPermissionLayout = Utils.findRequiredViewAsType(source, R.id.oi, "field 'rlPermissionLayout'", RelativeLayout.class);
    target.imgClose2 = Utils.findRequiredViewAsType(source, R.id.gn, "field 'imgClose2'", ImageView.class);
    // The local view variable is reused for the second clickable view. promissionOpenView stores
    // it before the listener is attached, so unbind can reach it later.
    view = Utils.findRequiredView(source, R.id.n1, "field 'promissionOpen' and method 'onViewClicked'");
    target.promissionOpen = Utils.castView(view, R.id.n1, "field 'promissionOpen'", TextView.class);
    promissionOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitleTop = Utils.findRequiredViewAsType(source, R.id.ov, "field 'rlTitleTop'", RelativeLayout.class);
    target.tvReadAndWrite = Utils.findRequiredViewAsType(source, R.id.v5, "field 'tvReadAndWrite'", TextView.class);
    target.tvUseSituation = Utils.findRequiredViewAsType(source, R.id.w5, "field 'tvUseSituation'", TextView.class);
    target.ivCleanDone = Utils.findRequiredViewAsType(source, R.id.hx, "field 'ivCleanDone'", ImageView.class);
    target.tvCleanA = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tvCleanA'", TextView.class);
    target.tvCleanB = Utils.findRequiredViewAsType(source, R.id.tc, "field 'tvCleanB'", TextView.class);
    target.tvCleanedTips = Utils.findRequiredViewAsType(source, R.id.tf, "field 'tvCleanedTips'", TextView.class);
    target.flAdContainer = Utils.findRequiredViewAsType(source, R.id.f7, "field 'flAdContainer'", FrameLayout.class);
    target.imgKey = Utils.findRequiredViewAsType(source, R.id.go, "field 'imgKey'", ImageView.class);
    target.tvNeedPromission = Utils.findRequiredViewAsType(source, R.id.um, "field 'tvNeedPromission'", TextView.class);
    target.linearMore = Utils.findRequiredViewAsType(source, R.id.jt, "field 'linearMore'", LinearLayout.class);
    target.turnDownTemperature = Utils.findRequiredViewAsType(source, R.id.so, "field 'turnDownTemperature'", TextView.class);
    target.phoneAccelerate = Utils.findRequiredViewAsType(source, R.id.mo, "field 'phoneAccelerate'", TextView.class);
    target.phoneSoftware = Utils.findRequiredViewAsType(source, R.id.mp, "field 'phoneSoftware'", TextView.class);
    target.cleanProgress = Utils.findRequiredViewAsType(source, R.id.ch, "field 'cleanProgress'", ProgressBar.class);
    target.mTvRecommendClean = Utils.findRequiredViewAsType(source, R.id.v6, "field 'mTvRecommendClean'", TextView.class);
  }

  /**
   * Call at most once. Afterwards the fragment holds no view references from this binding.
   * Subclasses that override it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    GarbageCleaningFragment target = this.target;
    // A second call throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.container = null;
    target.tvScan = null;
    target.tvClean = null;
    target.tvGarbageSize = null;
    target.tvSizeUnit = null;
    target.lottieCollectGarbage = null;
    target.rlBanner = null;
    target.rlBottom = null;
    target.ivBin = null;
    target.rlHelp = null;
    target.tvCleanTips = null;
    target.rlPermissionLayout = null;
    target.imgClose2 = null;
    target.promissionOpen = null;
    target.rlTitleTop = null;
    target.tvReadAndWrite = null;
    target.tvUseSituation = null;
    target.ivCleanDone = null;
    target.tvCleanA = null;
    target.tvCleanB = null;
    target.tvCleanedTips = null;
    target.flAdContainer = null;
    target.imgKey = null;
    target.tvNeedPromission = null;
    target.linearMore = null;
    target.turnDownTemperature = null;
    target.phoneAccelerate = null;
    target.phoneSoftware = null;
    target.cleanProgress = null;
    target.mTvRecommendClean = null;

    // Listeners are removed explicitly because each anonymous listener captured the fragment, and
    // leaving them attached would keep the fragment reachable from these views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    promissionOpenView.setOnClickListener(null);
    promissionOpenView = null;
  }
}
