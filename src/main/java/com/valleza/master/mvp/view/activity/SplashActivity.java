/*
 * Launch screen that gates app start-up on the stored agreement value. If AnalyticsConfig has no
 * value, initView shows a non-cancelable agreement dialog and waits. An agreeing UserAgreeEvent
 * then runs the same start-up as the already-agreed path. Both paths call MyApplication.preInit
 * before initComponents, and only then open MainActivity.
 */
package com.valleza.master.mvp.view.activity;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.support.v7.app.ActionBarActivity.event.UserAgreeEvent;
import org.greenrobot.eventbus.Subscribe;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.text.TextUtils;

import com.valleza.master.MyApplication;
import com.valleza.master.base.BaseMvpActivity;
import com.valleza.master.mvp.view.fragment.UserAgreementPrivacyFragment;
import com.swiftclean.master.R;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 启动页
 * </pre>
 */

public class SplashActivity extends BaseMvpActivity {

    @Override
    public int getLayoutId() {
        return R.layout.aa;
    }

    @Override
    public void initView() {
        // TextUtils.isEmpty treats both null and an empty string as not yet agreed. Because the
        // dialog is non-cancelable, back presses and outside touches cannot dismiss it, so the
        // user must answer it.
        if (TextUtils.isEmpty(AnalyticsConfig.getAgreePrivacyAndAgreement())) {
            DialogFragment userAgreementPrivacyFragment = UserAgreementPrivacyFragment.newInstance(true);
            userAgreementPrivacyFragment.setCancelable(false);
            userAgreementPrivacyFragment.show(getSupportFragmentManager(), "userAgreementPrivacyFragment");
        } else {
            MyApplication.preInit();
            MyApplication.initComponents();
            AnalyticsConfig.setAgreePrivacyAndAgreement("Agree");
            startMainActivity();
        }
    }

    @Override
    public void addPresenters(List<BasePresenter> presenterList) {

    }

    /**
     * CLEAR_TOP removes activities above an existing MainActivity, and finish drops the splash so
     * that back does not return to it.
     */
    public void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * 通过注解将当前方法注册为订阅者，这里使用的是事件总线进行的组件通信
     *
     * @param event 用户同意事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserAgreeEvent(UserAgreeEvent event) {
        // Only an agreeing event continues to initialisation and the main screen. A disabled one
        // leaves the splash where it is.
        if (event.isAgreed()) {
            MyApplication.preInit();
            MyApplication.initComponents();
            startMainActivity();
        }
    }

}
