package android.support.v7.app.ActionBarActivity.i0;

import org.greenrobot.eventbus.EventBus;

/**
 * Event sender of the rommatch library; the home pages receive its events.
 */
public class a {

    public static void a(Object event) {
        EventBus.getDefault().post(event);
    }
}
