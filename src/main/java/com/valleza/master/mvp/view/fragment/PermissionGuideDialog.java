/*
 * Full-screen dialog that, on creation, picks a permission label from checks in f and l and logs a
 * PermitPopupShow event for it through e4.a.a. The confirm button re-checks, logs click events,
 * and then either schedules MainPageFragment.showGuideToast or starts
 * com.valleza.master.mvp.view.activity.PermissionGuideActivity, and dismisses. The close button
 * only dismisses. permissionItem and reportOnBack are shared by these handlers and the EventBus
 * subscriber, which logs an exit event only while no button has dismissed the dialog.
 */
package com.valleza.master.mvp.view.fragment;

import android.os.Build;
import android.support.v7.app.ActionBarActivity.e5.l;
import android.support.v7.app.ActionBarActivity.f5.f;
import android.support.v7.app.ActionBarActivity.r3.a;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.support.v7.app.ActionBarActivity.v3.DebugLog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zentetec.common.utils.thread.ThreadPool;
import com.valleza.master.base.BaseMvpDialogFragment;
import com.valleza.master.bean.event.IsAppBackEvent;
import com.swiftclean.master.R;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class PermissionGuideDialog extends BaseMvpDialogFragment {

    /**
     * This label is sent with every event and stays empty if no branch assigns it. A click branch
     * that matches nothing keeps the value chosen in initViews.
     */
    public String permissionItem = "";
    /**
     * Both buttons clear this before dismissing, so onMessageEvent stops logging exits once the
     * dialog was closed through a button.
     */
    public boolean reportOnBack = true;

    public static PermissionGuideDialog newInstance() {
        PermissionGuideDialog f = new PermissionGuideDialog();
        return f;
    }

    @Override
    public void addPresenters(List<android.support.v7.app.ActionBarActivity.m4.BasePresenter> presenters) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.c5;
    }

    @Override
    public void initViews(View rootView) {
        // This is set to true on every view creation; only the close button resets it to false.
        MainPageFragment.retainPopupEnabled = true;
        rootView.findViewById(R.id.bq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Branches are tried in the order f.j, f.h, f.i. If none returns true, the click
                // does nothing, not even a dismiss.
                if (f.j()) {
                    l.p(getActivity());
                    int bgOpen = l.f(getActivity());
                    int openLock = l.e(getActivity());
                    // Mapping: l.f and l.e both 1 gives 999, only l.f gives 100, and only l.e
                    // gives 32. Any other pair leaves -1, so no toast is posted, but the events
                    // are still logged.
                    int guideType = -1;
                    if (bgOpen == 1 && openLock == 1) {
                        permissionItem = "background_show|lock_screen";
                        guideType = 999;
                    } else if (bgOpen == 1) {
                        permissionItem = "background_show";
                        guideType = 100;
                    } else if (openLock == 1) {
                        permissionItem = "lock_screen";
                        guideType = 32;
                    }
                    if (guideType != -1) {
                        // The value is copied to a final local because the Runnable cannot capture
                        // the reassigned guideType. The toast runs 300 ms later, after the dismiss
                        // below has already been requested.
                        final int type = guideType;
                        ThreadPool.runUITask(new Runnable() {
                            @Override
                            public void run() {
                                MainPageFragment.showGuideToast(type, "PermitPopup");
                            }
                        }, 300);
                    }
                    android.support.v7.app.ActionBarActivity.e4.a.a("systemAppManagerShow", new String[]{"permissionguideEntrance", "PermitPopup", "permissionItem", permissionItem, "phoneBrand", Build.MANUFACTURER.toLowerCase()});
                    android.support.v7.app.ActionBarActivity.e4.a.a("PermitPopupClick", new String[]{"phoneBrand", Build.MANUFACTURER.toLowerCase(), "permissionPopupShowcount", String.valueOf(AnalyticsConfig.getTimesPermissionGuideEnter()), "permissionItem", permissionItem});
                    reportOnBack = false;
                    // dismissAllowingStateLoss commits even after the host state is saved, so the
                    // dismissal does not throw after onSaveInstanceState.
                    dismissAllowingStateLoss();
                } else if (f.h()) {
                    l.p(getActivity());
                    boolean canShowInBackground = l.a(a.a());
                    boolean canShowOnLockScreen = l.b(a.a());
                    // Here the label comes from false results. Both false gives
                    // background_show|lock_screen, a single false names that item, and both true
                    // keeps the earlier label.
                    if (!canShowInBackground && !canShowOnLockScreen) {
                        permissionItem = "background_show|lock_screen";
                    } else if (!canShowInBackground) {
                        permissionItem = "background_show";
                    } else if (!canShowOnLockScreen) {
                        permissionItem = "lock_screen";
                    }
                    android.support.v7.app.ActionBarActivity.e4.a.a("systemAppManagerShow", new String[]{"permissionguideEntrance", "PermitPopup", "permissionItem", permissionItem, "phoneBrand", Build.MANUFACTURER.toLowerCase()});
                    android.support.v7.app.ActionBarActivity.e4.a.a("PermitPopupClick", new String[]{"phoneBrand", Build.MANUFACTURER.toLowerCase(), "permissionPopupShowcount", String.valueOf(AnalyticsConfig.getTimesPermissionGuideEnter()), "permissionItem", permissionItem});
                    // Starting the activity and dismissing are both delayed 300 ms, so the dialog
                    // stays visible briefly after the events are logged.
                    ThreadPool.runUITask(new Runnable() {
                        @Override
                        public void run() {
                            com.valleza.master.mvp.view.activity.PermissionGuideActivity.start(getActivity(), "PermitPopup");
                            reportOnBack = false;
                            dismissAllowingStateLoss();
                        }
                    }, 300);
                } else if (f.i()) {
                    l.p(getActivity());
                    // This branch logs a fixed literal label instead of permissionItem, then
                    // starts the activity and dismisses at once with no delay.
                    android.support.v7.app.ActionBarActivity.e4.a.a("PermitPopupClick", new String[]{"phoneBrand", Build.MANUFACTURER.toLowerCase(), "permissionPopupShowcount", String.valueOf(AnalyticsConfig.getTimesPermissionGuideEnter()), "permissionItem", "后台运行"});
                    android.support.v7.app.ActionBarActivity.e4.a.a("systemAppManagerShow", new String[]{"permissionguideEntrance", "PermitPopup", "permissionItem", "后台运行", "phoneBrand", Build.MANUFACTURER.toLowerCase()});
                    showToast("FSDFSDFFS");
                    com.valleza.master.mvp.view.activity.PermissionGuideActivity.start(getActivity(), "PermitPopup");
                    reportOnBack = false;
                    dismissAllowingStateLoss();
                }
            }
        });

        // The close button suppresses the exit event and resets
        // MainPageFragment.retainPopupEnabled before dismissing.
        rootView.findViewById(R.id.hy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportOnBack = false;
                MainPageFragment.retainPopupEnabled = false;
                dismissAllowingStateLoss();
            }
        });
        // This chooses the initial label and logs PermitPopupShow. Checks run as f.h, then f.i,
        // then f.j, and nothing is logged when all three are false.
        if (f.h()) {
            boolean canShowInBackground = l.a(a.a());
            boolean canShowOnLockScreen = l.b(a.a());
            if (!canShowInBackground && !canShowOnLockScreen) {
                permissionItem = "background_show|lock_screen";
            } else if (!canShowInBackground) {
                permissionItem = "background_show";
            } else if (!canShowOnLockScreen) {
                permissionItem = "lock_screen";
            }
            android.support.v7.app.ActionBarActivity.e4.a.a("PermitPopupShow", new String[]{"phoneBrand", Build.MANUFACTURER.toLowerCase(), "permissionPopupShowcount", String.valueOf(AnalyticsConfig.getTimesPermissionGuideEnter()), "permissionItem", permissionItem});
        } else if (f.i()) {
            permissionItem = "background_run";
            android.support.v7.app.ActionBarActivity.e4.a.a("PermitPopupShow", new String[]{"phoneBrand", Build.MANUFACTURER.toLowerCase(), "permissionPopupShowcount", String.valueOf(AnalyticsConfig.getTimesPermissionGuideEnter()), "permissionItem", permissionItem});
        } else if (f.j()) {
            int bgOpen = l.f(getActivity());
            int openLock = l.e(getActivity());
            if (bgOpen == 1 && openLock == 1) {
                permissionItem = "background_show|lock_screen";
            } else if (bgOpen == 1) {
                permissionItem = "background_show";
            } else if (openLock == 1) {
                permissionItem = "lock_screen";
            }
            android.support.v7.app.ActionBarActivity.e4.a.a("PermitPopupShow", new String[]{"phoneBrand", Build.MANUFACTURER.toLowerCase(), "permissionPopupShowcount", String.valueOf(AnalyticsConfig.getTimesPermissionGuideEnter()), "permissionItem", permissionItem});
        }

    }

    @Override
    public void initListeners(View rootView) {

    }

    @Override
    public void initData() {

    }

    /**
     * On each resume the dialog window is stretched to MATCH_PARENT in both directions and
     * centred.
     */
    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

    }

    @Override
    public void onDestroyView() {
        // The isRegistered check keeps unregister from running for an instance that is not
        // subscribed.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Events arrive on the main thread. An exit-from-home event with the current label is logged
     * only while reportOnBack is still true, that is, before either button has dismissed the
     * dialog.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IsAppBackEvent event) {
        if (reportOnBack) {
            android.support.v7.app.ActionBarActivity.e4.a.a("exitAppfromPage", new String[]{"exitAppFrom", "PermitPopup", "permissionItem", permissionItem, "loseWay", "home"});
            DebugLog.debug("IsAppBackEvent", "PermissionGuideDialog");
        }
    }
}
