package android.support.v7.app.ActionBarActivity.event;

/**
 * Posted by the float ball's menu: 1 asks for a clean, 2 for a cool-down.
 */
public class MenuEvent {
    public int type;

    public MenuEvent(int type) {
        this.type = type;
    }
}
