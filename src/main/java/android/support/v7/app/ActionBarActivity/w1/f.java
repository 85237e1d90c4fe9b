/*
 * Callback interface that takes a MotionEvent and returns a boolean result.
 */
package android.support.v7.app.ActionBarActivity.w1;

import android.view.MotionEvent;

public interface f {

    boolean a(MotionEvent motionEvent);
}
