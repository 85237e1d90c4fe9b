package com.zentetec.common.utils.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.support.v7.app.ActionBarActivity.util.PriorityThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs tasks on the main thread through one Handler, and background tasks and jobs on a shared
 * pool of background-priority threads.
 */
public class ThreadPool {

    public interface JobContext {
        boolean isCancelled();
    }

    public interface Job<T> {
        T run(JobContext jc);
    }

    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());
    private static final ThreadPool INSTANCE = new ThreadPool();

    private final ExecutorService executor = Executors.newCachedThreadPool(
            new PriorityThreadFactory("thread-pool", Process.THREAD_PRIORITY_BACKGROUND));

    public static ThreadPool getInstance() {
        return INSTANCE;
    }

    public static void runUITask(Runnable task) {
        UI_HANDLER.post(task);
    }

    public static void runUITask(Runnable task, long delayMillis) {
        UI_HANDLER.postDelayed(task, delayMillis);
    }

    public static void removeUITaskCallbacks(Runnable task) {
        UI_HANDLER.removeCallbacks(task);
    }

    public static void runOnNonUIThread(Runnable task) {
        INSTANCE.executor.execute(task);
    }

    public <T> Future<T> submit(final Job<T> job) {
        final Future<?>[] self = new Future<?>[1];
        final JobContext context = new JobContext() {
            @Override
            public boolean isCancelled() {
                return self[0] != null && self[0].isCancelled();
            }
        };
        Future<T> future = executor.submit(() -> job.run(context));
        self[0] = future;
        return future;
    }
}
