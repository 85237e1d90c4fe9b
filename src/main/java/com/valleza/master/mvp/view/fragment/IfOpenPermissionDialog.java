/*
 * Shows a dialog whose two buttons each notify an optional PermissionCallback, stop event
 * reporting and dismiss the dialog. While reporting is still on, each IsAppBackEvent delivered
 * through the default EventBus triggers a call to a.a with fixed strings and a debug log line. The
 * dialog leaves EventBus when its view is destroyed, if it is registered at that point.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.v7.app.ActionBarActivity.e4.a;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.support.v7.app.ActionBarActivity.v3.DebugLog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valleza.master.base.BaseMvpDialogFragment;
import com.valleza.master.bean.event.IsAppBackEvent;
import com.swiftclean.master.R;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class IfOpenPermissionDialog extends BaseMvpDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.b6;
    }

    /**
     * Builds a dialog with no arguments. Set the callback with setCallback before the user can tap
     * a button.
     */
    public static IfOpenPermissionDialog newInstance() {
        IfOpenPermissionDialog dialog = new IfOpenPermissionDialog();
        return dialog;
    }

    @Override
    public void addPresenters(List<android.support.v7.app.ActionBarActivity.m4.BasePresenter> presenters) {

    }

    @Override
    public void initViews(View parentView) {

    }

    @Override
    public void onDestroyView() {
        // The isRegistered check lets this run safely whether or not the dialog was ever
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void initData() {

    }

    /**
     * May stay null; both button handlers check it before calling.
     */
    public PermissionCallback callback;
    /**
     * Starts true and becomes false once either button is tapped, so later back events go
     * unreported. Nothing in this class sets it back to true.
     */
    public boolean canReport = true;

    /**
     * Delivered on the main thread, the same thread on which the button handlers clear canReport.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IsAppBackEvent event) {
        if (canReport) {
            a.a("exitAppfromPage",
                    new String[]{"exitAppFrom",
                            "permissionCheckPage",
                            "permissionItem",
                            "\u540e\u53f0\u8fd0\u884c",
                            "loseWay",
                            "home"});
            DebugLog.debug("IsAppBackEvent", "IfOpenPermissionDialog");
        }
    }

    /**
     * Resizes the window on every resume so the dialog fills the screen in both directions, with
     * its content centered.
     */
    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    /**
     * The two handlers differ only in which callback method they call: t4 calls cancel and uq
     * calls onConfirm.
     */
    @Override
    public void initListeners(View rootView) {
        rootView.findViewById(R.id.t4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.cancel();
                }
                // canReport is cleared before dismissing, so a back event that arrives while the
                // dialog is closing is not reported.
                canReport = false;
                // Unlike dismiss, dismissAllowingStateLoss does not throw when the host's state
                // has already been saved.
                dismissAllowingStateLoss();
            }
        });

        rootView.findViewById(R.id.uq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onConfirm();
                }
                canReport = false;
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Replaces any earlier callback. Passing null makes the buttons only dismiss the dialog.
     */
    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    /**
     * Receives the user's choice. Each tap calls exactly one of these two methods, and only if a
     * callback is set.
     */
    public interface PermissionCallback {
        void onConfirm();
        void cancel();
    }
}
