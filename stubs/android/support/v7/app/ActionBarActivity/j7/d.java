/*
 * Stand-in for ShineM's TreeView (me.texy.treeview, not served): CheckableNodeViewBinder, a row
 * with a CheckBox whose id b() gives; b(node, selected) follows a click on it.
 */
package android.support.v7.app.ActionBarActivity.j7;

import android.view.View;

public abstract class d extends a {
    public d(View itemView) {
        super(itemView);
    }

    public abstract int b();

    public void b(android.support.v7.app.ActionBarActivity.i7.a node, boolean selected) {
    }
}
