/*
 * Binds the views of a DeepCleanFragment layout into the fragment's public fields, wires two
 * clickable views to its onClick, and undoes all of it in unbind. The constructor finds each view
 * by its R.id in the source view, checks its type and stores it on the target. Every lookup is
 * required, so a layout missing any listed id, or holding a view of another class, makes
 * construction throw instead of leaving a null field. unbind may be called only once; afterwards
 * the fragment's bound fields are null again and both click listeners are detached.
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

public class DeepCleanFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    public DeepCleanFragment target;

    /**
     * Held apart from target.ivBack so the listener can still be removed after the fragment's
     * fields are nulled.
     */
    public View ivBackView;

    /**
     * Same role as ivBackView, for the permission-open view.
     */
    public View promissionOpenView;

    @UiThread
    public DeepCleanFragment_ViewBinding(final DeepCleanFragment target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.r1, "field 'statusBarView'");
        View view;
        // One lookup feeds both the field and the click listener. The description string names
        // both, so a missing-view error says which binding needed the view.
        view = Utils.findRequiredView(source, R.id.hk, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.hk, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        // The debouncing listener drops a further click that arrives before the main thread has
        // run again, so a quick double tap calls target.onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both clickable views call the same onClick and pass the tapped view, so the
                // fragment must tell them apart by the view it receives.
                target.onClick(clickedView);
            }
        });
        // Views without a click handler are found and cast in one step; a view of the wrong class
        // fails here with an error naming the field.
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
        // The second clickable view is bound the same way as ivBack, with a debounced listener
        // routed to target.onClick.
        view = Utils.findRequiredView(source, R.id.n1, "field 'promissionOpen' and method 'onClick'");
        target.promissionOpen = Utils.castView(view, R.id.n1, "field 'promissionOpen'", TextView.class);
        this.promissionOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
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

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the method keep working on the fragment after the field is cleared.
        DeepCleanFragment target = this.target;
        // A second call finds target already null and throws here, before it touches the listener
        // views, which are also null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so any later call to unbind fails at the null check.
        this.target = null;
        // Each bound field is nulled so the fragment drops its references to the old view tree;
        // none of these views may be used after unbind.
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

        // Removing the listeners means the detached views no longer hold the anonymous listeners
        // that refer to the fragment.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        promissionOpenView.setOnClickListener(null);
        promissionOpenView = null;
    }
}
