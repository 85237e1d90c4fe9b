package android.support.v7.app.ActionBarActivity.logging;

import android.support.v7.app.ActionBarActivity.v3.TraceLogFacade;

/**
 * One-line log of an action, under the tag "ActionLog".
 */
public class ActionLog {

    public static void log(String message) {
        TraceLogFacade.debug("ActionLog", message);
    }

}
