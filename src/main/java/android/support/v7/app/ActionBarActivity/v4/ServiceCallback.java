package android.support.v7.app.ActionBarActivity.v4;

/**
 * Service回调接口
 */
public interface ServiceCallback {
}
