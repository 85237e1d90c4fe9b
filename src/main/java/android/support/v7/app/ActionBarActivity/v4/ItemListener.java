package android.support.v7.app.ActionBarActivity.v4;

/**
 * 列表项回调接口
 */
public interface ItemListener {
}
