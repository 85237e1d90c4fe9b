/*
 * Maps view types for the third tree list: type 0 is a j group row from R.layout.e7, and type 1 is
 * an h child row from R.layout.e6. Any other type gives a null holder and layout 0.
 */
package android.support.v7.app.ActionBarActivity.z4;

import android.view.View;

import com.swiftclean.master.R;

public class i extends android.support.v7.app.ActionBarActivity.j7.b {

    @Override
    public android.support.v7.app.ActionBarActivity.j7.a a(View rootView, int viewType) {
        switch (viewType) {
            case 0:
                return new j(rootView);
            case 1:
                return new h(rootView);
        }
        return null;
    }

    @Override
    public int a(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.e7;
            case 1:
                return R.layout.e6;
        }
        return 0;
    }

}
