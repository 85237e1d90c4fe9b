/*
 * Gives the first-time setup screen of the lock feature: it loads the app list, counts flagged
 * entries in mSelectedCount, and stores the flagged package names before moving on to
 * AppLockSetPasswordFragment. A permission panel with two rows stays visible until both
 * hasFirstPermission and hasUsagePermission hold. refreshPermissionState rechecks both in
 * initViews, one second after each resume, and when request code 11 returns. The mRequested flags
 * make that check send a result event only after the matching request button was tapped, and then
 * clear them.
 */
package com.valleza.master.mvp.view.fragment;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.app.ActionBarActivity.e5.l;
import android.support.v7.app.ActionBarActivity.e5.r;
import android.support.v7.app.ActionBarActivity.p1.a;
import android.support.v7.app.ActionBarActivity.fragments.AppSizeUtils;
import android.support.v7.app.ActionBarActivity.v4.ItemsListener;
import android.support.v7.app.ActionBarActivity.z3.d;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentetec.common.ui.widget.ripple.RippleTextView;
import com.zentetec.common.utils.thread.ThreadPool;
import com.valleza.master.base.BaseMvpActivity;
import com.valleza.master.base.BaseMvpFragment;
import com.swiftclean.master.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

public class AppLockRecommendFragment extends BaseMvpFragment implements ItemsListener {

    public android.support.v7.app.ActionBarActivity.x4.SortedListPresenter mAppLoader;
    public a mAdapter;
    /**
     * Counts checked apps. onItemsLoaded() recounts it for each list, and row taps move it by
     * one.
     */
    public int mSelectedCount;
    /**
     * Set by the matching request click and cleared by the next refreshPermissionState, so each
     * request yields at most one result event.
     */
    public boolean mRequestedFirstPermission;
    public boolean mRequestedSecondPermission;
    /**
     * Snapshot of hasUsagePermission taken in initData, which refreshPermissionState compares with
     * the current state.
     */
    public boolean mUsageGranted;
    public List<android.support.v7.app.ActionBarActivity.n4.a> mAppItems = new ArrayList<>();
    public static final int ITEM_OFFSET_PX = d.a(12.0F);

    public TextView mTvPermission1;
    public TextView mTvPermission2;
    public TextView tvRecommendTitle;
    public RecyclerView mRvAppList;
    public RippleTextView mBtnView;
    public View mLayoutPermission;
    public View mLoadingView;
    public View mScrollView;

    public static AppLockRecommendFragment newInstance() {
        return new AppLockRecommendFragment();
    }

