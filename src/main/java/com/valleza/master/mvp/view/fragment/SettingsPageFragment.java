/*
 * Drives a settings page whose main control is the quick-clean switch. setQuickCleanEnabled writes
 * the switch and SwitchPresenter together. Turning quick clean on is allowed only when
 * l.d(getActivity()) returns true; otherwise the switch is forced off and
 * FloatPermissionDialogActivity is opened. onResume and setUserVisibleHint re-sync the switch from
 * the stored state each time the page is shown. The red dot starts from a bundle argument, is then
 * set from MainPagePresenter, and is hidden whenever those syncs leave quick clean on.
 */
package com.valleza.master.mvp.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity.applock.LockScreenController;
import android.support.v7.app.ActionBarActivity.e4.a;
import android.support.v7.app.ActionBarActivity.e5.l;
import android.support.v7.app.ActionBarActivity.v4.ViewCallback;
import android.support.v7.app.ActionBarActivity.x4.SwitchPresenter;
import android.support.v7.app.ActionBarActivity.x4.MainPagePresenter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.zentetec.common.utils.thread.ThreadPool;
import com.valleza.master.base.BaseMvpActivity;
import com.valleza.master.base.BaseMvpFragment;
import com.valleza.master.mvp.view.activity.FloatPermissionDialogActivity;
import com.valleza.master.mvp.view.activity.SecurityPrivacyActivity2;
import com.valleza.master.mvp.view.activity.UserPrivacyActivity;
import com.swiftclean.master.R;

import java.util.List;

public class SettingsPageFragment extends BaseMvpFragment implements View.OnClickListener, ViewCallback {


    /**
     * The flag is stored under SETTINGSHOWDOT and read back in initViews, defaulting to false when
     * absent.
     */
    public static SettingsPageFragment newInstance(boolean showRedDot) {
        Bundle b = new Bundle();
        b.putBoolean(SETTINGSHOWDOT, showRedDot);
        SettingsPageFragment fragment = new SettingsPageFragment();
        fragment.setArguments(b);
        return fragment;
    }


    private static final String SETTINGSHOWDOT = "SETTINGSHOWREDOT";

    /**
     * Posted with no delay in initData and removed in onDestroyView, so no pending run of it
     * outlives the view.
     */
    public Runnable refreshTask = () -> {
    };

    public SwitchPresenter settingManager;
    public MainPagePresenter redDotHelper;
    public boolean showRedDot;

    @Override
    public int getLayoutId() {
        return R.layout.cd;
    }

    @Override
    public void addPresenters(List<android.support.v7.app.ActionBarActivity.m4.BasePresenter> presenters) {
        // settingManager comes from SwitchPresenter.getInstance and is not added to presenters;
        // only redDotHelper is registered with the base class.
        settingManager = SwitchPresenter.getInstance(android.support.v7.app.ActionBarActivity.r3.a.a());
        redDotHelper = new MainPagePresenter(getActivity());
        presenters.add(redDotHelper);
    }

    @Override
    public void initListeners(View parent) {
    }

    public RelativeLayout layoutQuickClean;
    public Switch switchQuickClean;
    public ImageView ivRedDot;
    public RelativeLayout layoutPrivatePolicy;
    public RelativeLayout layoutUserContract;
    public RelativeLayout layoutAbout;
    public ImageView ivBack;
    public TextView tvTitle;
    public ViewGroup mAdContainerView;

    /**
     * Writes the stored setting and the visible switch in one place so the two stay in step.
     */
    public final void setQuickCleanEnabled(boolean b) {
        settingManager.setSwitch(b);
        switchQuickClean.setChecked(b);
    }

    @Override
    public void initViews(View rootView) {
        tvTitle.setText("设置");
        showRedDot = getArguments().getBoolean(SETTINGSHOWDOT, false);
        ivRedDot.setVisibility(showRedDot ? View.VISIBLE : View.INVISIBLE);
    }


