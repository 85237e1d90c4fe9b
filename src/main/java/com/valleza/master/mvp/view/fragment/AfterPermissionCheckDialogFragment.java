/*
 * Shows a full-screen dialog with two buttons that pass the user's choice to a caller-supplied
 * Callback and then dismiss the dialog. While it is still undecided, IsAppBackEvent deliveries
 * record an event through a.a, with a label chosen by pageType. Once either button has run its
 * callback, handleEvent is false and later events return at once, skipping even the debug log.
 * Callers need setListener before a press, because without a listener both buttons do nothing. The
 * fragment leaves the default EventBus in onDestroyView if it is registered there.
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

public class AfterPermissionCheckDialogFragment extends BaseMvpDialogFragment {

    public static AfterPermissionCheckDialogFragment newInstance() {
        return new AfterPermissionCheckDialogFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.b5;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public void initListeners(View view) {
        view.findViewById(R.id.t4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap leaves the dialog open and handleEvent unchanged.
                if (listener != null) {
                    listener.cancel();
                    // Cleared before dismissing so that an IsAppBackEvent arriving after the
                    // choice is not recorded.
                    handleEvent = false;
                    dismissAllowingStateLoss();
                }
            }
        });
        view.findViewById(R.id.uq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                    handleEvent = false;
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    @Override
    public void addPresenters(List<android.support.v7.app.ActionBarActivity.m4.BasePresenter> presenters) {

    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        // Unregistering only when registered lets teardown run the same way whether or not the
        // fragment ever joined the default bus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroyView();
    }

    /**
     * Runs on the main thread. pageType picks the permissionItem label: -1 sends background_run,
     * 32 sends lock_screen, 999 sends one combined background_show|lock_screen, and 100 sends two
     * events, background_show and then lock_screen. Any other value, including the default 0,
     * sends nothing but still logs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IsAppBackEvent event) {
        if(!handleEvent){
            return;
        }
        switch (pageType) {
            case -1:
                a.a("exitAppfromPage", new String[]{"exitAppFrom",
                        "permissionRetainPage", "permissionItem",
                        "background_run", "loseWay",
                        "home"});
                break;
            case 32:
                a.a("exitAppfromPage", new String[]{"exitAppFrom",
                        "permissionRetainPage", "permissionItem",
                        "lock_screen", "loseWay",
                        "home"});
                break;
            // Unlike 999, this value records the two items as separate events rather than as one
            // joined label.
            case 100:
                a.a("exitAppfromPage", new String[]{"exitAppFrom",
                        "permissionRetainPage", "permissionItem",
                        "background_show", "loseWay",
                        "home"});
                a.a("exitAppfromPage", new String[]{"exitAppFrom",
                        "permissionRetainPage", "permissionItem",
                        "lock_screen", "loseWay",
                        "home"});
                break;
            case 999:
                a.a("exitAppfromPage", new String[]{"exitAppFrom",
                        "permissionRetainPage", "permissionItem",
                        "background_show|lock_screen", "loseWay",
                        "home"});
                break;
        }
        DebugLog.debug("IsAppBackEvent","AfterPermissionCheckDialogFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog window fills the screen; this is reapplied on every resume.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }


    /**
     * Defaults to 0, which matches no case in onMessageEvent.
     */
    public int pageType;

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * Starts true and is set false only by the two button handlers.
     */
    public boolean handleEvent = true;

    public Callback listener;

    /**
     * The t4 button calls cancel and the uq button calls onConfirm, each followed by dismissal.
     */
    public interface Callback {
        void cancel();

        void onConfirm();
    }
}
