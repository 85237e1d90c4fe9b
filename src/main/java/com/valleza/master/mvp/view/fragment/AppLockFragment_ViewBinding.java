/*
 * Butterknife binding for AppLockFragment: the constructor looks up the fragment's views in the
 * given root, stores them in its fields, and attaches debounced click handlers that call
 * onCheckAllClick, onCloseAppLockClick, onBackClick and onSettingClick. The four clickable views
 * are also kept here, so unbind can detach their listeners after nulling the fragment's view
 * fields.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.swiftclean.master.R;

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
        target.mRvAppList = Utils.findRequiredViewAsType(source, R.id.p6, "field 'mRvAppList'", RecyclerView.class);
        target.mLoadingView = Utils.findRequiredView(source, R.id.my, "field 'mLoadingView'");
        target.mScrollView = Utils.findRequiredView(source, R.id.r7, "field 'mScrollView'");
        // One view serves both as the mIvCheckAll field and as the check-all button. It is found
        // once, cast for the field and also stored in viewCheckAll for unbind.
        view = Utils.findRequiredView(source, R.id.j0, "field 'mIvCheckAll' and method 'onCheckAllClick'");
        target.mIvCheckAll = Utils.castView(view, R.id.j0, "field 'mIvCheckAll'", ImageView.class);
        viewCheckAll = view;
        // Butterknife's DebouncingOnClickListener drops a click that arrives straight after
        // another one it has handled, so a quick double tap calls onCheckAllClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCheckAllClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt, "field 'mViewCloseAppLock' and method 'onCloseAppLockClick'");
        target.mViewCloseAppLock = view;
        viewCloseAppLock = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseAppLockClick();
            }
        });
        target.mMaskView = Utils.findRequiredView(source, R.id.o8, "field 'mMaskView'");
        // The back and setting views have no fragment field and are held only in viewBack and
        // viewSetting, so unbind can detach them.
        view = Utils.findRequiredView(source, R.id.hk, "method 'onBackClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.j1, "method 'onSettingClick'");
        viewSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSettingClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before anything else, so a second unbind call throws instead of
        // clearing views that are already null.
        AppLockFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so any fragment code that runs later and
        // dereferences them would fail.
        target.mRvAppList = null;
        target.mLoadingView = null;
        target.mScrollView = null;
        target.mIvCheckAll = null;
        target.mViewCloseAppLock = null;
        target.mMaskView = null;

        // Only these four views were given listeners, so only they need detaching.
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
