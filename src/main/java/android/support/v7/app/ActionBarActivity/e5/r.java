package android.support.v7.app.ActionBarActivity.e5;

import android.support.v7.app.ActionBarActivity.r3.a;
import android.widget.Toast;

/**
 * Shows short toasts through the application Context.
 */
public class r {

    public static void a(String message) {
        Toast.makeText(a.a(), message, Toast.LENGTH_SHORT).show();
    }

    public static void a(int resId) {
        Toast.makeText(a.a(), resId, Toast.LENGTH_SHORT).show();
    }
}
