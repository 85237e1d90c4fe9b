/*
 * Binds the views of the FinishCleanFragment2 layout into that fragment's public fields and routes
 * taps on two views, the deep-clean text and the back image, to its onBackClicked. Each lookup in
 * the constructor is required, so a missing id or a view of the wrong class makes construction
 * throw with a message naming the field. unbind clears the fragment's fields and both listeners,
 * and throws if it is called a second time.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.swiftclean.master.R;

public class FinishCleanFragment2_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null; a null here means the bindings were already cleared.
     */
    public FinishCleanFragment2 target;

    /**
     * Kept alongside target.tvDeepClean so the listener can be removed after the fragment's fields
     * are nulled.
     */
    public View tvDeepCleanView;

    /**
     * Same role, for the back image.
     */
    public View ivBackView;

    @UiThread
    public FinishCleanFragment2_ViewBinding(final FinishCleanFragment2 target, View source) {
        this.target = target;

        // Views with no handler are found and cast in one call; a class mismatch fails with the
        // field named in the message.
        target.svContent = Utils.findRequiredViewAsType(source, R.id.r8, "field 'svContent'", NestedScrollView.class);
        target.mAdContainerView1 = Utils.findRequiredViewAsType(source, R.id.f8, "field 'mAdContainerView1'", FrameLayout.class);
        target.mAdContainerView2 = Utils.findRequiredViewAsType(source, R.id.f9, "field 'mAdContainerView2'", FrameLayout.class);
        target.rvNews = Utils.findRequiredViewAsType(source, R.id.p8, "field 'rvNews'", RecyclerView.class);
        target.ivCleanDone = Utils.findRequiredViewAsType(source, R.id.hx, "field 'ivCleanDone'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.vx, "field 'tvTitle'", TextView.class);
        target.rlBanner = Utils.findRequiredViewAsType(source, R.id.nh, "field 'rlBanner'", RelativeLayout.class);
        target.deepCleanLayout = Utils.findRequiredViewAsType(source, R.id.dj, "field 'deepCleanLayout'", RelativeLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.th, "field 'tvContent'", TextView.class);
        View view;
        // findRequiredView followed by castView lets one lookup serve both the field and the click
        // wiring.
        view = Utils.findRequiredView(source, R.id.tm, "field 'tvDeepClean' and method 'onBackClicked'");
        target.tvDeepClean = Utils.castView(view, R.id.tm, "field 'tvDeepClean'", TextView.class);
        this.tvDeepCleanView = view;
        // Debounced, so a second tap before the main thread runs again is ignored and one double
        // tap does not run onBackClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both clickable views share onBackClicked and pass the tapped view, so the
                // fragment must branch on that view to treat them differently.
                target.onBackClicked(clickedView);
            }
        });
        target.ivBgAnim = Utils.findRequiredViewAsType(source, R.id.hp, "field 'ivBgAnim'", ImageView.class);
        target.mRlTitleTop = Utils.findRequiredViewAsType(source, R.id.ov, "field 'mRlTitleTop'", RelativeLayout.class);
        target.mLottieFinishClean = Utils.findRequiredViewAsType(source, R.id.kh, "field 'mLottieFinishClean'", LottieAnimationView.class);
        target.mRlResult = Utils.findRequiredViewAsType(source, R.id.on, "field 'mRlResult'", RelativeLayout.class);
        target.mRlResultSmall = Utils.findRequiredViewAsType(source, R.id.oo, "field 'mRlResultSmall'", RelativeLayout.class);
        target.mTvFinishTitle = Utils.findRequiredViewAsType(source, R.id.u5, "field 'mTvFinishTitle'", TextView.class);
        target.mTvFinishDesc = Utils.findRequiredViewAsType(source, R.id.u3, "field 'mTvFinishDesc'", TextView.class);
        target.mTvFinishTitleSmall = Utils.findRequiredViewAsType(source, R.id.u6, "field 'mTvFinishTitleSmall'", TextView.class);
        target.mTvFinishDescSmall = Utils.findRequiredViewAsType(source, R.id.u4, "field 'mTvFinishDescSmall'", TextView.class);
        // ivBack is bound last, and its handler is the same onBackClicked used by tvDeepClean.
        view = Utils.findRequiredView(source, R.id.hk, "field 'ivBack' and method 'onBackClicked'");
        target.ivBack = Utils.castView(view, R.id.hk, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FinishCleanFragment2 target = this.target;
        // A repeat call throws here, before it touches any listener view, which is already null
        // after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Every field bound in the constructor is nulled so the fragment keeps no reference to the
        // old view tree.
        target.svContent = null;
        target.mAdContainerView1 = null;
        target.mAdContainerView2 = null;
        target.rvNews = null;
        target.ivCleanDone = null;
        target.tvTitle = null;
        target.rlBanner = null;
        target.deepCleanLayout = null;
        target.tvContent = null;
        target.tvDeepClean = null;
        target.ivBgAnim = null;
        target.mRlTitleTop = null;
        target.mLottieFinishClean = null;
        target.mRlResult = null;
        target.mRlResultSmall = null;
        target.mTvFinishTitle = null;
        target.mTvFinishDesc = null;
        target.mTvFinishTitleSmall = null;
        target.mTvFinishDescSmall = null;
        target.ivBack = null;

        // Detaching the listeners drops the anonymous listeners that hold the fragment.
        tvDeepCleanView.setOnClickListener(null);
        tvDeepCleanView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
