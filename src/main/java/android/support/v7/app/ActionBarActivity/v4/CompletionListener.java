/*
 * Adds a single no-argument completion signal to BaseCallback.
 */
package android.support.v7.app.ActionBarActivity.v4;

import android.support.v7.app.ActionBarActivity.m4.BaseCallback;

/**
 * 完成操作 回调接口
 */

public interface CompletionListener extends BaseCallback {
    void onComplete();
}
