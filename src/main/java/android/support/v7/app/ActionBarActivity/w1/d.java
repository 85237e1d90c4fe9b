/*
 * Callback interface that reports an index together with a valueInMm float.
 */
package android.support.v7.app.ActionBarActivity.w1;

public interface d {
    void a(int index, float valueInMm);
}
