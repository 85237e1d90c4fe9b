package android.support.v7.app.ActionBarActivity.usagetime;

import android.app.Activity;

/**
 * Receives the lifecycle of the tracked activities; resume and pause go to the overridable
 * onResume/onPause, and every pause records when the app left the foreground.
 */
public class ActivityTracker {

    /**
     * Time of the last pause, and of the last pause of an activity that is not an outer ad.
     */
    public long appPauseTime;
    public long noAdPauseTime;

    public void onCreated(Activity activity) {
    }

    public void onStarted(Activity activity) {
    }

    public void onResumed(Activity activity) {
        onResume(activity);
    }

    public void onPaused(Activity activity) {
        onPause(activity);
    }

    public void onStopped(Activity activity) {
    }

    public void onDestroyed(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
        long now = System.currentTimeMillis();
        appPauseTime = now;
        if (!isOuterAd(activity)) {
            noAdPauseTime = now;
        }
    }

    /**
     * Whether the activity shows an ad outside the app's own pages; this app has no ad activities.
     */
    public boolean isOuterAd(Activity activity) {
        return false;
    }

}
