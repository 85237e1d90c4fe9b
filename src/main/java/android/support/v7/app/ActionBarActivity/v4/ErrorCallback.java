package android.support.v7.app.ActionBarActivity.v4;

/**
 * 错误回调接口
 */
public interface ErrorCallback {
}
