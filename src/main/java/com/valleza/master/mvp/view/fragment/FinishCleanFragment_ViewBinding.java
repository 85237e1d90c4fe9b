package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.app.ActionBarActivity.v.a;
import android.support.v7.app.ActionBarActivity.v.b;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.swiftclean.master.R;

/**
 * Binds FinishCleanFragment's close image and the views its animations drive.
 */
public class FinishCleanFragment_ViewBinding implements Unbinder {
    public FinishCleanFragment target;

    public View ivCloseView;

    @UiThread
    public FinishCleanFragment_ViewBinding(final FinishCleanFragment target, View source) {
        this.target = target;

        View view;
        // A click on the close image calls onViewClicked, which opens the next page the same way a
        // back press does.
        view = b.a(source, R.id.hy, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = b.a(view, R.id.hy, "field 'ivClose'", ImageView.class);
        this.ivCloseView = view;
        view.setOnClickListener(new a() {
            @Override
            public void a(View clickedView) {
                target.onViewClicked();
            }
        });
        target.tvFinishCleanDesc = b.b(source, R.id.u2, "field 'tvFinishCleanDesc'", TextView.class);
        target.mAdContainerView1 = b.b(source, R.id.f8, "field 'mAdContainerView1'", FrameLayout.class);
        target.mAdContainerView2 = b.b(source, R.id.f9, "field 'mAdContainerView2'", FrameLayout.class);
        // The star and background images must be bound before initViews, since startAnimations
        // dereferences all six.
        target.ivStar1 = b.b(source, R.id.j4, "field 'ivStar1'", ImageView.class);
        target.ivStar2 = b.b(source, R.id.j5, "field 'ivStar2'", ImageView.class);
        target.ivStar3 = b.b(source, R.id.j6, "field 'ivStar3'", ImageView.class);
        target.ivBg3 = b.b(source, R.id.ho, "field 'ivBg3'", ImageView.class);
        target.ivBg2 = b.b(source, R.id.hn, "field 'ivBg2'", ImageView.class);
        target.ivBg1 = b.b(source, R.id.hm, "field 'ivBg1'", ImageView.class);
    }

    /**
     * Single-use: a repeat call throws IllegalStateException. The close listener is removed last.
     */
    @Override
    @CallSuper
    public void unbind() {
        FinishCleanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivClose = null;
        target.tvFinishCleanDesc = null;
        target.mAdContainerView1 = null;
        target.mAdContainerView2 = null;
        target.ivStar1 = null;
        target.ivStar2 = null;
        target.ivStar3 = null;
        target.ivBg3 = null;
        target.ivBg2 = null;
        target.ivBg1 = null;

        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
