/*
 * Fragment base that adds a presenter list to BaseFragment, plus back-stack navigation that keeps
 * the host BaseMvpActivity's currentFragment in step with the fragment manager. Presenters are
 * attached before the parent inflates and runs the init hooks, and they are released in
 * onDestroyView before the parent unregisters and unbinds. goBack pops one entry, or finishes the
 * host activity when the back stack is empty.
 */
package com.valleza.master.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBarActivity.e5.r;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.support.v7.app.ActionBarActivity.m4.BaseCallback;
import android.support.v7.app.ActionBarActivity.o4.c;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zentetec.common.utils.thread.ThreadPool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseMvpFragment extends BaseFragment implements BaseCallback {

    public List<BasePresenter> mvpHelpers;
    /**
     * Override to return true so that BaseMvpActivity.onBackPressed ignores Back while this
     * fragment is current.
     */
    public boolean interceptBackPress() {
        return false;
    }

    public void showToast(String message) {
        // On the main thread r.a runs directly; from any other thread the same call is posted to
        // ThreadPool.runUITask.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.a(message);
        } else ThreadPool.runUITask(new Runnable() {
            @Override
            public void run() {
                r.a(message);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Presenters exist before super.onCreateView runs initViews and initData.
        initPresenters();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public abstract void addPresenters(List<BasePresenter> mvpHelpers);

    public final void releasePresenters() {
        if (mvpHelpers != null) {
            while (!mvpHelpers.isEmpty()) {
                BasePresenter p = mvpHelpers.get(0);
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
        // Released before super.onDestroyView unregisters from EventBus and unbinds the views.
        releasePresenters();

        super.onDestroyView();
    }

    public void goBack() {
        // Example: with one back-stack entry this pops it; with zero it finishes the activity,
        // unless it is already finishing.
        if (getBackStackCount() > 0) {
            popBackStack();
        } else {
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) activity.finish();
        }
    }

    public int getBackStackCount() {
        try {
            // When detached, getFragmentManager() can be null; the resulting exception is reported
            // as 0, so goBack then tries to finish the activity.
            return getFragmentManager().getBackStackEntryCount();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void popBackStack() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        try {
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity instanceof BaseMvpActivity) {
                List<Fragment> fragments = fragmentManager.getFragments();
                int count = fragments.size();
                // With fragments [A, B, C], B becomes current before C is popped. A
                // non-BaseMvpFragment there makes the cast throw, and the swallowed exception
                // leaves currentFragment as it was.
                if (count >= 2) {
                    BaseMvpFragment fragment = (BaseMvpFragment) fragments.get(count - 2);
                    ((BaseMvpActivity) fragmentActivity).currentFragment = fragment;
                }
            }
        } catch (Exception e) {
        }
        // The pop runs synchronously, so the manager's state already reflects it when this
        // returns.
        fragmentManager.popBackStackImmediate();
    }

    public void popToRoot() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        try {
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity instanceof BaseMvpActivity) {
                List<Fragment> fragments = fragmentManager.getFragments();
                // The root fragment at index 0 becomes current before the stack is cleared.
                if (fragments.size() >= 1) {
                    // If index 0 is not a BaseMvpFragment, the cast throws and currentFragment is
                    // left unchanged.
                    BaseMvpFragment fragment = (BaseMvpFragment) fragments.get(0);
                    ((BaseMvpActivity) fragmentActivity).currentFragment = fragment;
                }
            }
        } catch (Exception e) {
        }

        while (fragmentManager.getBackStackEntryCount() != 0) { //循环清空栈中的数据
            // Each immediate pop lowers the count right away; the loop ends when the count reaches
            // zero.
            fragmentManager.popBackStackImmediate();
        }
    }
    /**
     * Gives every subclass at least one subscriber method, which BaseFragment's EventBus
     * registration needs.
     */
    @Subscribe
    public void empty(c event) {
    }

}
