/*
 * Shows a full-screen guide for one permission code. showPermissionTip maps the code to a Chinese
 * label and returns early for unknown codes. Otherwise it either passes the label to x2.b.a or
 * calls startGuide, which packs the label and code into intent extras. onCreate sizes the window
 * to the display, looks up the views and then calls applyPermissionIntent. That method reads the
 * extras, picks which of the three layouts is visible and which Lottie animation plays from the
 * code, f.i() and f.h(), and finally passes a "guideAnimationShow" event to e4.a.a.
 */
package com.test.rommatch.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity.i0.b;
import android.support.v7.app.ActionBarActivity.f5.f;
import android.support.v7.app.ActionBarActivity.k0.a;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.test.rommatch.R;
import com.test.rommatch.util.PermissionUtil;

public class PermissionGuideActivity extends AppCompatActivity {
    /**
     * All six view fields stay null until onCreate looks them up, and applyPermissionIntent writes
     * to them, so it has to run after that lookup.
     */
    public TextView permissionNameView;        //权限名称
    public RelativeLayout wzaLayout;           //无障碍权限
    public RelativeLayout oneLayout;           //单个权限
    public RelativeLayout zqdLayout;           //bootstart权限
    public LottieAnimationView wzaAnimation;   //无障碍权限动画
    public LottieAnimationView oneAnimation;   //悬浮窗、后台弹出和锁屏显示等权限动画
    public LottieAnimationView zqdAnimation;   //bootstart权限动画

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because callers such as showPermissionTip may pass a
     * non-Activity context, and Android throws when an activity is started from one without it.
     * The extra keys "tips" and "permission" must match the ones applyPermissionIntent reads.
     */
    public static void startGuide(Context context, String tips, int permission) {
        Intent intent = new Intent(context, PermissionGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("tips", tips);
        intent.putExtra("permission", permission);
        context.startActivity(intent);
    }

    /**
     * Maps a permission code to the label shown to the user; for example, 32 gives "锁屏显示" and 31
     * gives "修改系统设置". Codes with no case here, such as 0, 10 or 11, leave tips null, so the method
     * returns before anything is posted or shown.
     */
    public static void showPermissionTip(int permission, Context context) {
        String tips = null;
        switch (permission) {
            case 1:
                tips = "悬浮窗（在其他应用的上层显示）";
                break;
            case 2:
                String permissionName = a.a();
                tips = String.format("%s，打开开关允许读取通知", permissionName);
                tips = "通知栏";
                break;
            case 3:
                tips = "自启动";
                break;
            case 32:
                tips = "锁屏显示";
                break;
            case 100:
                tips = "后台弹出界面";
                break;
            case 31:
                tips = "修改系统设置";
                break;
            default:
                break;
        }
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        // Reached only for codes that produced a label, and placed before the f.j() branch so it
        // runs whichever display path follows.
        android.support.v7.app.ActionBarActivity.i0.a.a(new b<>(-1, permission));
        // Depending on f.j(), the label goes to another display path instead of opening this
        // activity; only one of the two runs.
        if (f.j()) {
            android.support.v7.app.ActionBarActivity.x2.b.a(tips, permission);
        } else {
            startGuide(context, tips, permission);
        }
    }

    /**
     * Ignores which view was clicked; any click routed here closes the guide.
     */
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_guide);
        // Stretches the window to the default display's width and height so the guide fills the
        // screen instead of keeping the layout's own size.
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = d.getWidth();
        lp.height = d.getHeight();
        getWindow().setAttributes(lp);
        permissionNameView = (TextView) findViewById(R.id.tv_permission_name);
        wzaLayout = (RelativeLayout) findViewById(R.id.rl_wza);
        wzaAnimation = (LottieAnimationView) findViewById(R.id.lottie_wza);
        oneLayout = (RelativeLayout) findViewById(R.id.rl_one_permission);
        oneAnimation = (LottieAnimationView) findViewById(R.id.lottie_one);
        zqdLayout = (RelativeLayout) findViewById(R.id.rl_zqd_permission);
        zqdAnimation = (LottieAnimationView) findViewById(R.id.lottie_zqd);

