package android.support.v7.app.ActionBarActivity.v4;

import android.support.v7.app.ActionBarActivity.m4.BaseCallback;

/**
 * View回调接口
 */
public interface ViewListener extends BaseCallback{

}
