package android.support.v7.app.ActionBarActivity.b4;

/**
 * Event: WeChat answered a share request.
 */
public class a {
}
