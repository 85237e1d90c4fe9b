package android.support.v7.app.ActionBarActivity.r3;

import android.content.Context;

/**
 * Holds the application Context for code that has none at hand.
 */
public class a {
    private static Context context;

    public static void a(Context appContext) {
        context = appContext;
    }

    public static Context a() {
        return context;
    }

    public static String b() {
        return context.getPackageName();
    }
}
