package android.support.v7.app.ActionBarActivity.provider;

import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.app.ActionBarActivity.n4.VideoFileInfo;
import android.support.v7.app.ActionBarActivity.sizeformat.SizeFormatter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.swiftclean.master.R;
import com.valleza.master.bean.event.GarbageSelectEvent;
import com.valleza.master.widget.circularprogress.CircularProgressDrawable;

import org.greenrobot.eventbus.EventBus;

/**
 * Row factory of the short-video clean tree: the root (level 0, layout bh) and its file groups
 * (level 1). A row shows a spinner while its node loads, else its CheckBox; a toggle posts
 * GarbageSelectEvent with the node's level and size.
 */
public class GarbageMixedProvider extends android.support.v7.app.ActionBarActivity.j7.b {

    @Override
    public android.support.v7.app.ActionBarActivity.j7.a a(View itemView, int level) {
        return level == 0 ? new RootRow(itemView) : new GroupRow(itemView);
    }

    @Override
    public int a(int level) {
        return level == 0 ? R.layout.bh : R.layout.video_clean_group_item;
    }

    static class Row extends android.support.v7.app.ActionBarActivity.j7.d {
        final TextView title;
        final TextView size;
        final ImageView spinner;
        final CheckBox checkBox;
        final CircularProgressDrawable progress = new CircularProgressDrawable(Color.parseColor("#FF0D86FF"),
                2f * Resources.getSystem().getDisplayMetrics().density);

        Row(View itemView, int titleId) {
            super(itemView);
            title = (TextView) itemView.findViewById(titleId);
            size = (TextView) itemView.findViewById(R.id.vm);
            spinner = (ImageView) itemView.findViewById(R.id.it);
            checkBox = (CheckBox) itemView.findViewById(R.id.ce);
            spinner.setImageDrawable(progress);
        }

        @Override
        public void a(android.support.v7.app.ActionBarActivity.i7.a node) {
            VideoFileInfo info = (VideoFileInfo) node;
            title.setText(info.name);
            size.setText(info.loading ? "" : SizeFormatter.formatSize(info.size));
            spinner.setVisibility(info.loading ? View.VISIBLE : View.INVISIBLE);
            checkBox.setVisibility(info.loading ? View.INVISIBLE : View.VISIBLE);
            if (info.loading) {
                progress.start();
            } else {
                progress.stop();
            }
        }

        @Override
        public void b(android.support.v7.app.ActionBarActivity.i7.a node, boolean selected) {
            GarbageSelectEvent event = new GarbageSelectEvent();
            event.setSelected(selected);
            event.setLevel(node.c());
            event.setSize((long) ((VideoFileInfo) node).size);
            EventBus.getDefault().post(event);
        }

        @Override
        public int b() {
            return R.id.ce;
        }
    }

    static class RootRow extends Row {
        final ImageView arrow;

        RootRow(View itemView) {
            super(itemView, R.id.u7);
            arrow = (ImageView) itemView.findViewById(R.id.j8);
        }

        @Override
        public void a(android.support.v7.app.ActionBarActivity.i7.a node) {
            super.a(node);
            a(node, node.f());
        }

        @Override
        public void a(android.support.v7.app.ActionBarActivity.i7.a node, boolean expanded) {
            arrow.setImageResource(expanded ? R.drawable.tree_arrow_expanded : R.drawable.m9);
        }
    }

    static class GroupRow extends Row {
        final ImageView icon;
        final TextView description;

        GroupRow(View itemView) {
            super(itemView, R.id.t0);
            icon = (ImageView) itemView.findViewById(R.id.hd);
            description = (TextView) itemView.findViewById(R.id.tn);
        }

        @Override
        public void a(android.support.v7.app.ActionBarActivity.i7.a node) {
            super.a(node);
            icon.setImageDrawable(((VideoFileInfo) node).icon);
            description.setText(((VideoFileInfo) node).description);
        }
    }
}
