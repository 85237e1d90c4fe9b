package android.support.v7.app.ActionBarActivity.v4;

import android.support.v7.app.ActionBarActivity.m4.BaseCallback;

/**
 * <p>功能描述：事件回调接口
 */
public interface EventListener extends BaseCallback{
}
