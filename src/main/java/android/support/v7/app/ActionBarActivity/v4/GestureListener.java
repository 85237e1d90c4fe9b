package android.support.v7.app.ActionBarActivity.v4;

import android.support.v7.app.ActionBarActivity.m4.BaseCallback;

/**
 * 手势回调接口
 */
public interface GestureListener  extends BaseCallback{
}
