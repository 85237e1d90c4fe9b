package android.support.v7.app.ActionBarActivity.o4;

/**
 * Sticky event: every BaseMvpActivity that receives it finishes.
 */
public class j {
}