    @Override public void initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar bar = com.gyf.immersionbar.ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.navigationBarDarkIcon(true);
        bar.init();
    }

    @Override
    public void initData() {
        mUsageGranted = hasUsagePermission();
        mAppLoader.refreshList();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 11 is the request code used for the usage access settings screen. resultCode is not
        // read, because the state is checked again through AppOpsManager.
        if (requestCode == 11) {
            refreshPermissionState();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ca;
    }

    @Override
    public void initViews(View parent) {
        // Starts with the ba drawable, the same one updateLockButton uses when no app is counted.
        mBtnView.<RippleTextView>
            setMask(R.drawable.ba);
        refreshPermissionState();
    }

    @Override public void onItemsLoaded(List<android.support.v7.app.ActionBarActivity.n4.a> appItems) {
        mAppItems = appItems;
        // The count is reset before the recount, so a reload does not add to the old total. For
        // flags true, false, true, true it ends at 3, the title is formatted with 3, and the
        // button gets b_.
        mSelectedCount = 0;
        for (android.support.v7.app.ActionBarActivity.n4.a app : mAppItems) {
            if (app.d()) {
                mSelectedCount++;
            }
        }
        mBtnView.setVisibility(View.VISIBLE);
        mScrollView.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);
        tvRecommendTitle.setText(getResources().getString(R.string.b6, mSelectedCount));
        updateLockButton(mSelectedCount > 0);

        if (mAdapter == null) {
            mAdapter = new a<android.support.v7.app.ActionBarActivity.n4.a, android.support.v7.app.ActionBarActivity.p1.b>(R.layout.cm, mAppItems) {
                @Override public void a(@NonNull android.support.v7.app.ActionBarActivity.p1.b helper,
                        android.support.v7.app.ActionBarActivity.n4.a appInfo) {
                    helper.a(R.id.ih, appInfo.a());
                    helper.a(R.id.t0, appInfo.b());

                    if (appInfo.d()) {
                        helper.a(R.id.hu, R.drawable.hh);
                    } else {
                        helper.a(R.id.hu, R.drawable.hg);
                    }
                }
            };
            // Each tap moves mSelectedCount by one in the same direction as the flip, which keeps
            // it equal to the number of flagged items. The button background is updated before the
            // row icon.
            mAdapter.a(new a.f() {
                @Override public void a(a adapter, View view, int position) {
                    android.support.v7.app.ActionBarActivity.n4.a appInfo = mAppItems.get(position);
                    appInfo.a(!appInfo.d());
                    if (appInfo.d()) {
                        mSelectedCount++;
                    } else {
                        mSelectedCount--;
                    }
                    updateLockButton(mSelectedCount > 0);
                    if (appInfo.d()) {
                        view.<ImageView>findViewById(R.id.hu).setImageResource(R.drawable.hh);
                    } else {
                        view.<ImageView>findViewById(R.id.hu).setImageResource(R.drawable.hg);
                    }
                }
            });
            // Vertical scrolling is disabled, so the RecyclerView does not take scroll gestures
            // itself, and every row gets the same top offset from the decoration.
            mRvAppList.setLayoutManager(new LinearLayoutManager(AppLockRecommendFragment.this.getContext(), LinearLayoutManager.VERTICAL, false) {
                @Override public boolean canScrollVertically() {
                    return false;
                }
            });
            mRvAppList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = ITEM_OFFSET_PX;
                }
            });
            mRvAppList.setAdapter(mAdapter);
        } else {
            mAdapter.a(mAppItems);
        }
    }

    @Override public void addPresenters(List<android.support.v7.app.ActionBarActivity.m4.BasePresenter> presenters) {
        mAppLoader = new android.support.v7.app.ActionBarActivity.x4.SortedListPresenter(getContext());
        presenters.add(mAppLoader);
    }

    public final void showPermissionLayout(boolean visible) {
        // The show event is reported only on a change from GONE to shown, so repeated refreshes
        // while the panel is already visible do not report it again.
        if (visible && mLayoutPermission.getVisibility() == View.GONE) {
            android.support.v7.app.ActionBarActivity.e4.a.a("permissionPageShow",
                new String[]{"functionItem", "appLock"});
        }
        mLayoutPermission.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void onRequestFirstPermissionClick() {
        mRequestedFirstPermission = true;
        l.r(getContext());
        android.support.v7.app.ActionBarActivity.e4.a.a("sysPermissionPageShow",
            new String[]{"functionItem", "appLock"});
    }

    public void onRequestSecondPermissionClick() {
        mRequestedSecondPermission = true;
        // The settings screen is started for result with code 11, and PermissionGuideActivity is
        // started right after it by the same tap.
        Intent usagePermission = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        startActivityForResult(usagePermission, 11);
        startActivity(new Intent(getActivity(), PermissionGuideActivity.class));
        android.support.v7.app.ActionBarActivity.e4.a.a("sysPermissionPageShow",
            new String[]{"functionItem", "appLock"});
    }

    @Override public void initListeners(View parent) {

    }


    public void onBackClick() {
        goBack();
    }

    @Override public void onResume() {
        super.onResume();
        // The refresh is handed to ThreadPool.runUITask with a delay of 1000, so the views may be
        // unbound by the time it runs. The null check at the top of refreshPermissionState covers
        // that case.
        ThreadPool.runUITask(new Runnable() {
            @Override
            public void run() {
                refreshPermissionState();
            }
        }, 1000);
    }

    public void onLockUpBtnClick() {
        // With nothing counted, only r.a(R.string.h1) is called, and nothing is stored and no
        // navigation happens.
        if (mSelectedCount <= 0) {
            r.a(R.string.h1);
        } else {
            // The set is rebuilt from the flags rather than from the count. Unlike
            // AppLockFragment, only the set is passed to AppLockManager, not the list.
            Set<String> packages = new HashSet<String>();
            for (android.support.v7.app.ActionBarActivity.n4.a app : mAppItems) {
                if (app.d()) {
                    packages.add(app.c());
                }
            }
            android.support.v7.app.ActionBarActivity.w4.AppLockManager.g().a(packages);
            ((BaseMvpActivity) getActivity()).replaceFragment(this,
                AppLockSetPasswordFragment.newInstance());
            android.support.v7.app.ActionBarActivity.e4.a.a("appLockBtnClick");
        }
    }

    public final void refreshPermissionState() {
        // mTvPermission1 is null before binding or after unbinding, and then this returns before
        // touching any view.
        if (mTvPermission1 == null) {
            return;
        }
        // Both values start true and are set to false only for a missing permission. The panel is
        // hidden only when both stay true.
        boolean enabled1 = true;
        boolean enabled2 = true;
        // Calls AppSizeUtils.refreshAppCache when usage access is held now but was not held at
        // initData. mUsageGranted is not updated here.
        if (hasUsagePermission()) {
            // 如果usageaccess有改变,就需要调整了
            if (!mUsageGranted) {
                AppSizeUtils.refreshAppCache(getActivity());
            }
        }
        if (hasFirstPermission()) {
            mTvPermission1.setEnabled(false);
            mTvPermission1.setClickable(false);
            mTvPermission1.setText(R.string.fb);
            mTvPermission1.setBackgroundResource(R.drawable.bl);
            // The allow or reject event for the first permission is sent only if its request
            // button was tapped since the last refresh.
            if (mRequestedFirstPermission)  {
                android.support.v7.app.ActionBarActivity.e4.a.a("sysPermissionResult",
                    new String[]{"functionItem", "appLock", "permissionResult", "allow", "permissionItem",
                    "float"});
                android.support.v7.app.ActionBarActivity.v3.DebugLog.debug("EVENT_SYSPERMISSIONRESULT",
                    "hasPermission: " + hasFirstPermission());
            }
        } else {
            enabled1 = false;
            mTvPermission1.setEnabled(true);
            mTvPermission1.setClickable(true);
            mTvPermission1.setText(R.string.f_);
            mTvPermission1.setBackgroundResource(R.drawable.bk);
            if (mRequestedFirstPermission)  {
                android.support.v7.app.ActionBarActivity.e4.a.a("sysPermissionResult",
                    new String[]{"functionItem", "appLock", "permissionResult", "reject", "permissionItem",
                    "float"});
                android.support.v7.app.ActionBarActivity.v3.DebugLog.debug("EVENT_SYSPERMISSIONRESULT",
                    "hasPermission: " + hasFirstPermission());
            }
        }
        if (hasUsagePermission()) {
            mTvPermission2.setEnabled(false);
            mTvPermission2.setClickable(false);
            mTvPermission2.setText(R.string.fb);
            mTvPermission2.setBackgroundResource(R.drawable.bl);
            if (mRequestedSecondPermission)  {
                android.support.v7.app.ActionBarActivity.e4.a.a("sysPermissionResult",
                    new String[]{"functionItem", "appLock", "permissionResult", "allow", "permissionItem",
                    "app_usage"});
                android.support.v7.app.ActionBarActivity.v3.DebugLog.debug("EVENT_SYSPERMISSIONRESULT",
                    "hasUsagePermission: " + hasUsagePermission());
            }
        } else {
            enabled2 = false;
            mTvPermission2.setEnabled(true);
            mTvPermission2.setClickable(true);
            mTvPermission2.setText(R.string.f_);
            mTvPermission2.setBackgroundResource(R.drawable.bk);
            if (mRequestedSecondPermission)  {
                android.support.v7.app.ActionBarActivity.e4.a.a("sysPermissionResult",
                    new String[]{"functionItem", "appLock", "permissionResult", "reject", "permissionItem",
                    "app_usage"});
                android.support.v7.app.ActionBarActivity.v3.DebugLog.debug("EVENT_SYSPERMISSIONRESULT",
                    "hasUsagePermission: " + hasUsagePermission());
            }
        }

        if (enabled1 && enabled2) {
            showPermissionLayout(false);
        } else {
            showPermissionLayout(true);
        }
        // Both flags are cleared at the end of every run. For example, after the first request
        // click, the refresh one second into the next resume reports the result once, and later
        // refreshes report nothing.
        mRequestedSecondPermission = false;
        mRequestedFirstPermission = false;
    }

    public final boolean hasFirstPermission() {
        boolean firstPermission = l.d(getActivity());
        return firstPermission;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public final boolean hasUsagePermission() {
        AppOpsManager appOps = (AppOpsManager) getActivity().getSystemService(Context.APP_OPS_SERVICE);
        int mode = 0;
        // The op is queried only above LOLLIPOP. On LOLLIPOP and below, mode stays 0, which equals
        // AppOpsManager.MODE_ALLOWED, so this returns true without asking.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), android.support.v7.app.ActionBarActivity.r3.a.b());

        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnAndInstallEnvent(android.support.v7.app.ActionBarActivity.o4.l appAndInstallEnvent) {
        mAppLoader.refreshList();
    }

    /**
     * true selects the b_ background and false selects ba. onItemsLoaded and row taps pass
     * mSelectedCount > 0.
     */
    public final void updateLockButton(boolean show) {
        if (show) {
            mBtnView.setBackgroundResource(R.drawable.b_);
        } else {
            mBtnView.setBackgroundResource(R.drawable.ba);
        }
    }
}
