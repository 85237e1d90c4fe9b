/*
 * Holder for a leaf row under an a group row. It shows the name, the formatted size item.k and an
 * icon, and posts a GarbageSelectEvent with the selection flag, level and size when the selection
 * changes. The icon comes from item.i when it is present; otherwise it is chosen from the parent
 * node's name, which requires item.d() to be an n4.b. Unlike the group row in a, the size is
 * formatted even when it is 0, and the event carries the size as well as the level.
 */
package android.support.v7.app.ActionBarActivity.z4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valleza.master.bean.event.GarbageSelectEvent;
import com.swiftclean.master.R;

public class g extends android.support.v7.app.ActionBarActivity.j7.d {

    public final TextView tvName;
    public final ImageView ivIcon;
    public final TextView tvSize;

    public g(View itemView) {
        super(itemView);
        tvName = (TextView) itemView.findViewById(R.id.t0);
        tvSize = (TextView) itemView.findViewById(R.id.vm);
        ivIcon = (ImageView) itemView.findViewById(R.id.hd);
    }

    @Override
    public void a(final android.support.v7.app.ActionBarActivity.i7.a node) {
        android.support.v7.app.ActionBarActivity.n4.b item = (android.support.v7.app.ActionBarActivity.n4.b) node;

        tvName.setText(item.h);
        android.support.v7.app.ActionBarActivity.v3.DebugLog.error("getPrintSize:", String.valueOf(item.k ));
        // Every value, including 0, goes through formatSize, so a zero-size entry still shows a
        // formatted size.
        tvSize.setText(android.support.v7.app.ActionBarActivity.sizeformat.SizeFormatter.formatSize(item.k ));

        if (item.i != null) {
            ivIcon.setImageDrawable(item.i);
        } else {
            // Without an own icon, entries under the ad group get the ad icon
            if(((android.support.v7.app.ActionBarActivity.n4.b) item.d()).h.contains("广告")) {
                ivIcon.setImageResource(R.drawable.kx);
            }else{
                ivIcon.setImageResource(R.drawable.l8);
            }
        }
    }

    @Override
    public void b(android.support.v7.app.ActionBarActivity.i7.a node, boolean isSelected) {
        // The base class handles selection before the event is posted.
        super.b(node, isSelected);
        android.support.v7.app.ActionBarActivity.n4.b item = (android.support.v7.app.ActionBarActivity.n4.b) node;
        android.support.v7.app.ActionBarActivity.v3.DebugLog.error("onNodeSelectedChanged", item.h + "selected:" + isSelected);
        GarbageSelectEvent event = new GarbageSelectEvent();
        event.setSelected(isSelected);
        event.setLevel(item.c() );
        // The event carries item.k, the same value this row displays, so the size listeners
        // receive matches the label.
        event.setSize(item.k);
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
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
