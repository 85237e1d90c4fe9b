package android.support.v7.app.ActionBarActivity.z3;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Tells whether the app was built debuggable.
 */
public class DebugUtils {

    public static boolean isDebuggable(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

}
