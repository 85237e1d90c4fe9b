package android.support.v7.app.ActionBarActivity.cleanup;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/**
 * Removes a view that was added to the window manager.
 */
public class WindowHelper {

    /**
     * A view that is not attached (no parent) is left alone.
     */
    public static void removeView2(View view) {
        if (view == null || view.getParent() == null) {
            return;
        }
        try {
            ((WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
