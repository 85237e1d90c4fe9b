package android.support.v7.app.ActionBarActivity.v4;

/**
 * 选择操作 回调接口
 */
public interface OptionListener {
}
