/*
 * Callback interface that reports an int code together with a Throwable.
 */
package android.support.v7.app.ActionBarActivity.w1;

public interface c {
    
    void a(int code, Throwable throwable);
}
