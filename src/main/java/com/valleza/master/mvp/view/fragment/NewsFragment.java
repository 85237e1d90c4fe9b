/*
 * Shows a row of news categories in a horizontal list and measures how long the news tab stays
 * visible. initViews prepares a persistent 16-character id, builds the fixed category list,
 * connects it to an adapter, preselects the first category and starts the visibility timer.
 * selectType is the single path that passes a chosen category to the adapter, both for the initial
 * pick and for taps. setUserVisibleHint uses showStartTime, which stays zero until initViews sets
 * it, to restart the timer when the tab is shown and report the elapsed seconds when it is hidden.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.v7.app.ActionBarActivity.p1.a;
import android.support.v7.app.ActionBarActivity.z4.c;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.valleza.master.base.BaseMvpFragment;
import com.swiftclean.master.R;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class NewsFragment extends BaseMvpFragment {
	
    public boolean isFirstResume = true;
	
	public RecyclerView rvType;
	public RelativeLayout containerNews;
	
	/**
	 * Id taken from AnalyticsConfig, or freshly made in initViews when that returns empty.
	 */
	public String uniqueId;
	public c typeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.c4;
    }
    
    @Override
    public void addPresenters(List<android.support.v7.app.ActionBarActivity.m4.BasePresenter> presenters) {
    }

    @Override
    public void initData() {
        
    }

    @Override
    public void initViews(View view) {
        // An empty or null stored id is replaced: for example, a random UUID becomes 32 hex
        // characters once its four dashes are removed, the first 16 are kept, and the result is
        // written back through setOuterId.
        uniqueId = android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig.getOuterId();
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = UUID.randomUUID().toString().replace("-", "");
            uniqueId = uniqueId.substring(0, 16);
            android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig.setOuterId(uniqueId);
        }
        // Each category pairs a numeric code with a display label; list order is display order,
        // and index 0 is the one preselected below.
        List<android.support.v7.app.ActionBarActivity.n4.c> newsTypes = new ArrayList<>();
        newsTypes.add(new android.support.v7.app.ActionBarActivity.n4.c(1021, "热点"));
        newsTypes.add(new android.support.v7.app.ActionBarActivity.n4.c(1001, "娱乐"));
        newsTypes.add(new android.support.v7.app.ActionBarActivity.n4.c(1002, "体育"));
        newsTypes.add(new android.support.v7.app.ActionBarActivity.n4.c(1003, "图片"));
        newsTypes.add(new android.support.v7.app.ActionBarActivity.n4.c(1005, "手机"));
        newsTypes.add(new android.support.v7.app.ActionBarActivity.n4.c(1006, "财经"));
        newsTypes.add(new android.support.v7.app.ActionBarActivity.n4.c(1007, "汽车"));
        newsTypes.add(new android.support.v7.app.ActionBarActivity.n4.c(1008, "房产"));
        // 选择栏目
        typeAdapter = new c(R.layout.cp, newsTypes);
        // Horizontal and not reversed, so categories read from the first entry onward.
        LinearLayoutManager ingLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvType.setLayoutManager(ingLayoutManager);
        typeAdapter.a(rvType);
        // The tap callback looks up the adapter item at the tapped position and routes it through
        // selectType, the same path used for the initial selection.
        typeAdapter.a(new a.f() {
            @Override
            public void a(a adapter, View view, int position) {
                selectType(typeAdapter.getItem(position));
            }
        });
        // Preselects the first category so one is active before any tap.
        selectType(newsTypes.get(0));
        
        // Set last, so showStartTime turns nonzero only after setup finishes; until then
        // setUserVisibleHint ignores visibility changes.
        showStartTime = System.currentTimeMillis();
    }

    @Override
    public void initListeners(View view) {
    }
    
    public final void selectType(android.support.v7.app.ActionBarActivity.n4.c type) {
    	typeAdapter.a(type);
    	RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    	layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    }

    /**
     * Reports every key as not handled by always returning false.
     */
    public boolean handleKey(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public long showStartTime;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (showStartTime > 0) {
            if (isVisibleToUser) {
                showStartTime = System.currentTimeMillis();
            } else {
                android.support.v7.app.ActionBarActivity.e4.a.a("NewsShowTime", new String[]{"functionEntrance", "Tab", "NewsShowTime", String.valueOf((System.currentTimeMillis() - showStartTime)/1000)});
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstResume) {
            isFirstResume = false;
        }
    }
}
