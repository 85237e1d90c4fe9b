/*
 * Full-screen guide screen that loops a Lottie animation from the guide_sz assets and closes
 * itself on any handled click. onCreate inflates the layout, lets ButterKnife bind the view fields
 * and click handlers through PermissionGuideActivity_ViewBinding, and enables ImmersionBar. It
 * then starts the animation, which runs until onDestroy cancels it. The status-bar spacer view is
 * fitted again whenever the configuration changes.
 */
package com.valleza.master.mvp.view.fragment;

import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.gyf.immersionbar.ImmersionBar;
import com.zentetec.common.app.BaseActivity;
import com.swiftclean.master.R;

public class PermissionGuideActivity extends BaseActivity implements View.OnClickListener {
    public ImageView ivClose;                                        // 关闭按钮
    public RelativeLayout rlGuideContent;                              // 布局内容
    public View statusBarView;
    public View viewHelp;
    public LottieAnimationView lottieSz;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b9);
        adjustStatusBar();
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        // The image folder is set before setAnimation so the image references in guide_sz.json
        // resolve from that folder.
        lottieSz.setImageAssetsFolder("guide_sz");
        lottieSz.setAnimation("guide_sz.json");
        lottieSz.setRepeatMode(ValueAnimator.RESTART);
        lottieSz.setRepeatCount(ValueAnimator.INFINITE);
        lottieSz.playAnimation();
    }

    @Override
    public void onDestroy() {
        // This stops the INFINITE loop started in onCreate, which would otherwise keep its
        // animator running.
        lottieSz.cancelAnimation();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustStatusBar();
    }

    public final void adjustStatusBar() {
        // This is skipped while statusBarView has not been bound.
        if (statusBarView != null) {
            ImmersionBar.setTitleBar(PermissionGuideActivity.this, new View[]{statusBarView});
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void onClick(View view) {
        finish();
    }
}
