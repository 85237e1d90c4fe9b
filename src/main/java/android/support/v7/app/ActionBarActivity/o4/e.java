package android.support.v7.app.ActionBarActivity.o4;

/**
 * Event: a CountDownTextView's countdown has run out.
 */
public class e {
}
