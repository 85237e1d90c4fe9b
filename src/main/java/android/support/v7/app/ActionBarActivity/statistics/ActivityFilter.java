package android.support.v7.app.ActionBarActivity.statistics;

import android.app.Activity;
import android.support.v7.app.ActionBarActivity.z3.ProcessUtils;

/**
 * Decides which activities the usage-time tracker counts: those of the main process. Activities of
 * other processes report their state by broadcast instead.
 */
public class ActivityFilter {

    public static boolean isTrackable(Activity activity) {
        String processName = ProcessUtils.getProcessName(activity);
        return processName == null || processName.equals(activity.getPackageName());
    }

}
