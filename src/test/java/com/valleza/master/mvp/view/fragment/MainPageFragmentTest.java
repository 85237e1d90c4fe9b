package com.valleza.master.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity.cleanup.PrefsHelper;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.swiftclean.master.R;
import com.valleza.master.base.BaseMvpFragment;
import com.valleza.master.mvp.view.activity.AppManagerActivity;
import com.valleza.master.mvp.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainPageFragmentTest {

    @Test
    public void theFunctionGridOpensTheAppLockAndTheAppManager() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        AnalyticsConfig.clearFirstAcce(); // not the first visit: the home page opens no boost by itself
        PrefsHelper.getGlobalInstance().setString("sp_app_lock_password", ""); // no lock pattern set yet
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainPageFragment page = new MainPageFragment();
        main.replaceFragment((BaseMvpFragment) main.getSupportFragmentManager().getFragments().get(0), page);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = (RecyclerView) page.getView().findViewById(R.id.n5);

        tap(grid, 3); // 应用加锁 (1006)
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.cs);
        assertTrue(String.valueOf(shown), shown instanceof AppLockRecommendFragment);

        tap(grid, 4); // 应用管理 (1005)
        assertEquals(AppManagerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static void tap(RecyclerView grid, int position) {
        View row = grid.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
