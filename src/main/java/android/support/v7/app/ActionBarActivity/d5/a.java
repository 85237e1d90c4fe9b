package android.support.v7.app.ActionBarActivity.d5;

/**
 * Event: the update dialog was closed.
 */
public class a {
}
