package android.support.v7.app.ActionBarActivity.k4;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

/**
 * Tells whether the application runs in one of its secondary processes, where the app-wide
 * initialisation is skipped.
 */
public class a {

    public static boolean a(Application application) {
        String processName = null;
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    processName = info.processName;
                }
            }
        }
        return processName != null && !processName.equals(application.getPackageName());
    }
}
