/*
 * Shows a password screen for app lock in one of two modes, set by the ex_action_type argument: 0
 * from newInstanceForCreate, 1 from newInstanceForVerify. On success, mode 1 calls
 * AppLockManager.g().a() and pops to the root, while any other mode replaces this fragment with
 * AppLockFragment. Separately, refreshPermissionState checks the float permission (through l.d)
 * and usage-stats access. When either is missing, it inflates a panel from a ViewStub whose two
 * buttons start the grant flows. The check runs in initViews, after the usage-settings activity
 * result, and one second after each resume.
 */
package com.valleza.master.mvp.view.fragment;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.ActionBarActivity.e4.a;
import android.support.v7.app.ActionBarActivity.e5.l;
import android.support.v7.app.ActionBarActivity.fragments.AppSizeUtils;
import android.support.v7.app.ActionBarActivity.w4.AppLockManager;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.zentetec.common.utils.thread.ThreadPool;
import com.valleza.master.base.BaseMvpActivity;
import com.valleza.master.base.BaseMvpFragment;
import com.valleza.master.widget.AppLockPasswordView;
import com.swiftclean.master.R;

import java.util.List;

public class AppLockCheckPasswordFragment extends BaseMvpFragment implements View.OnClickListener {

    public static AppLockCheckPasswordFragment newInstanceForCreate() {
        AppLockCheckPasswordFragment fragment = new AppLockCheckPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ex_action_type", 0);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static AppLockCheckPasswordFragment newInstanceForVerify() {
        AppLockCheckPasswordFragment fragment = new AppLockCheckPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ex_action_type", 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.navigationBarDarkIcon(true);
        statusBar.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ct;
    }

    @Override
    public void initData() {
        // This is a snapshot taken once. refreshPermissionState compares against it but never
        // updates it. If access was missing here and is granted later, every later check refreshes
        // the app cache again.
        usagePermissionGranted = isUsageStatsGranted();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null here, which both factories ensure. A missing key falls
        // back to 0, the create mode.
        actionType = (getArguments()).getInt("ex_action_type", 0);
    }

    @Override
    public void initViews(View view) {
        mAppLockPasswordView.setAppLockListener(new AppLockPasswordView.AppLockListener() {
            @Override
            public void onClose() {
                goBack();
            }

            @Override
            public void onSuccess() {
                if (actionType == 1) {
                    AppLockManager.g().a();
                    popToRoot();
                } else {
                    //replace fragment
                    ((BaseMvpActivity) getActivity()).replaceFragment(AppLockCheckPasswordFragment.this, AppLockFragment.newInstance());
                }
            }
        });
        refreshPermissionState();
    }

    @Override
    public void initListeners(View view) {
    }

