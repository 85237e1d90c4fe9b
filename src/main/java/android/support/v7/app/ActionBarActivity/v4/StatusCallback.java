package android.support.v7.app.ActionBarActivity.v4;

import android.support.v7.app.ActionBarActivity.m4.BaseCallback;

/**
 * 状态回调接口
 */
public interface StatusCallback extends BaseCallback {

    /**
     * 状态回调
     *
     * @param success 是否成功
     * @param message 描述信息
     */
    void onResult(boolean success, String message);
}
