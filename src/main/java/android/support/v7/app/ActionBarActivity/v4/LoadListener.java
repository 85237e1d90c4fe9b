package android.support.v7.app.ActionBarActivity.v4;

/**
 * 加载完成事件回调接口
 */
public interface LoadListener {
}
