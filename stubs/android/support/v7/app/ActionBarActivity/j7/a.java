/*
 * Stand-in for ShineM's TreeView (me.texy.treeview, not served): BaseNodeViewBinder, the row
 * holder; a(node) binds a row, a(node, expanded) follows a toggle.
 */
package android.support.v7.app.ActionBarActivity.j7;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class a extends RecyclerView.ViewHolder {
    public a(View itemView) {
        super(itemView);
    }

    public abstract void a(android.support.v7.app.ActionBarActivity.i7.a node);

    public void a(android.support.v7.app.ActionBarActivity.i7.a node, boolean expanded) {
    }
}
