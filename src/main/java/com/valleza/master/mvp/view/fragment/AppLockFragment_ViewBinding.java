package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.app.ActionBarActivity.v.a;
import android.support.v7.app.ActionBarActivity.v.b;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.swiftclean.master.R;

/**
 * Binds views by id and wires click handlers onto the fragment; unbind() reverses both.
 */
public class AppLockFragment_ViewBinding implements Unbinder {
    public AppLockFragment target;

    public View viewBack;

    public View viewCloseAppLock;

    public View viewCheckAll;

    public View viewSetting;

    @UiThread
    public AppLockFragment_ViewBinding(final AppLockFragment target, View source) {
        this.target = target;

        View view;
        target.mRvAppList = b.b(source, R.id.p6, "field 'mRvAppList'", RecyclerView.class);
        target.mLoadingView = b.a(source, R.id.my, "field 'mLoadingView'");
        target.mScrollView = b.a(source, R.id.r7, "field 'mScrollView'");
        // The same view holds the mIvCheckAll field and the check-all click handler, so it is
        // looked up once and then cast to ImageView.
        view = b.a(source, R.id.j0, "field 'mIvCheckAll' and method 'onCheckAllClick'");
        target.mIvCheckAll = b.a(view, R.id.j0, "field 'mIvCheckAll'", ImageView.class);
        viewCheckAll = view;
        view.setOnClickListener(new a() {
            @Override
            public void a(View v) {
                target.onCheckAllClick();
            }
        });
        // The close view is both a field and a click target; viewCloseAppLock keeps the reference
        // so unbind can clear its listener.
        view = b.a(source, R.id.bt, "field 'mViewCloseAppLock' and method 'onCloseAppLockClick'");
        target.mViewCloseAppLock = view;
        viewCloseAppLock = view;
        view.setOnClickListener(new a() {
            @Override
            public void a(View v) {
                target.onCloseAppLockClick();
            }
        });
        target.mMaskView = b.a(source, R.id.o8, "field 'mMaskView'");
        // Back and setting views are kept only to remove their listeners on unbind; the fragment
        // gets no field for them.
        view = b.a(source, R.id.hk, "method 'onBackClick'");
        viewBack = view;
        view.setOnClickListener(new a() {
            @Override
            public void a(View v) {
                target.onBackClick();
            }
        });
        view = b.a(source, R.id.j1, "method 'onSettingClick'");
        viewSetting = view;
        view.setOnClickListener(new a() {
            @Override
            public void a(View v) {
                target.onSettingClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AppLockFragment target = this.target;
        // A second unbind fails fast, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvAppList = null;
        target.mLoadingView = null;
        target.mScrollView = null;
        target.mIvCheckAll = null;
        target.mViewCloseAppLock = null;
        target.mMaskView = null;

        // Listeners are removed so the views no longer refer to the fragment after unbind.
        viewCheckAll.setOnClickListener(null);
        viewCheckAll = null;
        viewCloseAppLock.setOnClickListener(null);
        viewCloseAppLock = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSetting.setOnClickListener(null);
        viewSetting = null;
    }
}
