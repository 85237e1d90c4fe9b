package android.support.v7.app.ActionBarActivity.env;

import android.support.v7.app.ActionBarActivity.r3.a;
import android.support.v7.app.ActionBarActivity.z3.DebugUtils;

/**
 * Facts about the running app.
 */
public class AppUtils {

    public static boolean isDebuggable() {
        return DebugUtils.isDebuggable(a.a());
    }

}
