/*
 * BaseCallback that receives a success flag together with a message about the outcome.
 */
package android.support.v7.app.ActionBarActivity.v4;

import android.support.v7.app.ActionBarActivity.m4.BaseCallback;

/**
 * <p>功能描述：通知回调接口
 */
public interface NotifyListener extends BaseCallback{
    void onStatus(boolean success,String message);
}
