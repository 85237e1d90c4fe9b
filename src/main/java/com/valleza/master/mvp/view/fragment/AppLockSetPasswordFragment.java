/*
 * Runs a two-step gesture-pattern setup: the first valid pattern is stored, and the second must
 * match it. On a match the pattern is handed to AppLockManager and this fragment is replaced with
 * AppLockFragment. mStep and mPassword carry the state between the two drawings, and patterns
 * shorter than four characters are rejected in either step.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.v7.app.ActionBarActivity.e5.r;
import android.support.v7.app.ActionBarActivity.p5.a;
import android.support.v7.app.ActionBarActivity.w4.AppLockManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.valleza.master.base.BaseMvpActivity;
import com.valleza.master.base.BaseMvpFragment;
import com.swiftclean.master.R;
import com.wangnan.library.GestureLockView;

import java.util.List;

public class AppLockSetPasswordFragment extends BaseMvpFragment{
	public TextView mTvTitle;
	public TextView mTvDesc;
	public GestureLockView mLockView;

	/**
	 * Holds 1 while the first pattern is drawn and 2 while it is confirmed; it never returns to 1,
	 * so after a mismatch the user retries only the confirmation.
	 */
	public int mStep = 1;
	public String mPassword;

	@Override
	public int getLayoutId(){
		return R.layout.bo;
	}

	@Override
	public void addPresenters(List<android.support.v7.app.ActionBarActivity.m4.BasePresenter> presenters){
	}

	public static AppLockSetPasswordFragment newInstance(){
		return new AppLockSetPasswordFragment();
	}

	@Override
	public void initData(){

	}

	@Override
	public void initViews(View contentView){
		mLockView.setGestureLockListener(new a(){
			@Override
			public void a(String patternStr){
				// Null or empty patterns are ignored in both steps.
				if (!TextUtils.isEmpty(patternStr)){
					if (patternStr.length() < 4){//少于四个点认为不合法
						mLockView.a(600L);
						if (mStep == 1){
							showShortTip();
						}else{
							showMismatchTip();
						}
					}else{
						if (mStep == 1){
							mPassword = patternStr;
							showDescription();
							mLockView.b();
							mStep = 2;
							android.support.v7.app.ActionBarActivity.e4.a.a("setPwdPage2");
						}else{
							// For example, a first pattern of 12369 followed by 12365 fails here
							// and leaves mStep at 2, while 12369 drawn twice succeeds.
							if (TextUtils.equals(mPassword, patternStr)){
								AppLockManager.g().c(mPassword);
								((BaseMvpActivity) getActivity()).replaceFragment(AppLockSetPasswordFragment.this, AppLockFragment.newInstance());
								android.support.v7.app.ActionBarActivity.e4.a.a("setAppLockSuccess");
								MainPageFragment.sAutoPermissionFlag = true;
							}else{
								mLockView.a(600L);
								showMismatchTip();
							}
						}
					}
				}
			}

			@Override
			public void a(){
			}

			@Override
			public void b(String patternStr){
			}
		});
		android.support.v7.app.ActionBarActivity.e4.a.a("setPwdPage1");
	}

	public final void showDescription(){
		mTvDesc.setVisibility(View.VISIBLE);
	}

	public final void showMismatchTip(){
		r.a(R.string.b1);
	}

	public final void showShortTip(){
		r.a(R.string.b2);
	}

	@Override
	public void initListeners(View contentView){

	}

	 /**
	  * Reached through the back button wired in the view binding.
	  */
	 public void onBackClick(){
		 goBack();
	 }
}
