package android.support.v7.app.ActionBarActivity.v4;

/**
 * Activity回调接口
 */
public interface ActivityCallback {
}
