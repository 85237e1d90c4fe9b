package com.valleza.master.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.app.ActionBarActivity.applock.LockScreenController;
import android.support.v7.app.ActionBarActivity.w4.AppLockManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.swiftclean.master.R;
import com.valleza.master.widget.AppLockPasswordView;
import com.wangnan.library.GestureLockView;
import com.wangnan.library.Gestures;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class AppLockServiceTest {

    private Application app;
    private WindowManager windowManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        // Singletons outlive a test: start from no lock and a fresh lock screen.
        AppLockManager.g().a();
        LockScreenController.InstanceHolder.instance = new LockScreenController();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        wechat.applicationInfo.nonLocalizedLabel = "微信";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        shadowOf(app.getPackageManager()).setApplicationIcon("com.tencent.mm", new ColorDrawable(Color.GREEN));
    }

    private void foreground(String pkg) {
        UsageStatsManager usm = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        // The app's android.* packages read Robolectric's clock.
        shadowOf(usm).addEvent(pkg, ShadowSystem.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
    }

    private void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private List<View> overlays() {
        return ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
    }

    @Test
    public void lockedAppInForegroundGetsLockScreenUntilRightGesture() {
        AppLockManager.g().c("01258");
        AppLockManager.g().a(Collections.singleton("com.tencent.mm"));
        foreground("com.tencent.mm");
        ServiceController<AppLockService> service = Robolectric.buildService(AppLockService.class).create().startCommand(0, 1);

        tick();
        assertEquals(1, overlays().size());
        AppLockPasswordView lock = (AppLockPasswordView) overlays().get(0);
        assertEquals("微信", ((TextView) lock.findViewById(R.id.uk)).getText().toString());
        assertEquals(View.INVISIBLE, lock.findViewById(R.id.hk).getVisibility());

        GestureLockView gesture = lock.findViewById(R.id.ka);
        Gestures.draw(gesture, "0123");
        assertTrue(gesture.error);
        tick();
        assertEquals(1, overlays().size());

        Gestures.draw(gesture, "01258");
        assertTrue(overlays().isEmpty());
        // The unlocked app stays open while it is in front; after another app it locks again.
        tick();
        assertTrue(overlays().isEmpty());
        foreground("com.other.app");
        tick();
        foreground("com.tencent.mm");
        tick();
        assertEquals(1, overlays().size());
        service.destroy();
    }

    @Test
    public void noLockScreenForUnlockedAppsOrWithoutPassword() {
        AppLockManager.g().a(Collections.singleton("com.tencent.mm"));
        foreground("com.tencent.mm");
        Robolectric.buildService(AppLockService.class).create().startCommand(0, 1);
        tick();
        assertTrue(overlays().isEmpty());

        AppLockManager.g().c("01258");
        AppLockManager.g().a(Collections.singleton("com.other.app"));
        tick();
        assertTrue(overlays().isEmpty());
    }
}
