package android.support.v7.app.ActionBarActivity.v4;

import android.support.v7.app.ActionBarActivity.m4.BaseCallback;

/**
 * 手势-悬停回调接口
 */
public interface HoverListener  extends BaseCallback{
}
