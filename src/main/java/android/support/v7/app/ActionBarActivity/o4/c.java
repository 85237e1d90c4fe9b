package android.support.v7.app.ActionBarActivity.o4;

/**
 * Event that nothing posts: the base classes' empty subscribers take it, so that every subclass
 * has a subscriber method when it registers with the event bus.
 */
public class c {
}
