/*
 * Callback interface that draws on a Canvas, given oldPxPerV, newPxPerV and bounds.
 */
package android.support.v7.app.ActionBarActivity.w1;

import android.graphics.Canvas;

public interface a {
    void a(Canvas canvas, float oldPxPerV, float newPxPerV, int bounds);
}
