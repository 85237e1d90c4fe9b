/*
 * Shows an about screen with the app's version name, a fixed title and a back icon that calls
 * goBack. ButterKnife binds the view fields onto the root view that the base class inflates in
 * onCreateView, and initViews then fills them. The version string comes from getVersionName, which
 * reads the PackageInfo of the app's own package through getPackageInfo2. The Unbinder from that
 * binding is kept in unbinder2 and released in onDestroyView before the base class tears the view
 * down.
 */
package com.valleza.master.mvp.view.fragment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.support.v7.app.ActionBarActivity.v4.ViewListener;
import android.support.v7.app.ActionBarActivity.x4.HelperPresenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valleza.master.base.BaseMvpFragment;
import com.swiftclean.master.R;

import java.util.List;

public class AboutUsFragment extends BaseMvpFragment implements ViewListener, View.OnClickListener {

    public HelperPresenter aboutItem;

    public static AboutUsFragment newInstance() {
        // An empty Bundle is still attached, so getArguments() returns non-null for this fragment.
        Bundle args = new Bundle();
        AboutUsFragment fragment = new AboutUsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Asks the PackageManager for the app's own package. Any exception from the lookup is printed
     * and swallowed, and pi then stays null, so callers get null rather than an exception.
     */
    public PackageInfo getPackageInfo2(Context context) {
        PackageInfo pi = null;

        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);

            return pi;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view) {
        // Both textView2 and ivBack must already be bound here, since the binding class is the
        // only code that assigns them.
        textView2.setText(getVersionName(getActivity()));

        tvTitle.setText("关于我们");
        ivBack.setOnClickListener(this);
    }

    @Override
    public void addPresenters(List<BasePresenter> presenters) {
        // The same presenter instance is kept in aboutItem and appended to the list the base class
        // supplies.
        presenters.add(aboutItem = new HelperPresenter(getContext()));
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();

        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        // The 0.2f is the status-bar alpha ImmersionBar applies when the device cannot draw dark
        // status-bar text. This runs after the base setup, so these settings are the ones in
        // effect.
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // R.id.hk is the id the binding assigns to ivBack, the only view given this listener in
        // initViews.
        if (id == R.id.hk) {
            goBack();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.bm;
    }

    @Override
    public void initListeners(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the root that the base class returned. The Unbinder is stored so
        // onDestroyView can null the fields again.
        unbinder2 = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view torn down without a binding having been stored. Unbinding
        // happens before super.onDestroyView.
        if (unbinder2 != null) {
            unbinder2.unbind();
        }
        super.onDestroyView();
    }

    public String getVersionName(Context context) {
        // This depends on getPackageInfo2 returning a PackageInfo; a null result there makes this
        // field read throw NullPointerException.
        return getPackageInfo2(context).versionName;
    }

    /**
     * These four fields are set by AboutUsFragment_ViewBinding and set back to null by its unbind.
     */
    public TextView textView1;
    public TextView textView2;
    public TextView tvTitle;
    public ImageView ivBack;

    public Unbinder unbinder2;
}
