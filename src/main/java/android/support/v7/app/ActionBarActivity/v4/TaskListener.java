package android.support.v7.app.ActionBarActivity.v4;

/**
 * 任务回调接口
 */
public interface TaskListener {
}
