/*
 * Shows a list of app entries, each carrying a boolean flag read with d() and set with a(boolean),
 * and lets the user flip one row or every row at once. The SortedListPresenter made in
 * addPresenters is asked for the list in initData and again on each o4.l event. onItemsLoaded, the
 * ItemsListener callback, takes each list, sets the check-all icon and builds or refills the
 * adapter. The edited list and its flagged package names go to AppLockManager in saveLockState, on
 * back and on pause. A sliding panel behind a touch-catching mask is opened by onSettingClick and
 * closed by a mask tap or by onCloseAppLockClick.
 */
package com.valleza.master.mvp.view.fragment;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBarActivity.p1.a;
import android.support.v7.app.ActionBarActivity.p1.b;
import android.support.v7.app.ActionBarActivity.v4.ItemsListener;
import android.support.v7.app.ActionBarActivity.z3.d;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.valleza.master.base.BaseMvpActivity;
import com.valleza.master.base.BaseMvpFragment;
import com.swiftclean.master.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppLockFragment extends BaseMvpFragment implements ItemsListener {

    public android.support.v7.app.ActionBarActivity.x4.SortedListPresenter mAppLoader;
    /**
     * Starts true. onItemsLoaded can only lower it to false, and onCheckAllClick flips it.
     */
    public boolean mCheckAll = true;
    /**
     * Holds d.a(12.0F), computed once when the class loads, and is used as the top offset of every
     * list row.
     */
    public static final int ITEM_OFFSET_PX = d.a(12.0F);

    public RecyclerView mRvAppList;
    public a mAdapter;
    public List<android.support.v7.app.ActionBarActivity.n4.a> mAppItems = new ArrayList<>();
    public View mLoadingView;
    public View mScrollView;
    public ImageView mIvCheckAll;
    public View mViewCloseAppLock;
    public View mMaskView;

    public static AppLockFragment newInstance() {
        return new AppLockFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.bn;
    }

    @Override
    public void initViews(View parent) {
        // The mask is only visible while the panel is open, and a press anywhere on it closes the
        // panel.
        mMaskView.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    animateCloseAppLock(false);
                }
                // Returning true consumes the touch, so views under the mask do not receive it.
                return true;
            }
        });
        android.support.v7.app.ActionBarActivity.e4.a.a("appLockPageShow");
    }

    @Override public void onItemsLoaded(List<android.support.v7.app.ActionBarActivity.n4.a> appItems) {
        mAppItems = appItems;
        // The loop stops at the first item whose d() is false. For flags true, false, true it
        // stops at the second item, so mCheckAll becomes false and the icon is m1. An empty list
        // leaves mCheckAll as it was.
        for (android.support.v7.app.ActionBarActivity.n4.a item : mAppItems) {
            if (!item.d()) {
                mCheckAll = false;
                break;
            }
        }
        mScrollView.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);

        if (mCheckAll) {
            mIvCheckAll.setImageResource(R.drawable.m2);
        } else {
            mIvCheckAll.setImageResource(R.drawable.m1);
        }

        // The adapter, layout manager and decoration are set up only on the first load. Later
        // loads only hand the new list to the existing adapter, so the decoration is not added
        // twice.
        if (mAdapter == null) {
            mAdapter = new a<android.support.v7.app.ActionBarActivity.n4.a, b>(R.layout.cm, mAppItems) {
                @Override public void a(@NonNull b helper, android.support.v7.app.ActionBarActivity.n4.a appInfo) {
                    helper.a(R.id.ih, appInfo.a());
                    helper.a(R.id.t0, appInfo.b());
                    if (appInfo.d()) {
                        helper.a(R.id.hu, R.drawable.m2);
                    } else {
                        helper.a(R.id.hu, R.drawable.m1);
                    }
                }
            };
            mAdapter.a(new a.f() {
                @Override public void a(a adapter, View view, int position) {
                    // The position indexes the mAppItems field as it is at tap time, so taps
                    // follow the latest loaded list as long as the adapter shows that same list in
                    // the same order.
                    android.support.v7.app.ActionBarActivity.n4.a appInfo = mAppItems.get(position);
                    // Flips the flag and then redraws only the tapped row's icon in place, without
                    // notifying the adapter.
                    appInfo.a(!appInfo.d());
                    if (appInfo.d()) {
                        view.<ImageView>findViewById(R.id.hu).setImageResource(R.drawable.m2);
                        android.support.v7.app.ActionBarActivity.e4.a.a("closeOpenSingleAppLockBtnClick",
                            new String[]{"appLockStatus", "open"});
                    } else {
                        view.<ImageView>findViewById(R.id.hu).setImageResource(R.drawable.m1);
                        android.support.v7.app.ActionBarActivity.e4.a.a("closeOpenSingleAppLockBtnClick",
                            new String[]{"appLockStatus", "close"});
                    }
                }
            });
            // With vertical scrolling turned off, the RecyclerView does not take scroll gestures
            // itself.
            mRvAppList.setLayoutManager(new LinearLayoutManager(AppLockFragment.this.getContext(), LinearLayoutManager.VERTICAL, false) {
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

    @Override
    public void initListeners(View parent) {

    }

    @Override public void initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar bar = com.gyf.immersionbar.ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.navigationBarDarkIcon(true);
        bar.init();
    }

    @Override
    public void initData() {
        mAppLoader.loadList();
    }

    @Override public boolean interceptBackPress() {
        onBackClick();
        return true;
    }

    public void onBackClick() {
        saveLockState();
        popToRoot();
    }

    @Override public void onPause() {
        super.onPause();
        saveLockState();
    }

    /**
     * Flips mCheckAll and copies the new value into every item's flag. For three items with
     * mCheckAll true, one tap sets all three to false and shows m1. With an empty list the loop
     * body never runs, so a tap before the first load never reaches the still-null mAdapter.
     */
    public void onCheckAllClick() {
        mCheckAll = !mCheckAll;
        if (mCheckAll) {
            mIvCheckAll.setImageResource(R.drawable.m2);
            for (android.support.v7.app.ActionBarActivity.n4.a app : mAppItems) {
                app.a(true);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            mIvCheckAll.setImageResource(R.drawable.m1);
            for (android.support.v7.app.ActionBarActivity.n4.a app : mAppItems) {
                app.a(false);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Swaps this fragment for the verify variant of AppLockCheckPasswordFragment, then hides the
     * panel and mask.
     */
    public void onCloseAppLockClick() {
        ((BaseMvpActivity) getActivity()).replaceFragment(this,
            AppLockCheckPasswordFragment.newInstanceForVerify());
        animateCloseAppLock(false);
        android.support.v7.app.ActionBarActivity.e4.a.a("closeAllAppLock");
    }

    public void onSettingClick() {
        animateCloseAppLock(true);
    }

    /**
     * Writes nothing when AppLockManager.g().f() returns true. Otherwise it stores the full item list and
     * then the set of checked package names.
     */
    public final void saveLockState() {
        if (android.support.v7.app.ActionBarActivity.w4.AppLockManager.g().f()) {
            return;
        }
        // Builds the set from c() of each item whose d() is true. For items A (true) and B (false)
        // the set holds only A's c(). The whole list is stored first, and the set second.
        Set<String> packages = new HashSet<>();
        for (android.support.v7.app.ActionBarActivity.n4.a app : mAppItems) {
            if (app.d()) {
                packages.add(app.c());
            }
        }
        android.support.v7.app.ActionBarActivity.w4.AppLockManager.g().a(mAppItems);
        android.support.v7.app.ActionBarActivity.w4.AppLockManager.g().a(packages);
    }

    /**
     * With true, the panel and mask become visible and animation y runs on the panel. With false,
     * animation z is started on the panel and then the panel and mask are set to GONE.
     */
    public final void animateCloseAppLock(boolean visible) {
        if (visible) {
            Animation slideIn = AnimationUtils.loadAnimation(getContext(),
                R.anim.y);
            mViewCloseAppLock.setVisibility(View.VISIBLE);
            mViewCloseAppLock.startAnimation(slideIn);
            mMaskView.setVisibility(View.VISIBLE);
        } else {
            Animation slideOut = AnimationUtils.loadAnimation(getContext(),
                R.anim.z);
            mViewCloseAppLock.startAnimation(slideOut);
            mViewCloseAppLock.setVisibility(View.GONE);
            mMaskView.setVisibility(View.GONE);
        }
    }

    /**
     * TextUtils.isEmpty treats a null or zero-length stored password the same. With no password
     * stored this returns AppLockRecommendFragment, and otherwise it returns the create variant of
     * AppLockCheckPasswordFragment.
     */
    public static BaseMvpFragment createLockFragment() {
        if (TextUtils.isEmpty(android.support.v7.app.ActionBarActivity.cleanup.PrefsHelper.getGlobalInstance().getString("sp_app_lock_password"))) {
            return AppLockRecommendFragment.newInstance();
        } else {
            return AppLockCheckPasswordFragment.newInstanceForCreate();
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the reload is requested from the
     * same thread that touches the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnAndInstallEnvent(android.support.v7.app.ActionBarActivity.o4.l appAndInstallEnvent) {
        mAppLoader.loadList();
    }
}
