package android.support.v7.app.ActionBarActivity.v4;

/**
 * 指定视图可见性变化回调事件
 */

public interface VisibilityListener {
}
