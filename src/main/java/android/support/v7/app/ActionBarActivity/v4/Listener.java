package android.support.v7.app.ActionBarActivity.v4;

/**
 * 通用回调接口
 */
public interface Listener {
}
