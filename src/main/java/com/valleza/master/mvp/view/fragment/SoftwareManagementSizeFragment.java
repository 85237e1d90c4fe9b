package com.valleza.master.mvp.view.fragment;

import com.gyf.immersionbar.ImmersionBar;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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

/**
 * 功能:App管理占用空间, the apps by size, largest first; filled each time the page becomes visible.
 */
public class SoftwareManagementSizeFragment extends BaseMvpFragment implements CompletionListener {
    public RecyclerView softwareManageRecycler;
    public List<SoftInfo> softList = new ArrayList<>();
    public SoftwareManagePresenter softManager;
    public SoftwareManagementDateAdapter adapter;

    public static SoftwareManagementSizeFragment newInstance() {
        return new SoftwareManagementSizeFragment();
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
        softList.clear();
        List<SoftInfo> updateList = softManager.getIdleSoftList();
        if (updateList != null) {
            softList.addAll(updateList);
        }
        if (adapter != null) {
            EventBus.getDefault().post(new CloseLoadingEvent(false));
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateSoftListEvent event) {
        onComplete();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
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
