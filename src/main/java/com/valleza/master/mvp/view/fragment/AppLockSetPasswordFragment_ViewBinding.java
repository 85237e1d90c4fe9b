/*
 * Binds the password fragment's title, description and gesture view by id, and routes the back
 * button through a debounced listener to onBackClick; unbind nulls those fields and detaches the
 * listener.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.swiftclean.master.R;
import com.wangnan.library.GestureLockView;

public class AppLockSetPasswordFragment_ViewBinding implements Unbinder {
	public AppLockSetPasswordFragment target;

	public View backView;

	@UiThread
	public AppLockSetPasswordFragment_ViewBinding(final AppLockSetPasswordFragment target, View source) {
		this.target = target;

		View view;
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.uu, "field 'mTvTitle'", TextView.class);
		target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.ut, "field 'mTvDesc'", TextView.class);
		// Each lookup throws if the id is missing from source or, for typed lookups, if the view
		// has another type.
		target.mLockView = Utils.findRequiredViewAsType(source, R.id.ka, "field 'mLockView'", GestureLockView.class);
		view = Utils.findRequiredView(source, R.id.hk, "method 'onBackClick'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onBackClick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		AppLockSetPasswordFragment target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvTitle = null;
		target.mTvDesc = null;
		target.mLockView = null;

		backView.setOnClickListener(null);
		backView = null;
	}
}
