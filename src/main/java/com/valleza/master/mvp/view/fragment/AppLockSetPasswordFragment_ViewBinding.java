package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.app.ActionBarActivity.v.a;
import android.support.v7.app.ActionBarActivity.v.b;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.swiftclean.master.R;
import com.wangnan.library.GestureLockView;

/**
 * Binds the title, description and gesture views, and routes R.id.hk clicks to onBackClick.
 */
public class AppLockSetPasswordFragment_ViewBinding implements Unbinder {
	public AppLockSetPasswordFragment target;

	public View backView;

	@UiThread
	public AppLockSetPasswordFragment_ViewBinding(final AppLockSetPasswordFragment target, View source) {
		this.target = target;

		View view;
		target.mTvTitle = b.b(source, R.id.uu, "field 'mTvTitle'", TextView.class);
		target.mTvDesc = b.b(source, R.id.ut, "field 'mTvDesc'", TextView.class);
		target.mLockView = b.b(source, R.id.ka, "field 'mLockView'", GestureLockView.class);
		view = b.a(source, R.id.hk, "method 'onBackClick'");
		backView = view;
		view.setOnClickListener(new a() {
			@Override
			public void a(View clickedView) {
				target.onBackClick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		AppLockSetPasswordFragment target = this.target;
		// Only one unbind per binding: the first call nulls target, so a repeat call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvTitle = null;
		target.mTvDesc = null;
		target.mLockView = null;

		// backView is kept here so its listener can still be cleared after the fragment's fields
		// are nulled.
		backView.setOnClickListener(null);
		backView = null;
	}
}
