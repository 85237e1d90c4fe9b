/*
 * Callback interface that receives two int values, first and second.
 */
package android.support.v7.app.ActionBarActivity.w1;

public interface b {
    void a(int first, int second);
}
