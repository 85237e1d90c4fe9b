/*
 * Shows a short finished screen after a cleaning task, with a caption chosen by task type and
 * looping pulse and twinkle animations, then hands off to FinishCleanFragment2. addPresenters
 * reads the task type, caption text and clean flag from the fragment arguments and defaults the
 * type to "garbageClean". initViews then uses the type to pick the caption and starts the
 * animations. The close button and the back key both lead to openNextPage, which replaces this
 * fragment and passes the three argument values along, while onDestroyView cancels the animators,
 * which would otherwise repeat forever.
 */
package com.valleza.master.mvp.view.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.support.v7.app.ActionBarActivity.v4.TouchListener;
import android.support.v7.app.ActionBarActivity.z3.d;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valleza.master.base.BaseMvpActivity;
import com.valleza.master.base.BaseMvpFragment;
import com.swiftclean.master.R;

import java.util.List;

public class FinishCleanFragment extends BaseMvpFragment  implements TouchListener {

    /**
     * These view fields are filled by FinishCleanFragment_ViewBinding and set back to null by its
     * unbind.
     */
    public ImageView ivClose;
    public TextView tvFinishCleanDesc;
    public FrameLayout mAdContainerView1;
    public FrameLayout mAdContainerView2;
    public ImageView ivStar1;
    public ImageView ivStar2;
    public ImageView ivStar3;
    public ImageView ivBg3;
    public ImageView ivBg2;
    public ImageView ivBg1;

    /**
     * Task type from the "ex_type" argument; it is never null or empty after addPresenters because
     * of the fallback there.
     */
    public String exType;
    /**
     * Caption from "ex_text". Here it is only passed on to the next page, and it is null when
     * absent.
     */
    public String exText;
    /**
     * From "ex_is_clean"; false when the arguments are missing or lack the key. It is passed to
     * the next page unchanged.
     */
    public boolean isClean;

    /**
     * The animator references are kept only so onDestroyView can cancel them.
     */
    private AnimatorSet animatorSet;
    private ObjectAnimator ivStar1Animator;
    private ObjectAnimator ivStar2Animator;
    private ObjectAnimator ivStar3Animator;

    @Override
    public int getLayoutId() {
        return R.layout.bt;
    }

    @Override
    public void initViews(View mContentView) {
        // A switch on a null String throws NullPointerException, so exType must already be set. A
        // type that matches no case leaves the caption the layout already shows.
        switch (exType) {
            case "wxClean":
                tvFinishCleanDesc.setText("清理完成");
                break;
            case "garbageClean":
                tvFinishCleanDesc.setText("清理完成");
                break;
            case "coolDown":
                tvFinishCleanDesc.setText("降温完成");
                break;
            case "speedup":
                tvFinishCleanDesc.setText("加速完成");
                break;
            case "videoClean":
                tvFinishCleanDesc.setText("清理完成");
                break;
        }

        startAnimations();
    }

    @Override
    public void addPresenters(List<BasePresenter> mPresenters) {
        // With no arguments, every field keeps its default: exType stays null until the fallback
        // below, exText stays null and isClean stays false.
        if (getArguments() != null) {
            exType = getArguments().getString("ex_type");
            exText = getArguments().getString("ex_text");
            isClean = getArguments().getBoolean("ex_is_clean", false);
        }
        // TextUtils.isEmpty covers both null and "", so a missing or blank type becomes
        // "garbageClean".
        if (TextUtils.isEmpty(exType)) {
            exType = "garbageClean";
        }
        switch (exType) {
            case "wxClean":
                break;
            case "garbageClean":
                break;
            case "coolDown":
                break;
            case "speedup":
                break;
            case "videoClean":
                break;
        }
    }

    @Override
    public void initListeners(View mContentView) {

    }

    @Override
    public void initData() {
        d.b();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Every animator repeats forever, and the background listeners write to the ivBg views.
        // Cancelling before super.onDestroyView stops those updates before the view tree is torn
        // down.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        if (ivStar1Animator != null) {
            ivStar1Animator.cancel();
        }
        if (ivStar2Animator != null) {
            ivStar2Animator.cancel();
        }
        if (ivStar3Animator != null) {
            ivStar3Animator.cancel();
        }
        super.onDestroyView();
    }


    /**
     * Called by the binding when ivClose is tapped.
     */
    public void onViewClicked() {
        openNextPage();
    }

    @Override
    public boolean interceptBackPress() {
        openNextPage();
        return true;
    }

    /**
     * 流程动画
     */
    public final void startAnimations() {
        //背景动画
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1.0f, 0f);
        // Both animators run for 1150 ms and restart from the start value. With the default
        // accelerate-decelerate curve, at the 575 ms midpoint alpha is 0.5 and scale is 1.25, so
        // the three backgrounds grow while fading out and then snap back.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1.0f, 1.5f);
        alphaAnimator.setDuration(1150);
        alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnimator.setRepeatMode(ValueAnimator.RESTART);
        scaleAnimator.setDuration(1150);
        scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator.setRepeatMode(ValueAnimator.RESTART);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ivBg1.setAlpha((Float) animation.getAnimatedValue());
                ivBg2.setAlpha((Float) animation.getAnimatedValue());
                ivBg3.setAlpha((Float) animation.getAnimatedValue());
            }
        });

        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ivBg1.setScaleX((Float) animation.getAnimatedValue());
                ivBg2.setScaleX((Float) animation.getAnimatedValue());
                ivBg3.setScaleX((Float) animation.getAnimatedValue());
                ivBg1.setScaleY((Float) animation.getAnimatedValue());
                ivBg2.setScaleY((Float) animation.getAnimatedValue());
                ivBg3.setScaleY((Float) animation.getAnimatedValue());
            }
        });
        // Played together in one set so alpha and scale stay in step on each loop.
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaAnimator, scaleAnimator);
        animatorSet.start();

        //星星
        ivStar1Animator = ObjectAnimator.ofFloat(ivStar1, "alpha", 1f, 0f);
        ivStar2Animator = ObjectAnimator.ofFloat(ivStar2, "alpha", 1f, 0f);
        ivStar3Animator = ObjectAnimator.ofFloat(ivStar3, "alpha", 1f, 0f);
        ivStar1Animator.setDuration(600);
        ivStar1Animator.setRepeatCount(ValueAnimator.INFINITE);
        ivStar1Animator.setRepeatMode(ValueAnimator.RESTART);
        ivStar1Animator.start();

        ivStar2Animator.setDuration(600);
        ivStar2Animator.setRepeatCount(ValueAnimator.INFINITE);
        ivStar2Animator.setRepeatMode(ValueAnimator.RESTART);
        // Start delays of 300 and 600 ms stagger the three 600 ms star fades. A delay comes only
        // before the first run, so star 2 stays half a cycle behind star 1, and star 3 stays a
        // full cycle behind, which puts it in step with star 1.
        ivStar2Animator.setStartDelay(300);

        ivStar3Animator.setDuration(600);
        ivStar3Animator.setRepeatCount(ValueAnimator.INFINITE);
        ivStar3Animator.setRepeatMode(ValueAnimator.RESTART);
        ivStar3Animator.setStartDelay(600);

        ivStar1Animator.start();
        ivStar2Animator.start();
        ivStar3Animator.start();
    }

    public final void openNextPage() {
        // The hand-off happens only in a BaseMvpActivity; in any other activity the call does
        // nothing.
        if (getActivity() instanceof BaseMvpActivity) {
            ((BaseMvpActivity) getActivity()).replaceFragment(this, FinishCleanFragment2.newInstance(exText, exType, isClean));
        }
    }


}
