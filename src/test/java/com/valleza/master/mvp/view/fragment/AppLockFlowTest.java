package com.valleza.master.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Instrumentation;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity.applock.LockScreenController;
import android.support.v7.app.ActionBarActivity.cleanup.PrefsHelper;
import android.support.v7.app.ActionBarActivity.o4.l;
import android.support.v7.app.ActionBarActivity.w4.AppLockManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.swiftclean.master.R;
import com.valleza.master.mvp.view.activity.MainActivity;
import com.valleza.master.service.AppLockService;
import com.valleza.master.widget.AppLockPasswordView;
import com.wangnan.library.GestureLockView;
import com.wangnan.library.Gestures;

import androidx.test.platform.app.InstrumentationRegistry;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppLockFlowTest {

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        launcherApp("com.tencent.mm", "微信");
        launcherApp("com.example.notes", "便签");
        Context app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        activity = CleanPages.startHome();
        // The lock manager outlives a test: start from no password and no locked apps.
        AppLockManager.g().a();
        LockScreenController.InstanceHolder.instance = new LockScreenController();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private void launcherApp(String pkg, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        info.activityInfo.applicationInfo.nonLocalizedLabel = label;
        Intent launcher = new Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, info);
    }

    /** Runs the main looper through the frames the fragment transactions and list loads wait for. */
    private void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Opens the app lock from its entry on the home page. */
    private void openAppLock() {
        click(R.id.lv);
    }

    private void click(int id) {
        top().getView().findViewById(id).performClick();
        idle();
    }

    private Fragment top() {
        return activity.currentFragment;
    }

    /** The list row whose label is the given app name. */
    private View row(String label) {
        RecyclerView list = top().getView().findViewById(R.id.p6);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (label.equals(((TextView) row.findViewById(R.id.t0)).getText().toString())) return row;
        }
        throw new AssertionError("no row " + label);
    }

    /** A finger's tap at the middle of the view, as the window hands it on. */
    private void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private int checkIcon(String label) {
        return shadowOf(((ImageView) row(label).findViewById(R.id.hu)).getDrawable()).getCreatedFromResId();
    }

    private void drawGesture(String pattern) {
        Gestures.draw((GestureLockView) top().getView().findViewById(R.id.ka), pattern);
        idle();
    }

    private String stored(String key) {
        return PrefsHelper.getGlobalInstance().getString(key);
    }

    @Test
    public void chooseAppsSetGestureTwiceThenManageTheLockedList() {
        openAppLock();
        assertTrue(top() instanceof AppLockRecommendFragment);
        // WeChat is suggested and checked; the user adds the notes app.
        assertEquals(R.drawable.hh, checkIcon("微信"));
        assertEquals(R.drawable.hg, checkIcon("便签"));
        row("便签").performClick();
        click(R.id.bv);

        assertTrue(top() instanceof AppLockSetPasswordFragment);
        drawGesture("012");
        assertEquals("至少连接4个点，请重新绘制", ShadowToast.getTextOfLatestToast());
        drawGesture("01258");
        assertEquals(View.VISIBLE, top().getView().findViewById(R.id.ut).getVisibility());
        drawGesture("01258");

        assertTrue(top() instanceof AppLockFragment);
        assertEquals("01258", stored("sp_app_lock_password"));
        assertEquals(new HashSet<>(Arrays.asList("com.tencent.mm", "com.example.notes")), AppLockManager.g().lockedPackages);
        assertEquals(R.drawable.m2, checkIcon("微信"));
        assertEquals(R.drawable.m2, checkIcon("便签"));

        // Unlock one app and leave: the store keeps only WeChat.
        row("便签").performClick();
        click(R.id.hk);
        assertEquals("[\"com.tencent.mm\"]", stored("sp_lock_apps_j"));

        // 设置 → 存储空间分析 leaves for the system settings; coming back lets the lock screen show again.
        assertTrue(activity.fragments.get(0).isVisible());
        activity.fragments.get(0).getView().findViewById(R.id.oz).performClick();
        idle();
        click(R.id.pz);
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(activity);
        host.callActivityOnResume(activity);
        idle();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addEvent(
                "com.tencent.mm", ShadowSystem.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
        Robolectric.buildService(AppLockService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        WindowManager windows = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().stream().anyMatch(v -> v instanceof AppLockPasswordView));
    }

    /** The app labels of the list's rows, top to bottom. */
    private List<String> labels() {
        RecyclerView list = top().getView().findViewById(R.id.p6);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            labels.add(((TextView) list.getChildAt(i).findViewById(R.id.t0)).getText().toString());
        }
        return labels;
    }

    /** Installs one launchable app and removes another, telling the system's broadcasts. */
    private void installAndRemove(String pkg, String label, String removed) {
        launcherApp(pkg, label);
        Intent launcher = new Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removeResolveInfosForIntent(launcher, removed);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + removed)));
        idle();
    }

    @Test
    public void listsFollowInstallsAndRemovals() {
        // The lock service that the home started keeps running while the lists are open.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AppLockService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(AppLockService.class, started).create().startCommand(0, 1);
        openAppLock();
        assertEquals(Arrays.asList("微信", "便签"), labels());
        installAndRemove("com.example.maps", "地图", "com.example.notes");
        assertEquals(Arrays.asList("微信", "地图"), labels());

        click(R.id.bv);
        drawGesture("01258");
        drawGesture("01258");
        assertTrue(top() instanceof AppLockFragment);
        assertEquals(Arrays.asList("微信", "地图"), labels());
        installAndRemove("com.example.calendar", "日历", "com.example.maps");
        assertEquals(Arrays.asList("微信", "日历"), labels());
    }

    @Test
    public void turnOffAfterTheRightGesture() {
        AppLockManager.g().c("01258");
        AppLockManager.g().a(new HashSet<>(Arrays.asList("com.tencent.mm")));
        openAppLock();
        assertTrue(top() instanceof AppLockCheckPasswordFragment);
        drawGesture("0125");
        assertTrue(top() instanceof AppLockCheckPasswordFragment);
        drawGesture("01258");
        assertTrue(top() instanceof AppLockFragment);
        assertEquals(R.drawable.m2, checkIcon("微信"));

        // A tap on the dimmed mask closes the settings panel and leaves the row beneath it alone.
        click(R.id.j1);
        tap(row("微信"));
        assertEquals(View.GONE, top().getView().findViewById(R.id.bt).getVisibility());
        assertEquals(R.drawable.m2, checkIcon("微信"));

        click(R.id.j1);
        assertEquals(View.VISIBLE, top().getView().findViewById(R.id.bt).getVisibility());
        click(R.id.bt);
        assertTrue(top() instanceof AppLockCheckPasswordFragment);
        drawGesture("01258");
        assertEquals("", stored("sp_app_lock_password"));
        assertEquals("[]", stored("sp_lock_apps_j"));
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void recommendAsksForMissingPermissionsAndAtLeastOneApp() {
        ShadowSettings.setCanDrawOverlays(false);
        openAppLock();
        assertEquals(View.VISIBLE, top().getView().findViewById(R.id.od).getVisibility());
        assertEquals("去开启", ((TextView) top().getView().findViewById(R.id.bw)).getText().toString());
        assertEquals("已开启", ((TextView) top().getView().findViewById(R.id.bx)).getText().toString());
        click(R.id.bw);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        // An install or uninstall reloads the suggestions and recounts them.
        EventBus.getDefault().post(new l());
        idle();
        assertEquals("已为你推荐1个需要加锁的应用", ((TextView) top().getView().findViewById(R.id.v8)).getText().toString());

        row("微信").performClick();
        click(R.id.bv);
        assertEquals("请至少选择一个应用", ShadowToast.getTextOfLatestToast());
        assertTrue(top() instanceof AppLockRecommendFragment);
        assertTrue(AppLockManager.g().lockedPackages.isEmpty());
    }

    @Test
    public void secondGestureMustMatchTheFirst() {
        openAppLock();
        click(R.id.bv);
        drawGesture("01258");
        drawGesture("0125");
        assertEquals("与上次绘制的图案不一致，请重新绘制", ShadowToast.getTextOfLatestToast());
        assertTrue(top() instanceof AppLockSetPasswordFragment);
        assertEquals("", stored("sp_app_lock_password"));
        drawGesture("01258");
        assertEquals("01258", stored("sp_app_lock_password"));
    }
}
