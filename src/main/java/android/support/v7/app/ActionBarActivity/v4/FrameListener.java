/*
 * Empty interface that declares no methods and extends nothing.
 */
package android.support.v7.app.ActionBarActivity.v4;

public interface FrameListener {
}
