package android.support.v7.app.ActionBarActivity.p5;

/**
 * Stand-in for the listener of GestureLockView (com.wangnan.library, not served on Maven
 * Central): a() when a gesture starts, b(String) with the points so far, a(String) with the whole
 * pattern when the finger lifts. A pattern is the touched point indexes 0-8 as digits.
 */
public interface a {

    void a();

    void b(String progress);

    void a(String pattern);
}
