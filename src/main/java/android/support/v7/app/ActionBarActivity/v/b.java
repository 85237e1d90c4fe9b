package android.support.v7.app.ActionBarActivity.v;

import android.view.View;

import butterknife.internal.Utils;

/**
 * ButterKnife's view look-ups under the short names that the bindings call.
 */
public class b {

    public static View a(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static <T> T b(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
