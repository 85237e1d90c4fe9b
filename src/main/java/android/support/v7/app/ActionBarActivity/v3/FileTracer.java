/*
 * Sends each trace message to a FileTraceWriter and to the Logcat tracer, gated by three volatile
 * flags that are read on every call. The file and console flags start from TraceConfig's static
 * values when the tracer is built. The constructor registers the tracer with TraceConfig so that
 * changes to the file trace level reach the writer. getLogDir finds the directory that Logger puts
 * into the writer's config.
 */
package android.support.v7.app.ActionBarActivity.v3;

import android.content.SharedPreferences;
import android.support.v7.app.ActionBarActivity.r3.a;
import android.support.v7.app.ActionBarActivity.s3.FileTraceWriter;
import android.support.v7.app.ActionBarActivity.s3.FileTracerConfig;
import android.support.v7.app.ActionBarActivity.s3.LogcatTracer;
import android.support.v7.app.ActionBarActivity.s3.TraceSink;
import android.support.v7.app.ActionBarActivity.z3.FileUtils;
import android.text.TextUtils;

import java.io.File;

public class FileTracer implements TraceSink, SharedPreferences.OnSharedPreferenceChangeListener {


    public FileTraceWriter writer;
    public volatile boolean enabled = true;
    public volatile boolean fileEnabled = TraceConfig.fileTraceEnabled;
    public volatile boolean consoleEnabled = TraceConfig.consoleTraceEnabled;

    public FileTracer(FileTracerConfig config) {
        writer = new FileTraceWriter(config);
        TraceConfig.getInstance().addListener(this);
    }

    public static File getLogDir() {
        // Prefers a logs folder under the storage path when storage is ready and the path is
        // non-empty. Otherwise it uses logs under the app's internal files dir, and it returns
        // null if both attempts fail.
        File logDir = null;
        if (FileUtils.isStorageReady()) {
            final String basePath = FileUtils.getStoragePath(a.a(), "logs", true);
            if (!TextUtils.isEmpty(basePath)) {
                try {
                    logDir = new File(basePath);
                } catch (Exception e) {
                }
            }
        }
        if (null == logDir) {
            try {
                logDir = new File(a.a().getFilesDir(), "logs");
            } catch (Exception e) {
            }
        }
        return logDir;
    }

    public void log(int logLevel, String tag, String message, final Throwable tr) {
        if (isEnabled()) {
            if (isFileEnabled()&&writer!=null) {
                // The two sinks are independent: with file output off, console output still
                // happens, and each sink takes its own timestamp.
                final Thread t = Thread.currentThread();
                writer.log(logLevel, t, System.currentTimeMillis(), tag, message, tr);
            }
            if (isConsoleEnabled()) {
                LogcatTracer.instance.log(
                        logLevel,
                        Thread.currentThread(),
                        System.currentTimeMillis(),
                        tag,
                        message,
                        tr
                );

            }
        }

    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isFileEnabled() {
        return this.fileEnabled;
    }

    public final void setFileEnabled(boolean enabled) {
        // The flush is requested first, whichever way the flag is being changed.
        writer.requestFlush();
        this.fileEnabled = enabled;
    }

    public final boolean isConsoleEnabled() {
        return this.consoleEnabled;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null key counts as a change too, so the level is read again from TraceConfig.
        if ("debug.file.tracelevel".equals(key) || null == key) {
            final int logLevel = TraceConfig.getInstance().getFileTraceLevel();
            // The notice is logged at 16, the value Logger's e() uses. It is logged before
            // setLevel, so the old file level decides whether the notice is written.
            log(1 << 4, "WnsTracer", "File Trace Level Changed = " + logLevel, null);
            writer.setLevel(logLevel);
        }
    }

}
