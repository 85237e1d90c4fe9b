package com.valleza.master.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.swiftclean.master.R;
import com.valleza.master.mvp.view.fragment.PermissionGuideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppManagerActivityTest {
    private static final long DAY = 24 * 3600 * 1000L;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void installApps() throws Exception {
        long now = System.currentTimeMillis();
        // the app's System.currentTimeMillis() reads Robolectric's clock, its Calendar the real one
        SystemClock.setCurrentTimeMillis(now);
        // name, install date, last used, size
        install("com.a.map", "地图", "2023-01-10", now - 3 * DAY, 300);
        install("com.b.chat", "聊天", "2023-05-20", now - DAY, 100);
        install("com.c.game", "游戏", "2022-12-01", now - 2 * DAY, 900);
        install("com.d.tool", "工具", "2023-03-03", 0, 500);
        PackageInfo system = newPackage("com.android.system", "系统", "2020-01-01");
        system.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(app.getPackageManager()).installPackage(system);
    }

    @Test
    public void listsAppsPerTabSelectsAndUninstalls() throws Exception {
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        AppManagerActivity activity = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        waitForList(activity.dateFragment);

        assertEquals(Arrays.asList("聊天", "工具", "地图", "游戏"), names(activity.dateFragment));
        showTab(activity, 1);
        assertEquals(Arrays.asList("聊天", "游戏", "地图", "工具"), names(activity.frequencyFragment));
        showTab(activity, 3);
        assertEquals(Arrays.asList("聊天", "游戏", "地图", "工具"), names(activity.elecQuanFragment));
        showTab(activity, 2);
        assertEquals(Arrays.asList("游戏", "工具", "地图", "聊天"), names(activity.sizeFragment));

        assertEquals(R.drawable.shape_unintall_bt, backgroundOf(activity.tvUninstall));
        tick(activity.sizeFragment, 0);
        tick(activity.sizeFragment, 2);
        assertEquals(R.drawable.shape_unintall_bt_red, backgroundOf(activity.tvUninstall));

        activity.tvUninstall.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> deleted = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertEquals(Intent.ACTION_DELETE, intent.getAction());
            deleted.add(intent.getData().toString());
        }
        Collections.sort(deleted);
        assertEquals(Arrays.asList("package:com.a.map", "package:com.c.game"), deleted);

        Intent update = new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.a.map"));
        app.sendBroadcast(update.putExtra(Intent.EXTRA_REPLACING, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.softwareManager.getAllSoftList().size());

        shadowOf(app.getPackageManager()).deletePackage("com.c.game");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.c.game")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("工具", "地图", "聊天"), names(activity.sizeFragment));
        assertEquals("com.a.map", activity.softwareManager.getAllSoftList().get(0).getPackageName());
        assertEquals(1, activity.softwareManager.getAllSoftList().size());
    }

    @Test
    public void withoutUsageAccessAsksForItThenShowsTheAppsOnceGranted() throws Exception {
        setUsageAccess(AppOpsManager.MODE_IGNORED);
        AppManagerActivity activity = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.rlPermissionLayout.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.mo).getVisibility());

        activity.findViewById(R.id.n1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the guide opens over the settings page (Robolectric hands back the latest start first)
        assertEquals(PermissionGuideActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());
        PermissionGuideActivity guide = Robolectric.buildActivity(PermissionGuideActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        guide.ivClose.performClick();
        assertTrue(guide.isFinishing());

        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(activity).receiveResult(settings, android.app.Activity.RESULT_OK, null);
        assertEquals(View.GONE, activity.rlPermissionLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mo).getVisibility());
        waitForList(activity.dateFragment);
        assertEquals(4, names(activity.dateFragment).size());
    }

    private void install(String pkg, String label, String date, long lastUsed, long size) throws Exception {
        shadowOf(app.getPackageManager()).installPackage(newPackage(pkg, label, date));
        shadowOf(app.getPackageManager()).setApplicationIcon(pkg, new ColorDrawable());
        if (lastUsed > 0) {
            UsageStatsManager usm = (UsageStatsManager) app.getSystemService(Application.USAGE_STATS_SERVICE);
            shadowOf(usm).addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                    .setPackageName(pkg).setFirstTimeStamp(lastUsed - DAY).setLastTimeStamp(lastUsed)
                    .setLastTimeUsed(lastUsed).build());
        }
        // the app-size cache, which the home screen fills from StorageStatsManager.queryStatsForUid
        // (not shadowed by Robolectric)
        android.support.v7.app.ActionBarActivity.fragments.AppSizeUtils.appSizes.put(pkg, size);
    }

    private static PackageInfo newPackage(String pkg, String label, String date) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.firstInstallTime = new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        return info;
    }

    private void setUsageAccess(int mode) {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Application.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    private static void waitForList(Fragment fragment) throws InterruptedException {
        for (int i = 0; i < 200 && names(fragment).isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private static void showTab(AppManagerActivity activity, int index) {
        activity.slideTapTopLayout.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.qg);
    }

    private static List<String> names(Fragment fragment) {
        List<String> names = new ArrayList<>();
        RecyclerView list = list(fragment);
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.lf)).getText().toString());
        }
        return names;
    }

    private static void tick(Fragment fragment, int row) {
        CheckBox box = list(fragment).getChildAt(row).findViewById(R.id.pv);
        box.setPressed(true);
        box.performClick();
    }

    private static int backgroundOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }
}
