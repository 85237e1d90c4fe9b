package com.zentetec.common.service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.PowerManager;
import android.preference.PreferenceManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ScheduleJobService extends IntentService {
    public static List<ScheduledTask> scheduledTasks = new CopyOnWriteArrayList<>();
    public static final String scheduleAction = android.support.v7.app.ActionBarActivity.r3.a.b() + ".schedulejbo.action";
    /**
     * This is fixed when the class loads and acts as a floor for the last-run time.
     */
    public static final long appStartTime = System.currentTimeMillis();

    public static String getScheduleAction() {
        return scheduleAction;
    }

    public static long getLastRunTime() {
        Context ctx = android.support.v7.app.ActionBarActivity.r3.a.a();
        SharedPreferences mPref = PreferenceManager.getDefaultSharedPreferences(ctx);
        long r = mPref.getLong("LAST_RUN_SCHEDULE_SERVICE_TIME", appStartTime);
        // A stored time older than process start is replaced by the start time. The first run
        // after a restart therefore waits a full interval.
        if (appStartTime > r) {
            r = appStartTime;
        }
        return r;
    }

    /**
     * This follows the same rule as RecallService.findMinIntervalMillis, applied over
     * scheduledTasks. The ceiling is 5 minutes, and an empty list gives 300000 ms.
     */
    public static long getMinIntervalMillis() {
        long r = 5 * 60 * 1000;
        for (ScheduledTask job : scheduledTasks) {
            if (job.getIntervalMillis() < r) {
                r = job.getIntervalMillis();
            }
        }
        return r;
    }

    public ScheduleJobService() {
        super(ScheduleJobService.class.getSimpleName());
    }

    public static void scheduleAlarm() {
        Context ctx = android.support.v7.app.ActionBarActivity.r3.a.a();
        AlarmManager alarmMgr = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(scheduleAction);
        // Request code 0 with the same action makes cancelAlarm build a matching PendingIntent, so
        // cancel hits this alarm.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // RTC does not wake the device, and set() fires only once. Each onHandleIntent re-arms the
        // alarm.
        alarmMgr.set(AlarmManager.RTC, System.currentTimeMillis() + getMinIntervalMillis(), alarmIntent);
    }

    public static void cancelAlarm() {
        Intent intent = new Intent(scheduleAction);
        PendingIntent alarmIntent = PendingIntent.getBroadcast(android.support.v7.app.ActionBarActivity.r3.a.a(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) android.support.v7.app.ActionBarActivity.r3.a.a().getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(alarmIntent);
    }

    public void runScheduledTasks() {
        Context ctx = android.support.v7.app.ActionBarActivity.r3.a.a();

        PowerManager pm = (PowerManager) ctx.getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn = pm.isScreenOn();
        if (!isScreenOn) {
            // With the screen off, the alarm just set is cancelled. Runs resume only when a
            // USER_PRESENT or schedule broadcast starts the service again.
            cancelAlarm();
            return;
        }
        long last = getLastRunTime();
        if ((System.currentTimeMillis() - last) < getMinIntervalMillis()) {
            return;
        }
        //set job run time
        saveLastRunTime(System.currentTimeMillis());

        for (ScheduledTask p : scheduledTasks) {
            if (p.shouldRun()) {
                p.onTick();
            }
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // The alarm is re-armed before the tasks run. runScheduledTasks may then cancel it when
        // the screen is off.
        cancelAlarm();
        scheduleAlarm();
        runScheduledTasks();
    }

    public static void saveLastRunTime(long time) {
        Context ctx = android.support.v7.app.ActionBarActivity.r3.a.a();
        SharedPreferences mPref = PreferenceManager.getDefaultSharedPreferences(ctx);
        // commit() writes synchronously. This runs on the IntentService worker thread.
        mPref.edit().putLong("LAST_RUN_SCHEDULE_SERVICE_TIME", time).commit();
    }


    public static class SchelduleJobReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();//  android.intent.action.USER_PRESENT
            Intent ir = new Intent(context, ScheduleJobService.class);
            // Only USER_PRESENT and the schedule action start the service.
            if (action.equals(Intent.ACTION_USER_PRESENT) || action.equals(getScheduleAction())) {
                try {
                    // startService can throw, for example with background-start limits on API 26
                    // and above. Such failures are swallowed.
                    context.startService(ir);
                } catch (Exception e) {
                }
            }
        }
    }


    /**
     * getIntervalMillis can only lower the shared 5-minute interval. shouldRun is checked on every
     * pass.
     */
    public interface ScheduledTask {
        boolean shouldRun();

        void onTick();

        long getIntervalMillis();
    }

}
