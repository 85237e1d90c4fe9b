/*
 * Loading indicator made of three stacked images: a circle that spins without stopping and two
 * dialer images that rock and fade in opposite phase. The animators are built on the first
 * startAnimation and kept, so each later start reuses the same objects. stopAnimation cancels
 * whichever animators exist and does nothing before the first start.
 */
package com.base.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.test.rommatch.R;

public class LoadingView extends FrameLayout {

  public ImageView circleView;
  public ImageView dialer1View;
  public ImageView dialer2View;

  /**
   * Null until the first startAnimation call, then kept for reuse.
   */
  public ObjectAnimator circleAnimator;
  public AnimatorSet dialer1Animator;
  public AnimatorSet dialer2Animator;

  public LoadingView(@NonNull Context context) {
    super(context);
    initView();
  }

  public final void initView() {
    // Inflated without a root, so addView gives the child default FrameLayout params.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.loading_view, null);
    addView(view);

    circleView = (ImageView) findViewById(R.id.iv_circle);
    dialer1View = (ImageView) findViewById(R.id.iv_dialer1);
    dialer2View = (ImageView) findViewById(R.id.iv_dialer2);
  }

  public void startAnimation() {
    if (circleAnimator == null) {
      // Rotates from 0 to 360 degrees in 1600 ms at a constant speed. Because 360 looks the same
      // as 0, RESTART loops without a visible jump.
      circleAnimator = ObjectAnimator.ofFloat(circleView, "rotation", 0, 360f);
      circleAnimator.setInterpolator(new LinearInterpolator());
      circleAnimator.setRepeatCount(ValueAnimator.INFINITE);
      circleAnimator.setRepeatMode(ValueAnimator.RESTART);
      circleAnimator.setDuration(1600);
    }

    if (dialer1Animator == null) {
      dialer1Animator = new AnimatorSet();

      ObjectAnimator notifyDialer1Animator =
          ObjectAnimator.ofFloat(dialer1View, "rotation", 0, -12);
      notifyDialer1Animator.setRepeatCount(ValueAnimator.INFINITE);
      notifyDialer1Animator.setRepeatMode(ValueAnimator.REVERSE);

      // Fades from fully opaque down to half opacity and back.
      ObjectAnimator alphaDialer1Animator = ObjectAnimator.ofFloat(dialer1View, "alpha", 1f, .5f);
      alphaDialer1Animator.setRepeatCount(ValueAnimator.INFINITE);
      alphaDialer1Animator.setRepeatMode(ValueAnimator.REVERSE);

      dialer1Animator.setInterpolator(new LinearInterpolator());
      // The set's duration overrides its children's durations, so each leg of the rotation and the
      // fade lasts 1600 ms and the two stay in step.
      dialer1Animator.setDuration(1600);
      dialer1Animator.play(notifyDialer1Animator).with(alphaDialer1Animator);
    }

    if (dialer2Animator == null) {
      dialer2Animator = new AnimatorSet();

      ObjectAnimator notifyDialer2Animator =
          ObjectAnimator.ofFloat(dialer2View, "rotation", 0, -12);
      notifyDialer2Animator.setRepeatCount(ValueAnimator.INFINITE);
      notifyDialer2Animator.setRepeatMode(ValueAnimator.REVERSE);

      // Runs opposite to dialer1 by going from .5 to 1, so as one image dims the other brightens.
      ObjectAnimator alphaDialer2Animator = ObjectAnimator.ofFloat(dialer2View, "alpha", .5f, 1f);
      alphaDialer2Animator.setRepeatCount(ValueAnimator.INFINITE);
      alphaDialer2Animator.setRepeatMode(ValueAnimator.REVERSE);

      dialer2Animator.setInterpolator(new LinearInterpolator());
      dialer2Animator.setDuration(1600);
      dialer2Animator.play(notifyDialer2Animator).with(alphaDialer2Animator);
    }

    circleAnimator.start();
    dialer1Animator.start();
    dialer2Animator.start();
  }

  public void stopAnimation() {
    if (circleAnimator != null) {
      // Cancel stops each property at its current value and does not reset it, so the images keep
      // their last rotation and alpha.
      circleAnimator.cancel();
    }
    if (dialer1Animator != null) {
      dialer1Animator.cancel();
    }
    if (dialer2Animator != null) {
      dialer2Animator.cancel();
    }
  }

  public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }
}
