package android.support.v7.app.ActionBarActivity.v4;

import android.support.v7.app.ActionBarActivity.m4.BaseCallback;

/**
 * <p>功能描述：页面回调接口
 */
public interface PageListener extends BaseCallback{
}
