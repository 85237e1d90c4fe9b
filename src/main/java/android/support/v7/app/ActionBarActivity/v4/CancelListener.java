package android.support.v7.app.ActionBarActivity.v4;

/**
 * 取消操作回调接口
 */
public interface CancelListener {
}
