package android.support.v7.app.ActionBarActivity.v3;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.app.ActionBarActivity.r3.a;

/**
 * Trace switches and the file-trace settings, kept in the SharedPreferences file "trace_config".
 * Level values are bit masks: 1 verbose, 2 debug, 4 info, 8 warn, 16 error, 32 assert.
 */
public class TraceConfig {

    public static final int LEVEL_ALL = 63;

    public static volatile boolean fileTraceEnabled = true;
    public static volatile boolean consoleTraceEnabled = true;

    private static TraceConfig instance;

    private final SharedPreferences prefs;

    private TraceConfig(Context context) {
        prefs = context.getSharedPreferences("trace_config", Context.MODE_PRIVATE);
    }

    public static synchronized TraceConfig getInstance() {
        if (instance == null) {
            instance = new TraceConfig(a.a());
        }
        return instance;
    }

    public void addListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    public int getFileTraceLevel() {
        return prefs.getInt("debug.file.tracelevel", LEVEL_ALL);
    }

    /**
     * The level a new file tracer starts with.
     */
    public int getFileTraceLimit() {
        return getFileTraceLevel();
    }

    /**
     * How long log files are kept (default 7 days).
     */
    public long getFileMaxAge() {
        return prefs.getLong("debug.file.keepperiod", 7L * 24 * 60 * 60 * 1000);
    }

}
