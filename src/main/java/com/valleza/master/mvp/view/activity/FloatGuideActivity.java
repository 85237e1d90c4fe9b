/*
 * Shows a Lottie guide animation and closes on click; startGuideAnimation enables hardware
 * acceleration, starts playback and sets looping, so it repeats until the screen closes.
 */
package com.valleza.master.mvp.view.activity;

import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.valleza.master.base.BaseMvpActivity;
import com.swiftclean.master.R;

import java.util.List;

public class FloatGuideActivity extends BaseMvpActivity {
    public LottieAnimationView lottieGuide;

    @Override
    public void startGuideAnimation() {
        lottieGuide.useHardwareAcceleration(true);
        lottieGuide.playAnimation();
        lottieGuide.loop(true);
    }

    /**
     * Any click routed here finishes the activity.
     */
    public void onClick(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.b3;
    }

    /**
     * Registers no presenters.
     */
    @Override
    public void addPresenters(List<BasePresenter> presenters) {
    }
}
