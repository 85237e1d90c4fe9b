package android.support.v7.app.ActionBarActivity.x2;

import android.widget.Toast;

/**
 * On vivo the guide page can't be put over the ROM's settings page, so the permission to turn on
 * is named in a toast instead.
 */
public class b {

    public static void a(String tips, int permission) {
        Toast.makeText(android.support.v7.app.ActionBarActivity.r3.a.a(), "请找到「" + tips + "」并开启", Toast.LENGTH_LONG).show();
    }
}
