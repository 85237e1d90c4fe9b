/*
 * Shows a full-screen guide with a looping Lottie animation that points the user at one permission
 * setting, and closes on click. start packs an entrance string into the intent, and initView reads
 * it back, stretches the window to the display size, looks up the views and then calls
 * updatePermissionGuide. That method picks a layout and animation from f.h() and f.i(), splits the
 * f.h() case further by two boolean flags, and passes the choice to a.a together with the entrance
 * and the lower-cased manufacturer. The views must be found before updatePermissionGuide runs,
 * because it uses them directly.
 */
package com.valleza.master.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.app.ActionBarActivity.e4.a;
import android.support.v7.app.ActionBarActivity.e5.l;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.support.v7.app.ActionBarActivity.f5.f;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.valleza.master.base.BaseMvpActivity;
import com.swiftclean.master.R;

import java.util.List;

/**
 * <pre>
 *     desc   : 权限引导页
 * </pre>
 */

public class PermissionGuideActivity extends BaseMvpActivity {

    public RelativeLayout layoutXiaomiGuide;
    public RelativeLayout layoutXiaomiAlt;
    public TextView tvGuideTitle;
    public RelativeLayout layoutOppo;

    public LottieAnimationView animOppo;
    public LottieAnimationView animXiaomiSecondary;
    public LottieAnimationView animXiaomiPrimary;

    /**
     * Entrance label taken from the launching intent; it is null when the extra is missing, and is
     * then sent as null inside every a.a array.
     */
    public String entrance;
    /**
     * Read by updatePermissionGuide to choose which guide variant to show; both flags are written
     * only there.
     */
    public boolean backgroundPopupEnabled;
    public boolean lockScreenEnabled;

    /**
     * The extra key must match the one read in initView. FLAG_ACTIVITY_NEW_TASK lets callers start
     * the guide from a non-activity context such as a service or the application.
     */
    public static void start(Context context, String entrance) {
        Intent starter = new Intent(context, PermissionGuideActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra("permissionguideEntrance", entrance);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dk;
    }

    @Override
    public void addPresenters(List<BasePresenter> presenterList) {
    }

    @Override
    public void initView() {
        entrance = getIntent().getStringExtra("permissionguideEntrance");
        // Copies the default display's width and height into the window attributes, so the window
        // covers the whole screen instead of keeping its default size.
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth();
        lp.height = display.getHeight();
        getWindow().setAttributes(lp);
        layoutXiaomiGuide = (RelativeLayout) findViewById(R.id.ob);
        layoutXiaomiAlt = (RelativeLayout) findViewById(R.id.p1);
        tvGuideTitle = (TextView) findViewById(R.id.uv);
        layoutOppo = (RelativeLayout) findViewById(R.id.oc);
        animOppo = (LottieAnimationView) findViewById(R.id.km);
        animXiaomiSecondary = (LottieAnimationView) findViewById(R.id.kl);
        animXiaomiPrimary = (LottieAnimationView) findViewById(R.id.kw);
        // Called last because it dereferences the view fields assigned just above.
        updatePermissionGuide();
    }

    public final void updatePermissionGuide() {
        if (f.h()) {
            // 检测结果暂时被覆盖为 false
            backgroundPopupEnabled = l.a(this);
            lockScreenEnabled = l.b(this);
            backgroundPopupEnabled = false;
            lockScreenEnabled = false;

            // The order of checks matters. With both flags false, the alternate layout and
            // btn_xiaomi_2 are shown. Otherwise the first false flag decides the title, so a
            // missing background popup wins over a missing lock screen.
            if (!backgroundPopupEnabled && !lockScreenEnabled) {
                layoutXiaomiGuide.setVisibility(View.GONE);
                layoutXiaomiAlt.setVisibility(View.VISIBLE);
                //小米方案2
                animXiaomiPrimary.setImageAssetsFolder("images_xiaomi");
                animXiaomiPrimary.setAnimation("btn_xiaomi_2.json");
                animXiaomiPrimary.enableMergePathsForKitKatAndAbove(true);
                animXiaomiPrimary.loop(true);
                animXiaomiPrimary.useHardwareAcceleration(true);
                animXiaomiPrimary.playAnimation();
                //打点
                a.a("guideAnimationShow",
                        new String[]{"permissionguideEntrance", entrance,
                        "permissionItem", "background_show|lock_screen",
                        "phoneBrand", android.os.Build.MANUFACTURER.toLowerCase()});
            } else if (!backgroundPopupEnabled) {
                // Both single-permission cases share layoutXiaomiGuide and animXiaomiSecondary
                // with btn_xiaomi_1.json, and differ only in the title text and the reported
                // permissionItem.
                layoutXiaomiGuide.setVisibility(View.VISIBLE);
                layoutXiaomiAlt.setVisibility(View.GONE);
                tvGuideTitle.setText("后台弹出界面");
                //小米后台弹出界面
                animXiaomiSecondary.setImageAssetsFolder("images_xiaomi");
                animXiaomiSecondary.setAnimation("btn_xiaomi_1.json");
                animXiaomiSecondary.enableMergePathsForKitKatAndAbove(true);
                animXiaomiSecondary.loop(true);
                animXiaomiSecondary.useHardwareAcceleration(true);
                animXiaomiSecondary.playAnimation();
                //打点
                a.a("guideAnimationShow",
                        new String[]{"permissionguideEntrance", entrance,
                        "permissionItem", "后台弹出",
                        "phoneBrand", android.os.Build.MANUFACTURER.toLowerCase()});
            } else if (!lockScreenEnabled) {
                layoutXiaomiGuide.setVisibility(View.VISIBLE);
                layoutXiaomiAlt.setVisibility(View.GONE);
                tvGuideTitle.setText("锁屏显示");
                //小米锁屏显示
                animXiaomiSecondary.setImageAssetsFolder("images_xiaomi");
                animXiaomiSecondary.setAnimation("btn_xiaomi_1.json");
                animXiaomiSecondary.enableMergePathsForKitKatAndAbove(true);
                animXiaomiSecondary.loop(true);
                animXiaomiSecondary.useHardwareAcceleration(true);
                animXiaomiSecondary.playAnimation();
                //打点
                a.a("guideAnimationShow",
                        new String[]{"permissionguideEntrance", entrance,
                        "permissionItem", "lock_screen",
                        "phoneBrand", android.os.Build.MANUFACTURER.toLowerCase()});
            }
        } else if (f.i()) {
            //oppo后台运行
            layoutOppo.setVisibility(View.VISIBLE);
            // Reached only when f.h() is false and f.i() is true; when both are false the method
            // changes no view and reports nothing.
            animOppo.setImageAssetsFolder("images_oppo");
            animOppo.setAnimation("btn_oppo.json");
            animOppo.enableMergePathsForKitKatAndAbove(true);
            animOppo.loop(true);
            animOppo.useHardwareAcceleration(true);
            animOppo.playAnimation();
            //打点
            a.a("guideAnimationShow",
                    new String[]{"permissionguideEntrance", entrance,
                    "permissionItem", "后台运行",
                    "phoneBrand", android.os.Build.MANUFACTURER.toLowerCase()});
        }
    }

    /**
     * Closes the guide whichever view was clicked.
     */
    public void onClick(View view) {
        finish();
    }

}
