package android.support.v7.app.ActionBarActivity.v4;

/**
 * 消失事件回调接口
 */
public interface DismissCallback {
}
