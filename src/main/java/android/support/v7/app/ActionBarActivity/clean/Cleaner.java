package android.support.v7.app.ActionBarActivity.clean;

import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;

/**
 * Whether the float ball's menu may start a clean: not within 20 minutes of the last one.
 */
public class Cleaner {
    public static final long CLEAN_INTERVAL = 20 * 60 * 1000;

    public static boolean canClean() {
        return System.currentTimeMillis() - AnalyticsConfig.getGarbageCleanTime() > CLEAN_INTERVAL;
    }
}
