package android.support.v7.app.ActionBarActivity.o4;

/**
 * Event: the first function run has finished (MainActivity badges its tabs).
 */
public class f {
}
