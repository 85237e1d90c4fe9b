package com.valleza.master.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Activity base: shows getLayoutId() and binds its views; init() runs the set-up hooks that the
 * subclasses override.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
    }

    public void init() {
        initView();
        initViews();
        initData();
        initListener();
        startGuideAnimation();
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void startGuideAnimation() {
    }
}
