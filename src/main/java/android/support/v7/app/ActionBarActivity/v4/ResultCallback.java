package android.support.v7.app.ActionBarActivity.v4;

/**
 * 返回数据类型回调接口
 */
public interface ResultCallback {

}
