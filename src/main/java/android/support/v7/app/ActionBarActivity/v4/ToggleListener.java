/*
 * BaseCallback for a boolean switch: its new value, enabled changes, a failure with a message, and
 * the enabled state together with validity.
 */
package android.support.v7.app.ActionBarActivity.v4;

import android.support.v7.app.ActionBarActivity.m4.BaseCallback;

public interface ToggleListener extends BaseCallback {
    void onToggle(boolean value);
    void onEnabledChanged(boolean enabled);
    void onFailed(boolean value,String message);
    void onStateChanged(boolean enabled,boolean isValid);

}
