/*
 * Activity base that owns a list of presenters: the subclass fills it in addPresenters, each one
 * is attached with a(this) before init() runs, and onDestroy calls b() then a() on each before
 * removing it. currentFragment tracks which fragment gets Back; replaceFragment and onBackPressed
 * here, and popBackStack and popToRoot in BaseMvpFragment, update it. A sticky j event finishes
 * the activity.
 */
package com.valleza.master.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.support.v7.app.ActionBarActivity.m4.BaseCallback;
import android.support.v7.app.ActionBarActivity.fragments.FragmentTransactionWrapper;
import android.support.v7.app.ActionBarActivity.o4.j;

import com.gyf.immersionbar.ImmersionBar;
import com.swiftclean.master.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseMvpActivity extends BaseActivity implements BaseCallback {
    public List<BasePresenter> mvpHelpers;

    /**
     * Any fragment can be stored here, but onBackPressed asks only a BaseMvpFragment whether it
     * wants to intercept Back.
     */
    public Fragment currentFragment;

    /**
     * backFragment is hidden rather than removed, and the step is added to the back stack under
     * the target's class name, so popping shows backFragment again.
     */
    public void replaceFragment(BaseMvpFragment backFragment, Fragment aimFragment) {
        currentFragment = aimFragment;

        FragmentTransactionWrapper transaction = new FragmentTransactionWrapper(getSupportFragmentManager());
        transaction.hide(backFragment);
        transaction.addOrShow(R.id.cs, aimFragment);
        transaction.addToBackStack(aimFragment.getClass().getName());
        transaction.commitWithBackStackIfAllowed();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Presenters are attached before init(), so init can already use them.
        initPresenters();
        init();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initImmersionBar();
    }

    public abstract void addPresenters(List<BasePresenter> mvpHelpers);

    public final void releasePresenters() {
        if (mvpHelpers != null) {
            // Always taking index 0 drains the list in insertion order, calling b() then a() on
            // each presenter before removing it.
            while (!mvpHelpers.isEmpty()) {
                BasePresenter p = mvpHelpers.get(0);
                p.b();
                p.a();
                mvpHelpers.remove(0);
            }
        }
    }


    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.as);
        immersionBar.init();
    }

    public final void initPresenters() {
        // An existing list is kept, so a second call keeps the earlier entries and calls a(this)
        // on all of them again.
        if (mvpHelpers == null) mvpHelpers = new ArrayList<>();
        addPresenters(mvpHelpers);
        if (mvpHelpers != null) {
            for (BasePresenter presenter : mvpHelpers) {
                presenter.a(this);
            }
        }
    }

    @Override
    public void onDestroy() {
        releasePresenters();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // If the current BaseMvpFragment returns true from interceptBackPress, Back is consumed
        // and nothing is popped.
        if (currentFragment instanceof BaseMvpFragment && ((BaseMvpFragment) currentFragment).interceptBackPress()) {
            return;
        }

        super.onBackPressed();
        // After super pops, the last fragment in the manager's list becomes current. If it is not
        // a BaseMvpFragment, the cast throws and the exception is swallowed, so the old value
        // stays.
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
     * Because the subscription is sticky, a j event posted before this activity registered is
     * still delivered at registration, on the main thread, and finishes the activity.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStopEvent(j event) {
        finish();
    }

    @Subscribe
    public void empty(android.support.v7.app.ActionBarActivity.o4.c event) {
    }


}
