package com.valleza.master.mvp.view.fragment;

import android.Manifest;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.ActionBarActivity.cleanup.PrefsHelper;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.support.v7.app.ActionBarActivity.r3.a;
import android.support.v7.app.ActionBarActivity.sizeformat.JunkCache;
import android.view.View;

import com.swiftclean.master.R;
import com.valleza.master.base.BaseMvpActivity;
import com.valleza.master.base.BaseMvpFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test host until MainActivity compiles: MainActivity's layout with a page in its fragment
 * container, from which the cleaning pages are shown as the home page shows them.
 */
public class CleanHostActivity extends BaseMvpActivity {
    public final Home home = new Home();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction().add(R.id.cs, home).commitNow();
    }

    @Override
    public int getLayoutId() {
        return R.layout.a5;
    }

    @Override
    public void addPresenters(List<BasePresenter> mvpHelpers) {
    }

    /**
     * Starts the host. The Choreographer is paused first, so that animation frames follow the
     * looper's clock: otherwise every frame moves the clock on and an endless animation keeps
     * idleFor from returning.
     */
    public static CleanHostActivity start() throws Exception {
        ShadowChoreographer.setPaused(true);
        freshProcess();
        return Robolectric.setupActivity(CleanHostActivity.class);
    }

    /**
     * What a new app process starts with: the test's Application as the app context, storage
     * permission granted, and the process-wide holders (settings store, junk cache, the junk
     * page's PackageManager) made anew, since Robolectric keeps statics from test to test.
     */
    static void freshProcess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        a.a(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Field settings = PrefsHelper.class.getDeclaredField("globalInstance");
        settings.setAccessible(true);
        settings.set(null, null);
        JunkCache.instance = null;
        GarbageCleaningFragment.packageManager = app.getPackageManager();
    }

    /** Opens a page from the home page, the way its cards do. */
    public void open(BaseMvpFragment page) {
        replaceFragment(home, page);
        getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Runs the main looper, with time passing, until the condition holds (at most a minute of the
     * app's clock).
     */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1200 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(2);
        }
        assertTrue(condition.call());
        // one more frame, so that the views have laid out what the page changed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The page the cleaning pages are opened from. */
    public static class Home extends BaseMvpFragment {
        @Override
        public void addPresenters(List<BasePresenter> mvpHelpers) {
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_main;
        }

        @Override
        public void initViews(View view) {
        }

        @Override
        public void initData() {
        }

        @Override
        public void initListeners(View view) {
        }
    }
}
