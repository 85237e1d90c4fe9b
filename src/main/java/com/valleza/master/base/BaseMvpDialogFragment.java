/*
 * Dialog base that adds a presenter list and EventBus registration to BaseDialogFragment's flow.
 * Presenters are created and attached before the parent inflates and runs the init hooks.
 * onDestroyView releases them and unregisters before the parent unbinds the views.
 */
package com.valleza.master.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBarActivity.e5.r;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.support.v7.app.ActionBarActivity.m4.BaseCallback;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseMvpDialogFragment extends BaseDialogFragment implements BaseCallback {

    public List<BasePresenter> mvpHelpers;


    public void showToast(String message) {
        r.a(message);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Runs before super.onCreateView, so presenters exist when initViews, initListeners and
        // initData are called.
        initPresenters();
        // The empty @Subscribe method below lets EventBus accept the registration even when a
        // subclass declares no subscriber of its own.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public abstract void addPresenters(List<BasePresenter> mvpHelpers);

    public final void releasePresenters() {
        if (mvpHelpers != null) {
            while (!mvpHelpers.isEmpty()) {
                BasePresenter p = mvpHelpers.get(0);
                // Each presenter gets b() then a() before it is removed, in insertion order.
                p.b();
                p.a();
                mvpHelpers.remove(0);
            }
        }
    }

    public final void initPresenters() {
        if (mvpHelpers == null) mvpHelpers = new ArrayList<>();
        addPresenters(mvpHelpers);
        if (mvpHelpers != null) {
            for (BasePresenter presenter : mvpHelpers) {
                presenter.a(this);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Presenters are released while the views are still bound, because super unbinds them
        // afterwards.
        releasePresenters();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Subscribe
    public void empty(android.support.v7.app.ActionBarActivity.o4.c event) {
    }
}
