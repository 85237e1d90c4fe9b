package android.support.v7.app.ActionBarActivity.v4;

/**
 * 内容变化事件回调接口
 */
public interface ChangeListener {
}
