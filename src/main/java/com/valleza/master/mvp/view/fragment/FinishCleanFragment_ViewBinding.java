/*
 * Binds the FinishCleanFragment layout's close button, caption, ad containers, star images and
 * background images into the fragment's public fields. A debounced tap on the close button calls
 * onViewClicked. All lookups are required, so any missing id or wrongly typed view throws during
 * construction. unbind nulls those fields, detaches the listener, and throws if it is called
 * again.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.swiftclean.master.R;

public class FinishCleanFragment_ViewBinding implements Unbinder {
    public FinishCleanFragment target;

    /**
     * Kept so unbind can remove the listener after target.ivClose is nulled.
     */
    public View ivCloseView;

    @UiThread
    public FinishCleanFragment_ViewBinding(final FinishCleanFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.hy, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.hy, "field 'ivClose'", ImageView.class);
        this.ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The handler gets no view argument; ivClose is the only view wired to it.
                target.onViewClicked();
            }
        });
        target.tvFinishCleanDesc = Utils.findRequiredViewAsType(source, R.id.u2, "field 'tvFinishCleanDesc'", TextView.class);
        target.mAdContainerView1 = Utils.findRequiredViewAsType(source, R.id.f8, "field 'mAdContainerView1'", FrameLayout.class);
        target.mAdContainerView2 = Utils.findRequiredViewAsType(source, R.id.f9, "field 'mAdContainerView2'", FrameLayout.class);
        target.ivStar1 = Utils.findRequiredViewAsType(source, R.id.j4, "field 'ivStar1'", ImageView.class);
        target.ivStar2 = Utils.findRequiredViewAsType(source, R.id.j5, "field 'ivStar2'", ImageView.class);
        target.ivStar3 = Utils.findRequiredViewAsType(source, R.id.j6, "field 'ivStar3'", ImageView.class);
        target.ivBg3 = Utils.findRequiredViewAsType(source, R.id.ho, "field 'ivBg3'", ImageView.class);
        target.ivBg2 = Utils.findRequiredViewAsType(source, R.id.hn, "field 'ivBg2'", ImageView.class);
        target.ivBg1 = Utils.findRequiredViewAsType(source, R.id.hm, "field 'ivBg1'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FinishCleanFragment target = this.target;
        // A second call throws here, before the already-null ivCloseView would be used.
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

        // Removing the listener releases the anonymous listener that refers to the fragment.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
