package android.support.v7.app.ActionBarActivity.m4;

/**
 * Marks a view that a presenter reports to.
 */
public interface BaseCallback {
}
