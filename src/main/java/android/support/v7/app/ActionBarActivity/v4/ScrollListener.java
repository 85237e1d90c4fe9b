package android.support.v7.app.ActionBarActivity.v4;

import android.support.v7.app.ActionBarActivity.m4.BaseCallback;

/**
 * 滑动回调接口
 */
public interface ScrollListener  extends BaseCallback{
}
