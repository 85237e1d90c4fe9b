package android.support.v7.app.ActionBarActivity.z3;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen helper: dp and sp to pixels, the screen's width and height and the status bar's height,
 * from the display's metrics.
 */
public class d {

    public static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * dp to pixels, rounded.
     */
    public static int a(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    /**
     * sp to pixels.
     */
    public static float b(float sp) {
        return sp * metrics().scaledDensity;
    }

    /**
     * Screen height in pixels.
     */
    public static int a() {
        return metrics().heightPixels;
    }

    /**
     * Screen width in pixels.
     */
    public static int b() {
        return metrics().widthPixels;
    }

    /**
     * Status bar height in pixels, 0 when the system has none.
     */
    public static int c() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * dp to pixels with the given Context's metrics.
     */
    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Screen size {width, height} in pixels with the given Context's metrics.
     */
    public static int[] a(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
