/*
 * Measures how long activities stay in the foreground and records the totals both in preferences
 * and as analytics events. Each resume starts a span, and each pause adds that span to a running
 * total. The pause then saves the total with a pending flag and schedules a PendingUsageTask on
 * the UI thread 30 seconds later. A resume within 30 seconds of appPauseTime cancels that task and
 * keeps adding; a later resume reports any still-pending total at once and restarts from zero. Two
 * parallel trackers run: one for all activities and one that skips those isOuterAd reports true
 * for.
 */
package android.support.v7.app.ActionBarActivity.usagetime;

import android.app.Activity;

import android.support.v7.app.ActionBarActivity.statistics.AppConfig;
import android.support.v7.app.ActionBarActivity.e4.a;
import android.support.v7.app.ActionBarActivity.cleanup.PrefsHelper;
import android.support.v7.app.ActionBarActivity.v3.TraceLogFacade;

import com.zentetec.common.utils.thread.ThreadPool;

/**
 * time tracker
 * 时长统计
 */
public class UsageTimeTracker extends ActivityTracker {
    /**
     * Because the flag and the total are kept in preferences, a report whose delayed run never
     * happened can be replayed by restorePendingTime.
     */
    public static class PendingUsageTask implements Runnable {
        public String taskKey = "PendingUsageStatisticsTask";
        public String timeKey = "PendingUsageStatisticsTime";
        public long pendingTime;
        public boolean appWide;

        /**
         * The "all" suffix keeps the app-wide instance's preference keys apart from the other
         * instance's keys.
         */
        public PendingUsageTask(boolean appWide) {
            this.appWide = appWide;
            if (this.appWide) {
                taskKey += "all";
                timeKey += "all";
            }
        }

        public void setPendingTime(long pending) {
            pendingTime = pending;
            PrefsHelper.getGlobalInstance().setLong(timeKey, pendingTime);
        }

        public void setPendingFlag(boolean has) {
            PrefsHelper.getGlobalInstance().setBoolean(taskKey, has);
        }

        public boolean hasPending() {
            return PrefsHelper.getGlobalInstance().getBoolean(taskKey, false);
        }

        /**
         * A stored 0 means nothing to report; any other value is reported at once by calling run
         * synchronously.
         */
        public void restorePendingTime() {
            this.pendingTime = PrefsHelper.getGlobalInstance().getLong(timeKey, 0L);
            if (this.pendingTime == 0L) {
                return;
            }
            run();
        }

        @Override
        public void run() {
            // The flag is cleared first, so even a negative total is consumed rather than
            // replayed.
            setPendingFlag(false);
            if (pendingTime < 0L) {
                return;
            }
            // Truncates to whole seconds: 2500 ms gives 2; a cast that wraps negative is clamped
            // to Integer.MAX_VALUE.
            int sec = (int) (pendingTime / 1000L);
            if (sec < 0) {
                sec = Integer.MAX_VALUE;
            }

            String key;
            String durationScope = formatDuration(pendingTime);

            if (appWide) {
                key = "all";
                if (AppConfig.isDebug()) {
                    TraceLogFacade.debug(AppConfig.TAG, "记录应用使用时长：" + pendingTime + ", 区间：" + formatDuration(pendingTime));
                }
                PrefsHelper.getGlobalInstance().setLong(SP_KEY_USAGE_TIME_DAYS,
                        PrefsHelper.getGlobalInstance().getLong(SP_KEY_USAGE_TIME_DAYS, 0L) + pendingTime);
            } else {
                key = "app";
                if (AppConfig.isDebug()) {
                    TraceLogFacade.debug(AppConfig.TAG, "记录应用使用时长（除应用外）：" + pendingTime + ", 区间：" + formatDuration(pendingTime));
                }
                PrefsHelper.getGlobalInstance().setLong(SP_KEY_USAGE_TIME_DAYS_EXCEPT_OUTER_AD,
                        PrefsHelper.getGlobalInstance().getLong(SP_KEY_USAGE_TIME_DAYS_EXCEPT_OUTER_AD, 0L) + pendingTime);
            }

            // For example, 2500 ms app-wide sends "all_sec", "2", "all_area", "1-3秒", and the same
            // pairs again under the new-user or existing-user event.
            a.a("app_time", -1, new String[]{key + "_sec", String.valueOf(sec), key + "_area", durationScope});

            if (AppConfig.isNewUser()) {
                a.a("app_new_time", -1, new String[]{key + "_sec", String.valueOf(sec), key + "_area", durationScope});
            } else {
                a.a("app_exist_time", -1, new String[]{key + "_sec", String.valueOf(sec), key + "_area", durationScope});
            }

            // With both totals zeroed, a later restorePendingTime finds 0 and does not report
            // twice.
            pendingTime = 0L;
            PrefsHelper.getGlobalInstance().setLong(timeKey, 0L);
        }
    }

    public PendingUsageTask allTask = new PendingUsageTask(true);
    public PendingUsageTask noAdTask = new PendingUsageTask(false);

