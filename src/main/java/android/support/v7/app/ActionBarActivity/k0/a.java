package android.support.v7.app.ActionBarActivity.k0;

import android.content.Context;

/**
 * The app's label, as the system settings list it.
 */
public class a {

    public static String a() {
        Context context = android.support.v7.app.ActionBarActivity.r3.a.a();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
