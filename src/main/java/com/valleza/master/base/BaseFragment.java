/*
 * Base fragment that inflates the subclass layout, binds views and finds the view with id r1. It
 * then runs initViews, initData and initListeners, in an order that differs from
 * BaseDialogFragment. It shifts that r1 view below the status bar and registers with EventBus, and
 * onDestroyView undoes the registration and the bindings. isFirstVisible keeps a per-class flag in
 * PrefsHelper, keyed by simple class name.
 */
package com.valleza.master.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBarActivity.cleanup.PrefsHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.swiftclean.master.R;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends SimpleImmersionFragment {
    public Unbinder unbinder;

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    /**
     * The view with id r1 in the inflated layout; it is null when the layout has no such view, and
     * refreshImmersion then does nothing.
     */
    public View contentView;

    public void refreshImmersion() {
        if (contentView == null) return;
        ImmersionBar.setTitleBar(this, new View[]{contentView});
    }

    public final String getSimpleClassName() {
        return this.getClass().getSimpleName();
    }

    /**
     * Boxed so that null means "not read yet"; after the first read the value is cached for the
     * life of this fragment instance.
     */
    public Boolean firstVisible;

    /**
     * Example: on first use the read falls back to true, false is written back at once, and true
     * is returned. Later calls on this instance return the cached true, and a new instance of the
     * class gets false. Classes with the same simple name share one key.
     */
    public boolean isFirstVisible() {
        if (firstVisible == null) {
            firstVisible = PrefsHelper.getGlobalInstance().getBoolean(getSimpleClassName(), true);
            if (firstVisible) markVisited();
        }

        return firstVisible;
    }

    public final void markVisited() {
        PrefsHelper.getGlobalInstance().setBoolean(getSimpleClassName(), false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The title-bar offset is applied again because the status bar size can change with the
        // configuration.
        refreshImmersion();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        contentView = view.findViewById(R.id.r1);
        initViews(view);
        initData();
        initListeners(view);
        refreshImmersion();

        // EventBus rejects both a second registration and a subscriber without any @Subscribe
        // method. Subclasses therefore need one, as BaseMvpFragment provides.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    public abstract void initListeners(View view);

    public abstract void initViews(View view);

    public abstract int getLayoutId();

    public abstract void initData();

    @Override
    public void onDestroyView() {
        //移除eventBus的注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