    @Override
    public void addPresenters(List<android.support.v7.app.ActionBarActivity.m4.BasePresenter> presenters) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the usage-settings request code triggers a recheck; other request codes are
        // ignored, and super is not called.
        if (requestCode == REQUEST_CODE_ACCESS_USAGE_SETTINGS) {
            refreshPermissionState();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bw) {
            l.r(getContext());
            a.a("sysPermissionPageShow", new String[]{"functionItem", "appLock"});
        } else if (view.getId() == R.id.bx) {
            // The settings screen is opened for a result so that onActivityResult rechecks on
            // return. PermissionGuideActivity is started immediately after from the same click.
            startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_CODE_ACCESS_USAGE_SETTINGS);
            Intent intent = new Intent(getActivity(), PermissionGuideActivity.class);
            startActivity(intent);
            a.a("sysPermissionPageShow", new String[]{"functionItem", "appLock"});
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A delayed recheck 1000 ms after every resume, in addition to the checks in initViews and
        // onActivityResult.
        ThreadPool.runUITask(() -> refreshPermissionState(), 1000L);
    }

    public final void refreshPermissionState() {
        // The stub field is null until the binding has run. Without it there is no panel to show,
        // so no check is made.
        if (mViewStubPermission == null) {
            return;
        }

        boolean isFloatPermissionGranted = isFloatPermissionGranted();
        boolean isUsageStatsGranted = isUsageStatsGranted();

        // Example: usage access false in initData and true now refreshes the app cache; true in
        // initData never triggers it.
        if (isUsageStatsGranted && !usagePermissionGranted) {
            AppSizeUtils.refreshAppCache(getActivity());
        }

        // Both permissions held: the panel is hidden, which does nothing if it was never inflated.
        if (isFloatPermissionGranted && isUsageStatsGranted) {
            setPermissionViewVisible(false);
        } else {
            // A ViewStub can be inflated only once, so the inflated panel and its buttons are
            // cached and reused by later checks.
            if (permissionView == null) {
                permissionView = mViewStubPermission.inflate();
                floatPermissionButton = (TextView) permissionView.findViewById(R.id.bw);
                usagePermissionButton = (TextView) permissionView.findViewById(R.id.bx);
                floatPermissionButton.setOnClickListener(this);
                usagePermissionButton.setOnClickListener(this);
            }

            // Each button is set disabled with the fb text and bl background when its permission
            // is held, or enabled with f_ and bk when not. Either branch records a
            // sysPermissionResult event, so every check that reaches here sends one event per
            // permission.
            if (isFloatPermissionGranted) {
                floatPermissionButton.setEnabled(false);
                floatPermissionButton.setClickable(false);
                floatPermissionButton.setText(R.string.fb);
                floatPermissionButton.setBackgroundResource(R.drawable.bl);
                a.a("sysPermissionResult", new String[]{"functionItem", "appLock", "permissionResult", "allow", "permissionItem", "float"});
            } else {
                floatPermissionButton.setEnabled(true);
                floatPermissionButton.setClickable(true);
                floatPermissionButton.setText(R.string.f_);
                floatPermissionButton.setBackgroundResource(R.drawable.bk);
                a.a("sysPermissionResult", new String[]{"functionItem", "appLock", "permissionResult", "reject", "permissionItem", "float"});
            }

            if (isUsageStatsGranted) {
                usagePermissionButton.setEnabled(false);
                usagePermissionButton.setClickable(false);
                usagePermissionButton.setText(R.string.fb);
                usagePermissionButton.setBackgroundResource(R.drawable.bl);
                a.a("sysPermissionResult", new String[]{"functionItem", "appLock", "permissionResult", "allow", "permissionItem", "app_usage"});
            } else {
                usagePermissionButton.setEnabled(true);
                usagePermissionButton.setClickable(true);
                usagePermissionButton.setText(R.string.f_);
                usagePermissionButton.setBackgroundResource(R.drawable.bk);
                a.a("sysPermissionResult", new String[]{"functionItem", "appLock", "permissionResult", "reject", "permissionItem", "app_usage"});
            }

            setPermissionViewVisible(true);
        }
    }

    public final void setPermissionViewVisible(boolean visible) {
        if (permissionView != null) {
            permissionView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final boolean isFloatPermissionGranted() {
        return l.d(getActivity());
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    public final boolean isUsageStatsGranted() {
        AppOpsManager appOps = (AppOpsManager) getActivity().getSystemService(Context.APP_OPS_SERVICE);
        // From Lollipop the op is checked; below Lollipop mode is 0, which equals
        // MODE_ALLOWED, so access counts as granted.
        int mode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), android.support.v7.app.ActionBarActivity.r3.a.b()) : 0;
        return mode == AppOpsManager.MODE_ALLOWED;
    }


    /**
     * This field and mViewStubPermission are set by AppLockCheckPasswordFragment_ViewBinding and
     * nulled by its unbind.
     */
    public AppLockPasswordView mAppLockPasswordView;

    public ViewStub mViewStubPermission;

    public View permissionView;
    public TextView floatPermissionButton, usagePermissionButton;
    public int actionType;
    public boolean usagePermissionGranted;

    /**
     * The same code is checked in onActivityResult to recognise the return from the usage-access
     * settings screen.
     */
    private static final int REQUEST_CODE_ACCESS_USAGE_SETTINGS = 11;
}
