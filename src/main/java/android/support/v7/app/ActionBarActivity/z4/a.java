/*
 * Binds one expandable tree row to an n4.b node and reports selection changes through EventBus.
 * The constructor looks up the row's views once. After that, a(node) redraws the arrow, the
 * loading/checkbox swap, the name, the size and the trailing layout on every bind, and a(node,
 * expand) changes only the arrow. b(node, isSelected) lets the base class run first and then posts
 * a GarbageSelectEvent carrying the selection flag and the node's level from item.c().
 */
package android.support.v7.app.ActionBarActivity.z4;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valleza.master.bean.event.GarbageSelectEvent;
import com.swiftclean.master.R;

public class a extends android.support.v7.app.ActionBarActivity.j7.d {

    public final RelativeLayout f;
    public final CheckBox d;
    public final ImageView ivArrow;
    public final ImageView ivLoading;
    public final TextView tvName;
    public final TextView e;

    public a(View itemView) {
        super(itemView);
        ivArrow = (ImageView) itemView.findViewById(R.id.j8);
        ivLoading = (ImageView) itemView.findViewById(R.id.it);
        tvName = (TextView) itemView.findViewById(R.id.u7);
        d = (CheckBox) itemView.findViewById(R.id.ce);
        e = (TextView) itemView.findViewById(R.id.vm);
        f = (RelativeLayout) itemView.findViewById(R.id.nw);
    }

    @Override
    public void a(final android.support.v7.app.ActionBarActivity.i7.a node) {
        android.support.v7.app.ActionBarActivity.n4.b item = (android.support.v7.app.ActionBarActivity.n4.b) node;
        // The arrow drawable follows item.f(): when it is true the expanded arrow is shown,
        // otherwise m9.
        ivArrow.setImageResource(item.f() ? R.drawable.tree_arrow_expanded : R.drawable.m9);
        // While item.m is true, the animated drawable item.l runs in ivLoading and the checkbox is
        // hidden but keeps its space (INVISIBLE). Otherwise stop() is called on every bind, which
        // halts an animation started on an earlier bind.
        if (item.m) {
            ivLoading.setVisibility(View.VISIBLE);
            d.setVisibility(View.INVISIBLE);
            item.l.start();
            ivLoading.setImageDrawable(item.l);
        } else {
            ivLoading.setVisibility(View.INVISIBLE);
            item.l.stop();
            d.setVisibility(View.VISIBLE);
        }
        tvName.setText(item.h);
        // A size of 0 leaves the label blank instead of showing a formatted zero; any other value
        // goes through SizeFormatter.formatSize.
        if (item.j == 0) {
            e.setText("");
        } else {
            String sizeStr = android.support.v7.app.ActionBarActivity.sizeformat.SizeFormatter.formatSize(item.j);
            e.setText(sizeStr);
        }
        // When item.b() returns 1, layout f is removed from the row (GONE), so it takes no space;
        // any other value shows it.
        if (item.b() == 1) {
            f.setVisibility(View.GONE);
        } else {
            f.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void b(android.support.v7.app.ActionBarActivity.i7.a node, boolean isSelected) {
        // The base handler runs before the event is built, so its effects come first and listeners
        // see them already applied.
        super.b(node, isSelected);
        android.support.v7.app.ActionBarActivity.n4.b item = (android.support.v7.app.ActionBarActivity.n4.b) node;
        android.support.v7.app.ActionBarActivity.v3.DebugLog.error("onNodeSelectedChanged", item.h + "selected:" + isSelected);
        GarbageSelectEvent event = new GarbageSelectEvent();
        event.setSelected(isSelected);
        event.setLevel(item.c());
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    @Override
    public void a(android.support.v7.app.ActionBarActivity.i7.a node, boolean expand) {
        // Only the arrow is redrawn here; the rest of the row stays as a(node) drew it.
        if (expand) {
            ivArrow.setImageResource(R.drawable.tree_arrow_expanded);
        } else {
            ivArrow.setImageResource(R.drawable.m9);
        }
    }

    @Override
    public int b() {
        return R.id.ce;
    }

}
