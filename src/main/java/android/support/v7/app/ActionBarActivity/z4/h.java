/*
 * Holder for a child row under a j group row. It shows the name h, the description n, the icon o
 * and the formatted size j, and swaps the checkbox for a running loading animation while item.l is
 * true. When the selection changes, it posts a GarbageSelectEvent with the flag, item.j cast to
 * long, and the level from item.c(). Expand and collapse use the base class behaviour.
 */
package android.support.v7.app.ActionBarActivity.z4;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valleza.master.bean.event.GarbageSelectEvent;
import com.swiftclean.master.R;

public class h extends android.support.v7.app.ActionBarActivity.j7.d {

    public final ImageView ivIcon;
    public final ImageView f;
    public final AppCompatCheckBox d;
    public final TextView tvName;
    public final TextView tvDesc;
    public final TextView e;

    public h(View itemView) {
        super(itemView);
        ivIcon = (ImageView) itemView.findViewById(R.id.ih);
        tvName = (TextView) itemView.findViewById(R.id.vx);
        tvDesc = (TextView) itemView.findViewById(R.id.tn);
        d = (AppCompatCheckBox) itemView.findViewById(R.id.ce);
        e = (TextView) itemView.findViewById(R.id.vm);
        f = (ImageView) itemView.findViewById(R.id.it);
    }

    @Override
    public void a(final android.support.v7.app.ActionBarActivity.i7.a node) {
        android.support.v7.app.ActionBarActivity.n4.e item = (android.support.v7.app.ActionBarActivity.n4.e) node;
        tvName.setText(item.h);
        tvDesc.setText(item.n);
        ivIcon.setImageDrawable(item.o);

        // Same swap as in j: while loading, the checkbox becomes INVISIBLE so the row keeps its
        // width, and the non-loading path calls stop() so an animation started on an earlier bind
        // halts.
        if (item.l) {
            f.setVisibility(View.VISIBLE);
            d.setVisibility(View.INVISIBLE);
            item.k.start();
            f.setImageDrawable(item.k);
        } else {
            f.setVisibility(View.INVISIBLE);
            item.k.stop();
            d.setVisibility(View.VISIBLE);
        }

        // The size is formatted for every value, 0 included, and logged together with the name
        // before it is shown.
        String sizeStr = android.support.v7.app.ActionBarActivity.sizeformat.SizeFormatter.formatSize(item.j);
        android.support.v7.app.ActionBarActivity.v3.DebugLog.error("dfsdfs:", "levelName: " + item.h + "size" + sizeStr);
        e.setText(sizeStr);
    }

    @Override
    public void b(android.support.v7.app.ActionBarActivity.i7.a node, boolean isSelected) {
        super.b(node, isSelected);
        android.support.v7.app.ActionBarActivity.n4.e item = (android.support.v7.app.ActionBarActivity.n4.e) node;
        android.support.v7.app.ActionBarActivity.v3.DebugLog.error("onNodeSelectedChanged", item.m + "selected:" + isSelected);
        GarbageSelectEvent event = new GarbageSelectEvent();
        event.setSelected(isSelected);
        // The event's size comes from item.j, the same field shown in e, so the amount reported on
        // a toggle matches the row's label.
        event.setSize((long) item.j);
        event.setLevel(item.c() );
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    @Override
    public int b() {
        return R.id.ce;
    }

}