    private static final String SP_KEY_USAGE_TIME_DAYS = "SP_KEY_USAGE_TIME_DAYS";
    private static final String SP_KEY_USAGE_TIME_DAYS_EXCEPT_OUTER_AD = "SP_KEY_USAGE_TIME_DAYS_EXCEPT_OUTER_AD";

    /**
     * Returns the accumulated milliseconds, or 0 if nothing has been recorded.
     */
    public static long getUsageTime(boolean appWide) {
        String key;
        if (appWide) {
            key = SP_KEY_USAGE_TIME_DAYS;
        } else {
            key = SP_KEY_USAGE_TIME_DAYS_EXCEPT_OUTER_AD;
        }
        return PrefsHelper.getGlobalInstance().getLong(key, 0L);
    }

    /**
     * 将毫秒转换成区间
     */
    public static String formatDuration(long duration) {
        String ret;
        // Upper bounds are exclusive and one second above each label: 3999 ms gives "1-3秒", 4000
        // gives "4-10秒", and 61000 gives "1-3分".
        if (duration == 0) {
            ret = "0秒";
        } else if (duration < 4000) {
            ret = "1-3秒";
        } else if (duration < 11000) {
            ret = "4-10秒";
        } else if (duration < 31000) {
            ret = "11-30秒";
        } else if (duration < 61000) {
            ret = "31-60秒";
        } else if (duration < 240000) {
            ret = "1-3分";
        } else if (duration < 660000) {
            ret = "4-10分";
        } else if (duration < 1860000) {
            ret = "11-30分";
        } else {
            ret = "31分~";
        }

        return ret;
    }

    /**
     * Only the stored totals are cleared; pending flags and scheduled tasks are left as they are.
     */
    public static void resetUsageTime() {
        PrefsHelper.getGlobalInstance().setLong(SP_KEY_USAGE_TIME_DAYS, 0L);
        PrefsHelper.getGlobalInstance().setLong(SP_KEY_USAGE_TIME_DAYS_EXCEPT_OUTER_AD, 0L);
    }

    /**
     * resumeTime starts the current span, and foregroundTime sums all spans of the current
     * session.
     */
    public long resumeTime;
    public long foregroundTime;

    public long resumeTimeNoAd;
    public long foregroundTimeNoAd;

    private static UsageTimeTracker instance;

    /**
     * Lazily creates one shared instance; the method is synchronized, so concurrent first calls
     * create only one.
     */
    public static synchronized UsageTimeTracker getInstance() {
        if (instance == null) {
            instance = new UsageTimeTracker();
        }
        return instance;
    }

    public UsageTimeTracker() {
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);

        long now = System.currentTimeMillis();
        resumeTime = now;

        // Cancels the delayed report, because a quick return continues the same session.
        ThreadPool.removeUITaskCallbacks(allTask);

        long gap = now - appPauseTime;
        boolean debug = AppConfig.isDebug();
        // For example, a resume 20 s after appPauseTime keeps adding, while one 45 s after it
        // starts over; the cancelled task cannot fire, so its saved total is reported here.
        if (gap > 30000L) {
            if (debug) {
                TraceLogFacade.debug(AppConfig.TAG, "重新开始时长统计");
            }
            //task thread should fire before reset
            if (allTask.hasPending()) {
                allTask.restorePendingTime();
            }
            foregroundTime = 0L;
        } else {
            if (debug) {
                TraceLogFacade.debug(AppConfig.TAG, "继续累加使用时长");
            }
        }
        // Activities that isOuterAd reports true for neither start nor cancel the second tracker's
        // span.
        if (!isOuterAd(activity)) {
            resumeTimeNoAd = now;

            ThreadPool.removeUITaskCallbacks(noAdTask);
            if (now - noAdPauseTime > 30000L) {
                if (AppConfig.isDebug()) {
                    TraceLogFacade.debug(AppConfig.TAG, "重新开始时长统计（除应用外）");
                }
                if (noAdTask.hasPending()) {
                    noAdTask.restorePendingTime();
                }
                foregroundTimeNoAd = 0L;
            } else if (AppConfig.isDebug()) {
                TraceLogFacade.debug(AppConfig.TAG, "继续累加使用时长（除应用外）");
            }
        }
    }

    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
        long now = System.currentTimeMillis();
        // Only positive elapsed time is added, so a clock that moved backwards adds nothing.
        if (now - this.resumeTime > 0L) {
            foregroundTime += now - resumeTime;
        }
        // The running total is saved before the delay, so it can be replayed by the next long-gap
        // resume if the task never fires.
        allTask.setPendingTime(foregroundTime);
        allTask.setPendingFlag(true);
        // The 30-second delay matches the resume threshold, so the report fires only when no
        // resume comes in time.
        ThreadPool.runUITask(allTask, 30000L);

        // skip outer ad activities
        if (!isOuterAd(activity)) {
            // Mirrors the app-wide steps for the tracker that skips excluded activities.
            if (now - this.resumeTimeNoAd > 0L) {
                foregroundTimeNoAd += now - resumeTimeNoAd;
            }
            noAdTask.setPendingTime(foregroundTimeNoAd);
            noAdTask.setPendingFlag(true);
            ThreadPool.runUITask(noAdTask, 30000L);
        }
    }
}
