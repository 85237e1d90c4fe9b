/*
 * Stand-in for ShineM's TreeView (me.texy.treeview, not served): BaseNodeViewFactory, the row
 * layout and holder of each level.
 */
package android.support.v7.app.ActionBarActivity.j7;

import android.view.View;

public abstract class b {
    public abstract a a(View itemView, int level);

    public abstract int a(int level);
}
