package android.support.v7.app.ActionBarActivity.o4;

/**
 * Event: MainActivity starts its write-permission check.
 */
public class h {
}
