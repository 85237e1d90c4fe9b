package android.support.v7.app.ActionBarActivity.v4;

/**
 * 响应回调接口
 */
public interface ResponseListener {
}
