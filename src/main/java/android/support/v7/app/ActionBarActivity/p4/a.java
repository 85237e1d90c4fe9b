package android.support.v7.app.ActionBarActivity.p4;

/**
 * App-start hook that MyApplication.initComponents calls first; the component it started is not
 * part of this app, so g() has nothing to set up.
 */
public class a {
    private static final a INSTANCE = new a();

    public static a h() {
        return INSTANCE;
    }

    public void g() {
    }
}
