package android.support.v7.app.ActionBarActivity.v4;

import android.support.v7.app.ActionBarActivity.m4.BaseCallback;

/**
 * A job shows its progress, then reports that it is complete.
 */
public interface LifecycleListener extends BaseCallback {
    void onComplete();
    void showProgress();
}
