package android.support.v7.app.ActionBarActivity.v4;

import android.support.v7.app.ActionBarActivity.m4.BaseCallback;

/**
 * Paired callbacks for start and stop.
 */
public interface LifecycleListener extends BaseCallback {
    void onStart();
    void onStop();
}
