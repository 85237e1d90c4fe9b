/*
 * Routes leveled log calls to a swappable LogSink held in a volatile static field. If that field
 * is null, calls fall back to a DefaultLogger created once during class initialisation. The
 * DefaultLogger builds its FileTracer in a ThreadPool job, so calls made before that job finishes,
 * or after it fails, are dropped. Once the tracer exists, it passes each message to the file
 * writer and to Logcat, each under its own flag. Calling setEnabled before the tracer exists only
 * records the flag in TraceConfig, and a FileTracer reads that value when it is constructed.
 */
package android.support.v7.app.ActionBarActivity.v3;

import android.content.Context;
import android.support.v7.app.ActionBarActivity.r3.a;
import android.support.v7.app.ActionBarActivity.s3.FileTracerConfig;
import android.support.v7.app.ActionBarActivity.s3.TraceSink;
import android.support.v7.app.ActionBarActivity.z3.ProcessUtils;
import android.text.TextUtils;
import android.util.Log;

import com.zentetec.common.utils.thread.ThreadPool;

import java.io.File;

public class Logger {

    public static final LogSink defaultLogger;
    /**
     * Volatile so that a sink swapped on one thread is seen by others. It may be null, which
     * getLogger handles.
     */
    public static volatile LogSink logger;


    static {
        defaultLogger = new DefaultLogger();
        logger = defaultLogger;
    }

    public static void debug(String tag, String message) {
        getLogger().d(tag, message);
    }

    public static void error(String tag, String message) {
        getLogger().e(tag, message);
    }

    public static void info(String tag, String message) {
        getLogger().i(tag, message);
    }

    public static void verbose(String tag, String message) {
        getLogger().v(tag, message);
    }

    public static void warn(String tag, String message) {
        getLogger().w(tag, message);
    }

    public static void warnWithThrowable(String tag, String message, Throwable throwable) {
        // The stack trace follows a newline in the same warn-level message.
        // Log.getStackTraceString gives an empty string for a null throwable.
        getLogger().w(tag, message + "\n" + getStackTrace(throwable));
    }

    public static void setEnabled(boolean enabled) {
        getLogger().setEnabled(enabled);
    }

    public static LogSink getLogger() {
        // Reads the volatile field once, so a concurrent change to null between the check and the
        // return can't produce null.
        LogSink current = logger;
        return current == null ? defaultLogger : current;
    }

    public interface LogSink extends TraceSink {

        void d(String tag, String message);

        void e(String tag, String message);

        void i(String tag, String message);

        void v(String tag, String message);

        void w(String tag, String message);

        void setEnabled(boolean enabled);

    }


    public static class DefaultLogger implements LogSink {

        /**
         * Null until the background job assigns it. Volatile so that logging threads see the
         * tracer once it is set.
         */
        public volatile FileTracer writer;

        public DefaultLogger() {
            ThreadPool.getInstance().submit(new ThreadPool.Job<Object>() {
                @Override
                public Object run(ThreadPool.JobContext jobContext) {
                    // Any failure while building the tracer is swallowed. writer then stays null,
                    // and every message sent to this sink is skipped.
                    try {
                        File dir = FileTracer.getLogDir();
                        if (null != dir) {
                            final int limit = TraceConfig.getInstance().getFileTraceLimit();
                            final long age = TraceConfig.getInstance().getFileMaxAge();
                            final Context context = a.a();
                            String processName = null;
                            if (null != context) {
                                processName = ProcessUtils.getProcessName(context);
                                if (null != processName) {
                                    // For example, a process named com.x:remote becomes
                                    // com.x.remote, giving the tag file.tracer.com.x.remote and
                                    // files ending in .com.x.remote.log.
                                    processName = processName.toLowerCase().replace(':', '.');
                                }
                            }
                            // A missing context or an unknown process name falls back to main.
                            if (TextUtils.isEmpty(processName)) {
                                processName = "main";
                            }
                            final String tag = "file.tracer." + processName;
                            final String suffix = "." + processName + ".log";
                            // The third argument is 1024 * 64 * 4 = 262144.
                            FileTracerConfig config = new FileTracerConfig(dir, limit, 1024 * 64 * 4, 8192, tag, 10000L, 10, suffix, age);
                            writer = new FileTracer(config);

                        }
                    } catch (Throwable t) {
                        // ignore
                    }
                    return null;
                }
            });
        }

        @Override
        public void d(String tag, String message) {
            if (null != writer) {
                // Levels are bit values: v 1, d 2, i 4, w 8, e 16.
                writer.log(2, tag, message, null);
            }
        }

        @Override
        public void e(String tag, String message) {
            if (null != writer) {
                writer.log(16, tag, message, null);
            }
        }

        @Override
        public void i(String tag, String message) {
            if (null != writer) {
                writer.log(4, tag, message, null);
            }
        }

        @Override
        public void v(String tag, String message) {
            if (null != writer) {
                writer.log(1, tag, message, null);
            }
        }

        @Override
        public void w(String tag, String message) {
            if (null != writer) {
                writer.log(8, tag, message, null);
            }
        }

        @Override
        public void setEnabled(boolean enabled) {
            if (null != writer) {
                writer.setFileEnabled(enabled);
            } else {
                // Stored for later use: FileTracer copies TraceConfig.fileTraceEnabled into its
                // fileEnabled field when it is constructed.
                TraceConfig.fileTraceEnabled = enabled;
            }
        }

    }

    public static String getStackTrace(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }


}
