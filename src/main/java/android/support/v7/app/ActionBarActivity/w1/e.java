/*
 * Callback interface that reports an index with its old and new float values.
 */
package android.support.v7.app.ActionBarActivity.w1;

public interface e {
    void a(int index, float oldValue, float newValue);
}
