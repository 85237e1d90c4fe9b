package android.support.v7.app.ActionBarActivity.o4;

/**
 * Event: open a home function; a is 0 boost, 1 junk clean, 2 cooling, 3 WeChat clean.
 */
public class g {
    public int a;
}
