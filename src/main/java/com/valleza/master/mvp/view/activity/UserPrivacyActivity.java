/*
 * Shows the bundled user_agreement.html asset in a WebView, beneath a back button, a title from a
 * string resource and a transparent status bar handled by ImmersionBar. start launches it from any
 * context and reuses the instance when it is already on top.
 */
package com.valleza.master.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import com.gyf.immersionbar.ImmersionBar;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.valleza.master.base.BaseMvpActivity;
import com.swiftclean.master.R;

import java.util.List;

public class UserPrivacyActivity extends BaseMvpActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, UserPrivacyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad;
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
        ((TextView) findViewById(R.id.vx)).setText(R.string.g7);
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.titleBar(R.id.r1);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();
        WebView webView = (WebView) findViewById(R.id.x7);
        webView.loadUrl("file:///android_asset/user_agreement.html");
        // Setting any WebViewClient keeps link navigation inside this WebView. The override
        // returns the base result, which is false, so every link loads in place instead of opening
        // another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        // Sets the default encoding used when the page declares none.
        webView.getSettings().setDefaultTextEncodingName("utf-8");
    }
}
