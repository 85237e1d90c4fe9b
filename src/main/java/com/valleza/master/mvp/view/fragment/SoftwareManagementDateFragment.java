/*
 * Shows a vertical list of app entries taken from SoftwareManagePresenter.getUnusedSoftList and
 * passes row check changes back to that presenter. The fragment owns softList, and the adapter is
 * built on that same list; onComplete refills it in place and notifies the adapter. Refreshes come
 * from initData, from AppRefreshEvent while the page is visible, from UpdateSoftListEvent, and
 * from every showing after the first. addPresenters must run before initData, initListeners and
 * onComplete, and initViews must run before initListeners, because those methods dereference
 * softManager and adapter.
 */
package com.valleza.master.mvp.view.fragment;

import com.gyf.immersionbar.ImmersionBar;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.support.v7.app.ActionBarActivity.v3.DebugLog;
import android.support.v7.app.ActionBarActivity.v4.CompletionListener;
import android.support.v7.app.ActionBarActivity.x4.SoftwareManagePresenter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zentetec.common.utils.thread.ThreadPool;
import com.valleza.master.base.BaseMvpFragment;
import com.valleza.master.bean.event.AppRefreshEvent;
import com.valleza.master.bean.event.CloseLoadingEvent;
import com.valleza.master.bean.event.UpdateSoftListEvent;
import com.valleza.master.bean.softwaremanagement.SoftInfo;
import com.valleza.master.mvp.view.adapter.SoftwareManagementDateAdapter;
import com.swiftclean.master.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能:App管理使用日期
 */

public class SoftwareManagementDateFragment extends BaseMvpFragment implements CompletionListener {
    public RecyclerView softwareManageRecycler;
    /**
     * Shared with the adapter by reference. It is cleared and refilled but never replaced, so the
     * adapter always reads the current contents.
     */
    public List<SoftInfo> softList = new ArrayList<>();
    public SoftwareManagePresenter softManager;
    public SoftwareManagementDateAdapter adapter;
    /**
     * Holds the latest value passed to setUserVisibleHint. It decides whether an AppRefreshEvent
     * triggers a refresh.
     */
    public boolean isVisibleToUser;
    /**
     * Stays true until the page first becomes visible. That first showing skips the delayed reload
     * in setUserVisibleHint.
     */
    public boolean isFirstLoad = true;

    public static SoftwareManagementDateFragment newInstance() {
        return new SoftwareManagementDateFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ce;
    }

    @Override
    public void addPresenters(List<BasePresenter> allPresenters) {
        softManager = new SoftwareManagePresenter(getActivity());
        allPresenters.add(softManager);
    }

    @Override
    public void refreshImmersion() {
        super.refreshImmersion();
        ImmersionBar immersion = ImmersionBar.with(this);
        immersion.statusBarDarkFont(true, 0.2f);
        immersion.init();
    }

    @Override
    public void initData() {
        // The presenter is asked to refresh here. softList itself is rebuilt only in onComplete,
        // which reads getUnusedSoftList.
        softManager.refreshOnTaskFinish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppRefreshEvent event) {
        // While the page is hidden, AppRefreshEvent is ignored. A hidden page reloads later, when
        // setUserVisibleHint(true) runs again.
        if (isVisibleToUser) {
            softManager.refreshOnTaskFinish();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Trace: on the first showing, isFirstLoad is true, so nothing is posted and the flag
        // becomes false. On each later showing, CloseLoadingEvent(true) is posted and onComplete
        // runs 200 ms afterwards on the UI thread. Hiding the page only updates isVisibleToUser.
        if (isVisibleToUser) {
            if (!isFirstLoad) {
                EventBus.getDefault().post(new CloseLoadingEvent(true));
                ThreadPool.runUITask(new Runnable() {
                    @Override
                    public void run() {
                        onComplete();
                    }
                }, 200);
            }
            isFirstLoad = false;
        }
    }


    @Override
    public void initListeners(View mContentView) {
        adapter.setOnCheckChangedListener(new SoftwareManagementDateAdapter.OnCheckChangedListener() {
            @Override
            public void onCheckChanged(View view, int position, boolean isChecked) {
                // Drops changes reported for a position past the current list, for example a
                // callback for position 5 after a refresh left 3 items.
                if (position < softList.size()) {
                    SoftInfo softItem = softList.get(position);
                    if (isChecked) {
                        softManager.addSoft(softItem);
                    } else {
                        softManager.removeSoft(softItem);
                    }
                }
            }
        });
    }

    @Override
    public void initViews(View mContentView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        softwareManageRecycler.setLayoutManager(layoutManager);
        adapter = new SoftwareManagementDateAdapter(getActivity(), softList);
        softwareManageRecycler.setAdapter(adapter);
    }

    @Override
    public void onComplete() {
        // The list is emptied before the presenter is read, so a null result leaves the list empty
        // rather than stale.
        softList.clear();
        List<SoftInfo> updateList = softManager.getUnusedSoftList();
        DebugLog.debug("updateList", "111");
        if (updateList != null) {
            softList.addAll(updateList);
        }
        // adapter is null until initViews runs. Before that, the data is stored but no notify
        // happens and no CloseLoadingEvent(false) is posted.
        if (adapter != null) {
            EventBus.getDefault().post(new CloseLoadingEvent(false));
            // Calling notifyDataSetChanged during a RecyclerView layout pass throws
            // IllegalStateException, so the call is posted to run after the pass finishes.
            if (softwareManageRecycler.isComputingLayout()) {
                softwareManageRecycler.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Runs on the main thread, which onComplete needs because it touches the RecyclerView and its
     * adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateSoftListEvent event) {
        onComplete();
    }
}
