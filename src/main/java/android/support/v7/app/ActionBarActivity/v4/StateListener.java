package android.support.v7.app.ActionBarActivity.v4;

/**
 * 状态变化回调接口
 */
public interface StateListener {
}
