/*
 * Maps view types for a tree list: type 0 is a d group row from tree_group_item, and type 1 is an
 * f child row from R.layout.dp. Any other type gives a null holder and layout 0, so both methods
 * must keep the same two types.
 */
package android.support.v7.app.ActionBarActivity.z4;

import android.view.View;

import com.swiftclean.master.R;

public class e extends android.support.v7.app.ActionBarActivity.j7.b {

    @Override
    public android.support.v7.app.ActionBarActivity.j7.a a(View rootView, int viewType) {
        switch (viewType) {
            case 0:
                return new d(rootView);
            case 1:
                return new f(rootView);
        }
        return null;
    }

    @Override
    public int a(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.tree_group_item;
            case 1:
                return R.layout.dp;
        }
        return 0;
    }

}
