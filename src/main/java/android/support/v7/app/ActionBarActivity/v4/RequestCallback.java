package android.support.v7.app.ActionBarActivity.v4;

/**
 * 请求回调接口
 */
public interface RequestCallback {
}
