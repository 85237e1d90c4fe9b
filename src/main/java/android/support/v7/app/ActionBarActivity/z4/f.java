/*
 * Holder for a child row that shows node1.j as text in a and node1.i as the image in b. It has no
 * arrow or checkbox handling of its own and posts no event; its selection and expand callbacks
 * only pass through to the base class.
 */
package android.support.v7.app.ActionBarActivity.z4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.swiftclean.master.R;

public class f extends android.support.v7.app.ActionBarActivity.j7.d {

    public final TextView a;
    public final ImageView b;

    public f(View itemView) {
        super(itemView);
        a = (TextView) itemView.findViewById(R.id.t0);
        b = (ImageView) itemView.findViewById(R.id.hd);
    }

    @Override
    public void a(final android.support.v7.app.ActionBarActivity.i7.a node) {
        android.support.v7.app.ActionBarActivity.n4.d node1 = (android.support.v7.app.ActionBarActivity.n4.d) node;
        a.setText(node1.j);
        // The drawable is set exactly as held by the node; a null value leaves the ImageView with
        // no image.
        b.setImageDrawable(node1.i);
    }

    @Override
    public void b(android.support.v7.app.ActionBarActivity.i7.a node, boolean isSelected) {
        super.b(node, isSelected);
    }

    @Override
    public void a(android.support.v7.app.ActionBarActivity.i7.a node, boolean expand) {
        super.a(node, expand);
    }

    @Override
    public int b() {
        return R.id.ce;
    }

}
