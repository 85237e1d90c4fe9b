package android.support.v7.app.ActionBarActivity.v4;

import android.support.v7.app.ActionBarActivity.m4.BaseCallback;

/**
 * 手势-触摸回调
 */
public interface TouchListener extends BaseCallback {
}
