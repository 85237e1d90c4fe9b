package android.support.v7.app.ActionBarActivity.v4;

/**
 * Data回调接口
 */
public interface DataListener {
}
