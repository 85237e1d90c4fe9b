/*
 * Shows the bundled privacy.html asset in a WebView, under the same back button, title and
 * status-bar setup as the other policy screens. start launches it from any context. With
 * FLAG_ACTIVITY_SINGLE_TOP, a launch while the screen is already on top reuses that instance
 * instead of stacking a copy.
 */
package com.valleza.master.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import com.gyf.immersionbar.ImmersionBar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.valleza.master.base.BaseMvpActivity;
import com.swiftclean.master.R;

import java.util.List;

/**
 * <pre>
 *     desc   : 安全隐私2
 * </pre>
 */
public class SecurityPrivacyActivity2 extends BaseMvpActivity {


    /**
     * Held as a field once initView looks it up; nothing else in this class reads it.
     */
    public WebView webView;

    public static void start(Context context) {
        Intent intent = new Intent(context, SecurityPrivacyActivity2.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.a_;
    }

    @Override
    public void addPresenters(List<BasePresenter> presenterList) {

    }

    @Override
    public void initView() {
        findViewById(R.id.hk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.vx)).setText(R.string.g6);
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.titleBar(R.id.r1);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();

        webView = (WebView) findViewById(R.id.x7);
        WebSettings webSettings = webView.getSettings();
        // 不保存密码
        webSettings.setSavePassword(false);
        // 不保存表单数据
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        // Renders page text at 60 percent of the default size, and with zoom support off the user
        // cannot scale it back up.
        webSettings.setTextZoom(60);
        webView.loadUrl("file:///android_asset/privacy.html");


    }
}
