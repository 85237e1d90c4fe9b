/*
 * Forwards error, info and debug messages to Logger only when DebugUtils reports the context from
 * a.a() as debuggable; otherwise the messages are dropped.
 */
package android.support.v7.app.ActionBarActivity.v3;

import android.support.v7.app.ActionBarActivity.r3.a;
import android.support.v7.app.ActionBarActivity.z3.DebugUtils;

public class DebugLog {

    /**
     * Evaluated on every call, with no caching.
     */
    public static boolean isDebuggable() {
        return DebugUtils.isDebuggable(a.a());
    }

    public static void error(String tag, String message) {
        if (isDebuggable()) {
            Logger.error(tag, message);
        }
    }

    public static void info(String tag, String message) {
        if (isDebuggable()) {
            Logger.info(tag, message);
        }
    }

    public static void debug(String tag, String message) {
        if (isDebuggable()) {
            Logger.debug(tag, message);
        }
    }

}
