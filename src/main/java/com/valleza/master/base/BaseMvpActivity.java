package com.valleza.master.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBarActivity.a2.g;
import android.support.v7.app.ActionBarActivity.m4.a;
import android.support.v7.app.ActionBarActivity.m4.b;
import android.support.v7.app.ActionBarActivity.n7.c;
import android.support.v7.app.ActionBarActivity.n7.l;
import android.support.v7.app.ActionBarActivity.o4.j;

import com.swiftclean.master.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Base activity that owns presenter helpers and follows the visible fragment so back presses go to
 * it.
 */
public abstract class BaseMvpActivity extends BaseActivity implements b {
    public List<a> mvpHelpers;

    public Fragment currentFragment;

    public void replaceFragment(BaseMvpFragment backFragment, Fragment aimFragment) {
        currentFragment = aimFragment;

        android.support.v7.app.ActionBarActivity.u4.a transaction = new android.support.v7.app.ActionBarActivity.u4.a(getSupportFragmentManager());
        transaction.hide(backFragment);
        // The target is added and the previous fragment only hidden, so the previous one keeps its
        // state and views.
        transaction.a(R.id.cs, aimFragment);
        transaction.addToBackStack(aimFragment.getClass().getName());
        transaction.a();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Presenters are attached before init() so subclasses can use them during init.
        initPresenters();
        init();

        if (!c.d().a(this)) {
            c.d().d(this);
        }

        initImmersionBar();
    }

    public abstract void addPresenters(List<a> mvpHelpers);

    public final void releasePresenters() {
        if (mvpHelpers != null) {
            // Helpers are released in insertion order and removed one at a time, each calling b()
            // then a().
            while (!mvpHelpers.isEmpty()) {
                a p = mvpHelpers.get(0);
                p.b();
                p.a();
                mvpHelpers.remove(0);
            }
        }
    }


    public void initImmersionBar() {
        g immersionBar = g.c(this);
        immersionBar.c(R.color.as);
        immersionBar.w();
    }

    public final void initPresenters() {
        if (mvpHelpers == null) mvpHelpers = new ArrayList<>();
        addPresenters(mvpHelpers);
        // Guards against addPresenters setting the field to null.
        if (mvpHelpers != null) {
            for (a presenter : mvpHelpers) {
                presenter.a(this);
            }
        }
    }

    @Override
    public void onDestroy() {
        releasePresenters();
        if (c.d().a(this)) {
            c.d().f(this);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (currentFragment instanceof BaseMvpFragment && ((BaseMvpFragment) currentFragment).interceptBackPress()) {
            return;
        }

        super.onBackPressed();
        // After a pop the topmost fragment becomes current; a non-BaseMvpFragment fails the cast
        // and currentFragment stays as it was.
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            List<Fragment> fragments = fragmentManager.getFragments();
            int count = fragments.size();
            if (count >= 1) {
                Fragment currentFragment = fragments.get(count - 1);
                this.currentFragment = (BaseMvpFragment) currentFragment;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sticky, so an event posted before registration still finishes this activity when it
     * registers.
     */
    @l(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStopEvent(j event) {
        finish();
    }

    /**
     * A subscriber method, here empty, gives every subclass at least one subscriber.
     */
    @l
    public void empty(android.support.v7.app.ActionBarActivity.o4.c event) {
    }


}
