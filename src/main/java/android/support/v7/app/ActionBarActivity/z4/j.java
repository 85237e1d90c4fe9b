/*
 * Holder for a group row bound to an n4.e node. a(node) sets the arrow from item.f(), shows the
 * animation item.k instead of the checkbox while item.l is true, and writes the formatted size.
 * a(node, expand) later changes only the arrow. Selection changes go to the base class first and
 * then post a GarbageSelectEvent with the flag and level but no size; the child rows in h add the
 * size.
 */
package android.support.v7.app.ActionBarActivity.z4;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valleza.master.bean.event.GarbageSelectEvent;
import com.swiftclean.master.R;

public class j extends android.support.v7.app.ActionBarActivity.j7.d {

    public final ImageView d;
    public final ImageView ivLoading;
    public final AppCompatCheckBox checkBox;
    public final TextView tvSize;

    public j(View itemView) {
        super(itemView);
        TextView nameView = (TextView) itemView.findViewById(R.id.u7);
        tvSize = (TextView) itemView.findViewById(R.id.vm);
        checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.ce);
        ivLoading = (ImageView) itemView.findViewById(R.id.it);
        d = (ImageView) itemView.findViewById(R.id.j8);
    }

    @Override
    public void a(final android.support.v7.app.ActionBarActivity.i7.a node) {
        android.support.v7.app.ActionBarActivity.n4.e item = (android.support.v7.app.ActionBarActivity.n4.e) node;
        // When item.f() is true the expanded arrow is shown, otherwise m9, matching the drawables
        // used in a(node, expand).
        d.setImageResource(item.f() ? R.drawable.tree_arrow_expanded : R.drawable.m9);

        // While loading, the checkbox is hidden but keeps its space; on the other path, stop()
        // halts an animation left running by an earlier bind of this view.
        if (item.l) {
            ivLoading.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.INVISIBLE);
            item.k.start();
            ivLoading.setImageDrawable(item.k);
        } else {
            ivLoading.setVisibility(View.INVISIBLE);
            item.k.stop();
            checkBox.setVisibility(View.VISIBLE);
        }

        // Unlike the group row in a, a size of 0 is still formatted rather than left blank.
        String sizeStr = android.support.v7.app.ActionBarActivity.sizeformat.SizeFormatter.formatSize(item.j);
        android.support.v7.app.ActionBarActivity.v3.DebugLog.error("dfsdfs:", "levelName: " + item.h + "size" + sizeStr);
        tvSize.setText(sizeStr);
    }

    @Override
    public void b(android.support.v7.app.ActionBarActivity.i7.a node, boolean isSelected) {
        super.b(node, isSelected);
        android.support.v7.app.ActionBarActivity.n4.e item = (android.support.v7.app.ActionBarActivity.n4.e) node;
        android.support.v7.app.ActionBarActivity.v3.DebugLog.error("onNodeSelectedChanged", item.m + "selected:" + isSelected);
        GarbageSelectEvent event = new GarbageSelectEvent();
        event.setSelected(isSelected);
        // Only the flag and level are set, so the event's size stays at whatever default
        // GarbageSelectEvent holds.
        event.setLevel(item.c() );
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    @Override
    public void a(android.support.v7.app.ActionBarActivity.i7.a node, boolean expand) {
        // Only the arrow is redrawn on expand or collapse; the size and loading state stay as
        // a(node) left them.
        if (expand) {
            d.setImageResource(R.drawable.tree_arrow_expanded);
        } else {
            d.setImageResource(R.drawable.m9);
        }
    }

    @Override
    public int b() {
        return R.id.ce;
    }

}
