/*
 * Holder for a group row that writes the node's h text into b and shows an expanded or collapsed
 * arrow in a. On bind the arrow follows item.f(); on expand or collapse it follows the expand
 * flag. Selection is handled only by the base class, and no event is posted.
 */
package android.support.v7.app.ActionBarActivity.z4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.swiftclean.master.R;

public class d extends android.support.v7.app.ActionBarActivity.j7.d {

    public final ImageView a;
    public final TextView b;

    public d(View itemView) {
        super(itemView);
        a = (ImageView) itemView.findViewById(R.id.i_);
        b = (TextView) itemView.findViewById(R.id.vf);
    }

    @Override
    public void a(final android.support.v7.app.ActionBarActivity.i7.a node) {
        android.support.v7.app.ActionBarActivity.n4.d item = (android.support.v7.app.ActionBarActivity.n4.d) node;
        b.setText(item.h);
        // When item.f() is true the expanded arrow is shown, otherwise m9; a(node, expand) below
        // keeps the same two drawables.
        a.setImageResource(item.f() ? R.drawable.tree_arrow_expanded : R.drawable.m9);
    }

    @Override
    public void b(android.support.v7.app.ActionBarActivity.i7.a node, boolean isSelected) {
        super.b(node, isSelected);
    }

    @Override
    public void a(android.support.v7.app.ActionBarActivity.i7.a node, boolean expand) {
        if (expand) {
            a.setImageResource(R.drawable.tree_arrow_expanded);
        } else {
            a.setImageResource(R.drawable.m9);
        }
    }

    @Override
    public int b() {
        // Returns the same checkbox id, R.id.ce, as every other holder in this package.
        return R.id.ce;
    }

}