        // Must stay after the findViewById calls, since applyPermissionIntent uses those fields
        // without null checks; a null intent skips all work.
        applyPermissionIntent(getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * permissionItem starts as "accessibility" and keeps that value for any code without a case,
     * including 0 when the "permission" extra is missing; the default branch changes no views, yet
     * e4.a.a is still called with that value.
     */
    public final void applyPermissionIntent(Intent intent) {
        if (intent != null) {
            String permissionItem = "accessibility";
            String tips = intent.getStringExtra("tips");
            int permission = intent.getIntExtra("permission", 0);
            switch (permission) {
                // Codes 1, 100 and 32 share one treatment: only oneLayout is shown, the label goes
                // into permissionNameView, and the images_xiaomi set is used when f.h() is true
                // and f.i() is false, otherwise images_vivo.
                case 1:
                    permissionItem = "float";
                    wzaLayout.setVisibility(View.GONE);
                    oneLayout.setVisibility(View.VISIBLE);
                    zqdLayout.setVisibility(View.GONE);
                    permissionNameView.setText(tips);
                    // The f.i() and final else branches load the same assets; only f.h() picks a
                    // different set.
                    if (f.i()) {
                        oneAnimation.setImageAssetsFolder("images_vivo");
                        oneAnimation.setAnimation("btn_vivo1.json");
                    } else if (f.h()) {
                        oneAnimation.setImageAssetsFolder("images_xiaomi");
                        oneAnimation.setAnimation("btn_xiaomi_1.json");
                    } else {
                        oneAnimation.setImageAssetsFolder("images_vivo");
                        oneAnimation.setAnimation("btn_vivo1.json");
                    }
                    // The same four Lottie calls follow every animation choice: merge paths are
                    // enabled, the animation repeats endlessly, it renders with hardware
                    // acceleration, and it starts playing.
                    oneAnimation.enableMergePathsForKitKatAndAbove(true);
                    oneAnimation.loop(true);
                    oneAnimation.useHardwareAcceleration(true);
                    oneAnimation.playAnimation();
                    break;
                case 100:
                    permissionItem = "后台弹出";
                    wzaLayout.setVisibility(View.GONE);
                    oneLayout.setVisibility(View.VISIBLE);
                    zqdLayout.setVisibility(View.GONE);
                    permissionNameView.setText(tips);
                    if (f.i()) {
                        oneAnimation.setImageAssetsFolder("images_vivo");
                        oneAnimation.setAnimation("btn_vivo1.json");
                    } else if (f.h()) {
                        oneAnimation.setImageAssetsFolder("images_xiaomi");
                        oneAnimation.setAnimation("btn_xiaomi_1.json");
                    } else {
                        oneAnimation.setImageAssetsFolder("images_vivo");
                        oneAnimation.setAnimation("btn_vivo1.json");
                    }
                    oneAnimation.enableMergePathsForKitKatAndAbove(true);
                    oneAnimation.loop(true);
                    oneAnimation.useHardwareAcceleration(true);
                    oneAnimation.playAnimation();
                    break;
                // Code 3 uses zqdLayout instead of oneLayout when f.i() or f.h() holds, with
                // images_oppo for f.i() and lottiewza for f.h(); otherwise it falls back to
                // oneLayout with the vivo animation and leaves zqdLayout's visibility untouched.
                case 3:
                    permissionItem = "boot";
                    wzaLayout.setVisibility(View.GONE);
                    permissionNameView.setText(tips);
                    if (f.i()) {
                        oneLayout.setVisibility(View.GONE);
                        zqdLayout.setVisibility(View.VISIBLE);
                        zqdAnimation.setImageAssetsFolder("images_oppo");
                        zqdAnimation.setAnimation("btn_oppo.json");
                        zqdAnimation.enableMergePathsForKitKatAndAbove(true);
                        zqdAnimation.loop(true);
                        zqdAnimation.useHardwareAcceleration(true);
                        zqdAnimation.playAnimation();
                    } else if (f.h()) {
                        oneLayout.setVisibility(View.GONE);
                        zqdLayout.setVisibility(View.VISIBLE);
                        zqdAnimation.setImageAssetsFolder("lottiewza");
                        zqdAnimation.setAnimation("lottiewza.json");
                        zqdAnimation.enableMergePathsForKitKatAndAbove(true);
                        zqdAnimation.loop(true);
                        zqdAnimation.useHardwareAcceleration(true);
                        zqdAnimation.playAnimation();
                    } else {
                        oneLayout.setVisibility(View.VISIBLE);
                        oneAnimation.setImageAssetsFolder("images_vivo");
                        oneAnimation.setAnimation("btn_vivo1.json");
                        oneAnimation.enableMergePathsForKitKatAndAbove(true);
                        oneAnimation.loop(true);
                        oneAnimation.useHardwareAcceleration(true);
                        oneAnimation.playAnimation();
                    }
                    break;
                // Code 11 shows wzaLayout with the lottiewza animation whatever f.i() or f.h()
                // return. Unlike the other cases, it sets no label text and leaves zqdLayout as it
                // was. showPermissionTip never passes 11, so within this class this branch is
                // reached only when startGuide is called with 11 directly.
                case 11:
                    permissionItem = "辅助功能(无障碍)";
                    wzaLayout.setVisibility(View.VISIBLE);
                    oneLayout.setVisibility(View.GONE);
                    wzaAnimation.setImageAssetsFolder("lottiewza");
                    wzaAnimation.setAnimation("lottiewza.json");
                    wzaAnimation.enableMergePathsForKitKatAndAbove(true);
                    wzaAnimation.loop(true);
                    wzaAnimation.useHardwareAcceleration(true);
                    wzaAnimation.playAnimation();
                    break;
                case 32:
                    permissionItem = "锁屏显示";
                    wzaLayout.setVisibility(View.GONE);
                    oneLayout.setVisibility(View.VISIBLE);
                    zqdLayout.setVisibility(View.GONE);
                    permissionNameView.setText(tips);
                    if (f.i()) {
                        oneAnimation.setImageAssetsFolder("images_vivo");
                        oneAnimation.setAnimation("btn_vivo1.json");
                    } else if (f.h()) {
                        oneAnimation.setImageAssetsFolder("images_xiaomi");
                        oneAnimation.setAnimation("btn_xiaomi_1.json");
                    } else {
                        oneAnimation.setImageAssetsFolder("images_vivo");
                        oneAnimation.setAnimation("btn_vivo1.json");
                    }
                    oneAnimation.enableMergePathsForKitKatAndAbove(true);
                    oneAnimation.loop(true);
                    oneAnimation.useHardwareAcceleration(true);
                    oneAnimation.playAnimation();
                    break;
                default:
                    break;
            }
            // Runs for every non-null intent, whether or not the code was handled. The array
            // alternates keys and values, and phoneBrand is Build.MANUFACTURER lowercased, so a
            // manufacturer string "ABC" becomes "abc".
            android.support.v7.app.ActionBarActivity.e4.a.a("guideAnimationShow", new String[]{
                    "permissionguideEntrance", "PermitPopup",
                    "permissionItem", permissionItem,
                    "phoneBrand", Build.MANUFACTURER.toLowerCase(),
                    "accessibilityPageEntrance", PermissionUtil.getAccessibilityEntrance()});
        }
    }
}
