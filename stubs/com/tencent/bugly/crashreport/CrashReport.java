package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Tencent Bugly's crash reporter, a remote service whose SDK can't run on the JVM.
 * It keeps the reports on the device's log instead of sending them.
 */
public class CrashReport {
    private static final String TAG = "CrashReport";
    private static Context appContext;

    public static void initCrashReport(Context context) {
        appContext = context.getApplicationContext();
        Log.i(TAG, "crash reports of " + appContext.getPackageName() + " go to the log");
    }

    public static void postCatchedException(Throwable throwable) {
        Log.e(TAG, "caught exception", throwable);
    }
}