    public void onAppMemorySpaceAnalyzeClick() {
        // Opens the system internal-storage settings screen by its action string, then calls
        // setPaused(true) on LockScreenController.
        Intent intent = new Intent("android.settings.INTERNAL_STORAGE_SETTINGS");
        startActivity(intent);
        LockScreenController.getInstance().setPaused(true);
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.hk://左上角返回键
                goBack();
                break;
            case R.id.q1://快捷清理开关
                // Only flips the switch's checked state. Nothing here writes settingManager, which
                // changes only where setQuickCleanEnabled is called.
                switchQuickClean.setChecked(!switchQuickClean.isChecked());
                break;

        }
    }


    public void handleSwitchStateChanged(boolean isChecked) {
        if (isChecked) {
            // Turning on while l.d fails stores false, resets the switch and opens the permission
            // dialog. When l.d passes, the setting is stored and the red dot is hidden.
            if (!l.d(getActivity())) {
                setQuickCleanEnabled(false);
                requestFloatPermission();
            } else {
                setQuickCleanEnabled(true);
                setRedDotVisible(false);
            }
        }else {
            setQuickCleanEnabled(false);
        }

    }

    public void jumpAboutPage() {
        AboutUsFragment aboutUsFragment = AboutUsFragment.newInstance();
        ((BaseMvpActivity) getActivity()).replaceFragment(SettingsPageFragment.this, aboutUsFragment);
    }

    public void jumpPrivatePolicyPage() {
        SecurityPrivacyActivity2.start(getActivity());
    }

    public void jumpUserContractPage() {
        UserPrivacyActivity.start(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        ivRedDot.setVisibility(redDotHelper.checkLastUpdate() ? View.VISIBLE : View.INVISIBLE);
        a.a("settingpageShow");
        // For example, a stored value of enabled with l.d true gives switchEnabled true, so the
        // switch turns on and the dot goes GONE; a stored value of disabled shows the dot. If l.d
        // is false, only the switch is forced off and the dot keeps the checkLastUpdate result.
        if (!l.d(getActivity())) {
            setQuickCleanEnabled(false);
        } else {
            if (!settingManager.isEnabled()) {
                setQuickCleanEnabled(false);
            }
            boolean switchEnabled = settingManager.isEnabled()
                    && l.d(getActivity());
            setQuickCleanEnabled(switchEnabled);
            setRedDotVisible(!switchEnabled);
        }
    }


    public void sendMail() {
        Uri uri = Uri.parse("mailto:" + "feedback@support.example");
        // ACTION_SENDTO with a mailto URI limits matches to email apps, and the chooser lets the
        // user pick one.
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        it.putExtra(Intent.EXTRA_CC, "");
        it.putExtra(Intent.EXTRA_SUBJECT, "我要反馈");
        startActivity(Intent.createChooser(it, "请选择邮件类应用"));
    }


    public void requestFloatPermission() {
        FloatPermissionDialogActivity.start(getContext());
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // switchEnabled already requires l.d, so the call below stores that value. When it is
            // true, handleSwitchStateChanged also hides the red dot.
            boolean switchEnabled = settingManager.isEnabled()
                    && l.d(getActivity());
            switchQuickClean.setChecked(switchEnabled);
            handleSwitchStateChanged(switchEnabled);
            a.a("settingpageShow");
        }
    }

    public final void removeRefreshTask() {
        ThreadPool.removeUITaskCallbacks(refreshTask);
    }

    public final void postRefreshTask() {
        ThreadPool.runUITask(refreshTask, 0L);
    }

    @Override
    public void initData() {
        settingManager.setSecondary(false);
        postRefreshTask();
    }

    @Override
    public void onDestroyView() {
        removeRefreshTask();
        super.onDestroyView();
    }

    public void setRedDotVisible(boolean isVisible) {
        // The null check lets this run when ivRedDot is not bound. Hiding uses GONE, unlike the
        // INVISIBLE in initViews and onResume, so the dot also gives up its layout space.
        if (null != ivRedDot) {
            if (isVisible)
                ivRedDot.setVisibility(View.VISIBLE);
            else
                ivRedDot.setVisibility(View.GONE);
        }
    }


}
