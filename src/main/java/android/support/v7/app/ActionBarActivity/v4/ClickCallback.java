package android.support.v7.app.ActionBarActivity.v4;

/**
 * 点击事件回调接口
 */
public interface ClickCallback {
}
