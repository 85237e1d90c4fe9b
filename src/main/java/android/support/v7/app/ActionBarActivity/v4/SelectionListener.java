package android.support.v7.app.ActionBarActivity.v4;

/**
 * 选择类型回调接口
 */
public interface SelectionListener {
}
