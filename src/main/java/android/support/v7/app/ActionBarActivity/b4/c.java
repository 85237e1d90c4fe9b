package android.support.v7.app.ActionBarActivity.b4;

import android.support.v7.app.ActionBarActivity.r3.a;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Holds the WeChat OpenSDK api and the result of the last WeChat login.
 */
public class c {
    /** The app's WeChat id: the first commit holds none; set it when the app is registered with WeChat. */
    public static final String APP_ID = "";

    private static c instance;

    private IWXAPI api;
    public String code;
    public String state;

    public static synchronized c b() {
        if (instance == null) {
            instance = new c();
        }
        return instance;
    }

    public synchronized IWXAPI a() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(a.a(), APP_ID, true);
        }
        return api;
    }

    /** A login that WeChat granted: the code to trade for a token, and the state the request sent. */
    public void a(String code, String state) {
        this.code = code;
        this.state = state;
    }
}
