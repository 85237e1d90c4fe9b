/*
 * Marker interface that adds no methods to BaseCallback.
 */
package android.support.v7.app.ActionBarActivity.v4;

import android.support.v7.app.ActionBarActivity.m4.BaseCallback;

public interface KeyListener extends BaseCallback {
}
