/*
 * Maps view types to holders and layouts for a two-level tree list: type 0 is an a row inflated
 * from R.layout.bh, and type 1 is a g row from R.layout.dq. Both methods must stay in step so that
 * each holder finds its view ids in the inflated layout.
 */
package android.support.v7.app.ActionBarActivity.z4;

import android.view.View;

import com.swiftclean.master.R;

public class b extends android.support.v7.app.ActionBarActivity.j7.b {

    @Override
    public android.support.v7.app.ActionBarActivity.j7.a a(View rootView, int viewType) {
        switch (viewType) {
            case 0:
                return new a(rootView);
            case 1:
                return new g(rootView);
        }
        // Any other view type gives null here and layout 0 below, so only types 0 and 1 are
        // handled.
        return null;
    }

    @Override
    public int a(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.bh;
            case 1:
                return R.layout.dq;
        }
        return 0;
    }

}
