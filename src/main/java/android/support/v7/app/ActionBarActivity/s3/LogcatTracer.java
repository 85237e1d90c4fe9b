package android.support.v7.app.ActionBarActivity.s3;

import android.util.Log;

/**
 * Writes trace lines to logcat.
 */
public class LogcatTracer implements TraceSink {

    public static final LogcatTracer instance = new LogcatTracer();

    /**
     * Level bits: 1 verbose, 2 debug, 4 info, 8 warn, 16 error, 32 assert.
     */
    public static int priorityOf(int level) {
        switch (level) {
            case 1:
                return Log.VERBOSE;
            case 2:
                return Log.DEBUG;
            case 4:
                return Log.INFO;
            case 8:
                return Log.WARN;
            case 16:
                return Log.ERROR;
            default:
                return Log.ASSERT;
        }
    }

    public void log(int level, Thread thread, long time, String tag, String message, Throwable tr) {
        String text = tr == null ? message : message + "\n" + Log.getStackTraceString(tr);
        Log.println(priorityOf(level), tag, "[" + thread.getName() + "] " + text);
    }

}
