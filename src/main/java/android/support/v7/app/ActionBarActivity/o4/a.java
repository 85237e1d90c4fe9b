package android.support.v7.app.ActionBarActivity.o4;

/**
 * Event: the app's strategy was updated (MainActivity closes the "strategy" push dialog).
 */
public class a {
}
