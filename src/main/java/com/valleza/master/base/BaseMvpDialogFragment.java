package com.valleza.master.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBarActivity.e5.r;
import android.support.v7.app.ActionBarActivity.m4.a;
import android.support.v7.app.ActionBarActivity.m4.b;
import android.support.v7.app.ActionBarActivity.n7.c;
import android.support.v7.app.ActionBarActivity.n7.l;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog base with presenters and event bus registration tied to the view lifecycle.
 */
public abstract class BaseMvpDialogFragment extends BaseDialogFragment implements b {

    public List<a> mvpHelpers;


    public void showToast(String message) {
        // Unlike BaseMvpFragment, this does not switch to the main thread.
        r.a(message);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Presenters and the event bus registration are set up before super inflates the view, so
        // initViews and initData can use them.
        initPresenters();
        if (!c.d().a(this)) {
            c.d().d(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public abstract void addPresenters(List<a> mvpHelpers);

    public final void releasePresenters() {
        if (mvpHelpers != null) {
            while (!mvpHelpers.isEmpty()) {
                a p = mvpHelpers.get(0);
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
            for (a presenter : mvpHelpers) {
                presenter.a(this);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Presenters are released before the unbinding in super, while the views are still bound.
        releasePresenters();

        if (c.d().a(this)) {
            c.d().f(this);
        }
        super.onDestroyView();
    }

    /**
     * A subscriber method, here empty, gives every subclass at least one subscriber.
     */
    @l
    public void empty(android.support.v7.app.ActionBarActivity.o4.c event) {
    }
}
