package com.zentetec.common.service;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.support.v7.app.ActionBarActivity.v3.DebugLog;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This class relies on JobService and JobScheduler, and it targets API 24.
 */
@TargetApi(24)
public class RecallService extends JobService {
    public AsyncTask<Void, Void, Void> runningTask;
    public static List<ScheduleJobService.ScheduledTask> pendingJobs = new CopyOnWriteArrayList<>();

    public static long getMinIntervalMillis() {
        return findMinIntervalMillis();

    }

    /**
     * The result starts from a 5-minute ceiling (300000 ms) and drops to the shortest interval of
     * any pending job. An empty list gives 300000.
     */
    public static long findMinIntervalMillis() {
        long r = 5 * 60 * 1000;
        for (ScheduleJobService.ScheduledTask job : pendingJobs) {
            if (job.getIntervalMillis() < r) {
                r = job.getIntervalMillis();
            }
        }
        return r;
    }

    public RecallService() {
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        try {
            // The task holds the context and this service only through weak references.
            runningTask = new RecallTask(getApplicationContext(), this, pendingJobs, jobParameters);
            // SERIAL_EXECUTOR runs this task one at a time, in order, with any other task on that
            // executor.
            runningTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);

            // Returning true tells the system the work is still running. It stays open until
            // jobFinished is called in onPostExecute.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Returning false marks the job as done with nothing left running.
            return false;
        }
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        if (runningTask != null) {
            // cancel(true) may interrupt the background thread. For a cancelled task, onCancelled
            // runs instead of onPostExecute, so neither scheduleJob nor jobFinished runs here.
            runningTask.cancel(true);
            runningTask = null;
        }
        // onPreExecute has cancelled the pending job and the cancelled task schedules none, so
        // returning true asks the system to run this job again.
        return true;
    }

    public static class RecallTask extends AsyncTask<Void, Void, Void> {
        public WeakReference<Context> contextRef;
        public WeakReference<JobService> serviceRef;
        public List<ScheduleJobService.ScheduledTask> jobs;
        public JobParameters jobParameters;
        public JobScheduler jobScheduler;

        public RecallTask(Context ctx, JobService service, List<ScheduleJobService.ScheduledTask> jobs, JobParameters jobParameters) {
            this.contextRef = new WeakReference<>(ctx);
            this.serviceRef = new WeakReference<>(service);
            this.jobs = jobs;
            this.jobParameters = jobParameters;
        }


        @Override
        public Void doInBackground(Void... voids) {
            runJobCheck();
            return null;
        }

        /**
         * Nothing runs while the screen is off or within the minimum interval of the last run. The
         * last-run time is shared with ScheduleJobService, so the two paths throttle each other.
         */
        public final void runJobCheck() {
            DebugLog.debug("test", "JobExecutingService: handle job");
            Context ctx = android.support.v7.app.ActionBarActivity.r3.a.a();

            PowerManager pm = (PowerManager) ctx.getSystemService(Context.POWER_SERVICE);
            boolean isScreenOn = pm.isScreenOn();
            if (!isScreenOn) {
                return;
            }
            long last = ScheduleJobService.getLastRunTime();
            // If the last run was at t and the interval is 300000 ms, nothing runs before t +
            // 300000 ms.
            if ((System.currentTimeMillis() - last) < getMinIntervalMillis()) {
                return;
            }
            //set job run time
            ScheduleJobService.saveLastRunTime(System.currentTimeMillis());

            // jobs is the CopyOnWriteArrayList from pendingJobs, so iteration sees a snapshot and
            // tasks added meanwhile do not throw.
            for (ScheduleJobService.ScheduledTask p : jobs) {
                if (p.shouldRun()) {
                    p.onTick();
                }
            }
        }


        /**
         * One job id (1) is used throughout. Scheduling an id that is already pending replaces the
         * pending job.
         */
        public final void scheduleJob() {
            DebugLog.debug("test", "RecallService: schedule job");
            Context ctx = contextRef.get();
            // If the context has been collected, no follow-up job is scheduled.
            if (ctx == null) {
                return;
            }
            if (jobScheduler == null) {
                jobScheduler = (JobScheduler) ctx.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            }
            int JOB_ID = 1;
            ComponentName scheduleJob = new ComponentName(ctx, RecallService.class);
            JobInfo.Builder builder = new JobInfo.Builder(JOB_ID, scheduleJob);
            // The job runs no earlier than 300000 ms and no later than 330000 ms after it is
            // scheduled.
            builder.setMinimumLatency(5 * 60 * 1000);
            builder.setOverrideDeadline((5 * 60 + 30) * 1000);
            // A persisted job survives a reboot. That requires the RECEIVE_BOOT_COMPLETED
            // permission.
            builder.setPersisted(true);
            // The job requires some network connection, of any type.
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

            jobScheduler.schedule(builder.build());
        }

        @Override
        public void onPreExecute() {
            // This runs on the main thread before doInBackground. It clears any pending id 1, so
            // only the job scheduled in onPostExecute remains.
            cancelAllJobs();
        }


        @Override
        public void onPostExecute(Void aVoid) {
            // The next job is scheduled before this one is reported finished.
            scheduleJob();
            //tell system had finish handle this job
            JobService service = serviceRef.get();
            if (service != null) {
                service.jobFinished(jobParameters, false);
            }
        }

        public final void cancelAllJobs() {
            DebugLog.debug("test", "RecallService: cancel all job");
            if (jobScheduler == null) {
                Context ctx = contextRef.get();
                if (ctx == null) {
                    return;
                }
                jobScheduler = (JobScheduler) ctx.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            }
            List<JobInfo> pendingJobs = jobScheduler.getAllPendingJobs();
            for (JobInfo jobInfo : pendingJobs) {
                // Only id 1 is cancelled. Other pending jobs of the app are left alone.
                if (jobInfo.getId() == 1) {
                    jobScheduler.cancel(1);
                }
            }
        }
    }
}
