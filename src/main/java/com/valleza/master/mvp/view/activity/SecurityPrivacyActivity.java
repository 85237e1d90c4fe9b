/*
 * Static screen whose back control finishes the activity and whose title is set from a string
 * resource. ImmersionBar makes the status bar transparent with dark icons and pads the title bar
 * view R.id.r1 below it.
 */
package com.valleza.master.mvp.view.activity;

import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import com.gyf.immersionbar.ImmersionBar;
import android.view.View;
import android.widget.TextView;

import com.valleza.master.base.BaseMvpActivity;
import com.swiftclean.master.R;

import java.util.List;

/**
 * <pre>
 *     desc   : 安全隐私
 * </pre>
 */
public class SecurityPrivacyActivity extends BaseMvpActivity {
    @Override
    public int getLayoutId() {
        return R.layout.a9;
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
        // init() must come last, because the preceding calls only configure the ImmersionBar
        // instance and take effect when it is applied.
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.titleBar(R.id.r1);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();
    }
}
