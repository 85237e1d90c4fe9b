/*
 * Static pass-through to Logger's level methods with the same tag and message. Unlike DebugLog, it
 * does not check debuggability, so every call reaches the current sink.
 */
package android.support.v7.app.ActionBarActivity.v3;

import java.util.HashMap;

public class TraceLogFacade {

    static {
        new HashMap<>();
        new HashMap<>();
    }

    public static void debug(String tag, String message) {
        Logger.debug(tag, message);
    }

    public static void verbose(String tag, String message) {
        Logger.verbose(tag, message);
    }

    public static void error(String tag, String message) {
        Logger.error(tag, message);

    }

    public static void info(String tag, String message) {
        Logger.info(tag, message);
    }

    public static void warn(String tag, String message) {
        Logger.warn(tag, message);
    }


}
