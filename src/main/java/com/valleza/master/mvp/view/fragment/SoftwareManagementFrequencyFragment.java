/*
 * Shows a checkable app list filled from getSystemSoftList, refilled 200 ms after each time the
 * page becomes visible and on every UpdateSoftListEvent. softList is owned by the fragment and
 * shared with the adapter. onComplete clears it, copies in the presenter's list and notifies the
 * adapter, and check changes on rows go back to the presenter. initData does nothing, so the list
 * is empty until the first visible showing or event.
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
import com.valleza.master.bean.event.CloseLoadingEvent;
import com.valleza.master.bean.event.UpdateSoftListEvent;
import com.valleza.master.bean.softwaremanagement.SoftInfo;
import com.valleza.master.mvp.view.adapter.SoftwareManagementDateAdapter;
import com.swiftclean.master.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class SoftwareManagementFrequencyFragment extends BaseMvpFragment implements CompletionListener {
    public RecyclerView softwareManageRecycler;
    /**
     * The adapter reads this exact list, so it must be refilled in place and never reassigned.
     */
    public List<SoftInfo> softList = new ArrayList<>();
    public SoftwareManagePresenter softManager;
    public SoftwareManagementDateAdapter adapter;

    public static SoftwareManagementFrequencyFragment newInstance() {
        return new SoftwareManagementFrequencyFragment();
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

    }

    @Override
    public void initListeners(View mContentView) {
        adapter.setOnCheckChangedListener(new SoftwareManagementDateAdapter.OnCheckChangedListener() {
            @Override
            public void onCheckChanged(View view, int position, boolean isChecked) {
                // Ignores positions that no longer exist in softList, such as a stale callback
                // arriving after the list was refilled with fewer items.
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
        DebugLog.debug("yyyysss:", "initView");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        softwareManageRecycler.setLayoutManager(layoutManager);
        adapter = new SoftwareManagementDateAdapter(getActivity(), softList);
        softwareManageRecycler.setAdapter(adapter);
    }

    @Override
    public void onComplete() {
        // Cleared before reading, so a null result from the presenter leaves the list empty.
        softList.clear();
        List<SoftInfo> updateList = softManager.getSystemSoftList();
        if (updateList != null) {
            softList.addAll(updateList);
        }
        // adapter exists only after initViews. Earlier calls change the data silently and skip
        // CloseLoadingEvent(false).
        if (adapter != null) {
            EventBus.getDefault().post(new CloseLoadingEvent(false));
            // notifyDataSetChanged is illegal while the RecyclerView computes its layout, so the
            // call is posted to run afterwards.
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

    @Override
    public void onDestroyView() {
        // Logs the view teardown before the base class handles it.
        DebugLog.debug("yyyysss:", "onDestroyView");
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateSoftListEvent event) {
        onComplete();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each showing posts CloseLoadingEvent(true) and schedules onComplete 200 ms later on the
        // UI thread, where CloseLoadingEvent(false) follows once the adapter is notified.
        if (isVisibleToUser) {
            EventBus.getDefault().post(new CloseLoadingEvent(true));
            ThreadPool.runUITask(new Runnable() {
                @Override
                public void run() {
                    onComplete();
                }
            }, 200);
        }
    }
}
