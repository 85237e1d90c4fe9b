/*
 * Keeps a static handle to the running application, counts started activities and live
 * BaseMvpActivity instances through the base class's dispatch hooks, and records when an activity
 * last stopped. onCreate stores that handle only when k4.a.a(this) returns false. initComponents
 * dereferences instance, so it can only run after onCreate has stored it. When the started count
 * drops to zero, an IsAppBackEvent goes out on the default EventBus.
 */
package com.valleza.master;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity.statistics.AppConfig;
import android.support.v7.app.ActionBarActivity.v3.DebugLog;
import android.support.v7.app.ActionBarActivity.v3.Logger;

import com.lorvono.util.AppJunkCategorySets;
import com.lorvono.util.AppJunkItem;
import com.lorvono.util.AppJunkPackageSets;
import com.lorvono.util.NativeUtil;
import com.valleza.master.bean.event.IsAppBackEvent;
import com.zentetec.common.app.BaseApplication;
import com.valleza.master.base.BaseMvpActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;

public class MyApplication extends BaseApplication {
    /**
     * Assigned in onCreate only when k4.a.a(this) returns false; otherwise it stays null, and
     * initComponents would then throw NullPointerException.
     */
    public static MyApplication instance;
    /**
     * Rises after every start and falls on every stop, for all activity types. Example: A starts
     * (1), B starts (2), A stops (1), B stops (0), and that last stop posts IsAppBackEvent.
     */
    public int startedActivityCount = 0;
    public boolean ready;

    /**
     * Wall-clock milliseconds of the latest activity stop; zero means no stop has been recorded
     * since start-up or since the last MVP activity was destroyed.
     */
    public static long lastBackgroundTime;

    /**
     * Counts BaseMvpActivity instances that have been created and not yet destroyed.
     */
    public int mvpActivityCount = 0;

    public static void initComponents() {
        android.support.v7.app.ActionBarActivity.p4.a.h().g();
        instance.registerActivityLifecycleCallbacks(new android.support.v7.app.ActionBarActivity.l4.a());
        initRxJavaErrorHandler();

        initCrashReport();

        Logger.setEnabled(false);
        AppConfig.setDebug(false);

        // Files are copied before the data classes are registered with the native side.
        NativeUtil.copyFiles(instance);
        // The class names are passed as strings, so these three classes must keep matching what
        // the native registration expects.
        NativeUtil.nativeRegisterDataClass(AppJunkPackageSets.class.getName(), AppJunkCategorySets.class.getName(), AppJunkItem.class.getName());
    }

    /**
     * Runs at every start, also before the user has agreed to the privacy policy; nothing that
     * collects data may be set up here, and this app has nothing else to prepare first.
     */
    public static void preInit() {
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static void initCrashReport() {
        CrashReport.initCrashReport(android.support.v7.app.ActionBarActivity.r3.a.a());

        // The handler passed to a3.a.b reports each throwable it receives to CrashReport as a
        // caught exception.
        android.support.v7.app.ActionBarActivity.a3.a.b(new android.support.v7.app.ActionBarActivity.a3.a.c() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                CrashReport.postCatchedException(throwable);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public static void initRxJavaErrorHandler() {
        // RxJava by default sends errors it cannot deliver to the thread's uncaught handler, which
        // crashes the app; this handler only logs the message, so the stack trace is not kept.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                DebugLog.error("setRxJavaErrorHandler:", throwable.getMessage());
            }
        });
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void dispatchActivityCreatedInner(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof BaseMvpActivity) {
            mvpActivityCount++;
        }

        super.dispatchActivityCreatedInner(activity, savedInstanceState);
    }

    @Override
    public void dispatchActivityDestroyedInner(Activity activity) {
        if (activity instanceof BaseMvpActivity) {
            mvpActivityCount--;
            // When the last MVP activity is gone, the timestamp is cleared, so the next MVP start
            // does not call isBackground().
            if (mvpActivityCount == 0) lastBackgroundTime = 0;
        }

        super.dispatchActivityDestroyedInner(activity);
    }

    @Override
    public void dispatchActivityStartedInner(Activity activity) {
        if (activity instanceof BaseMvpActivity) {
            // isBackground() runs only if a stop has been recorded since the last MVP activity was
            // destroyed; its return value is not used here.
            if (lastBackgroundTime != 0) {
                isBackground();
            }
        }

        super.dispatchActivityStartedInner(activity);
        startedActivityCount++;
    }

    @Override
    public void dispatchActivityStoppedInner(Activity activity) {
        // Every stop overwrites the time, even while another activity is still started, so it
        // always holds the most recent stop.
        lastBackgroundTime = System.currentTimeMillis();

        onBackground();

        startedActivityCount--;
        if (startedActivityCount == 0) EventBus.getDefault().post(new IsAppBackEvent());

        super.dispatchActivityStoppedInner(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // When this returns true, the rest of setup is skipped: instance stays null and MMKV is
        // never initialized in this process.
        boolean cleared = android.support.v7.app.ActionBarActivity.k4.a.a(this);
        if (!cleared) {
            instance = this;
            android.support.v7.app.ActionBarActivity.r3.a.a(instance);
            // MMKV has to be initialized before any MMKV instance is obtained elsewhere.
            MMKV.initialize(instance);
        }
    }

    public final void onBackground() {
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        super.startActivity(intent, options);
    }
}
