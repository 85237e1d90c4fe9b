/*
 * Binds the app-lock recommendation fragment's views. The constructor looks up each required view
 * by id, stores it in the fragment's fields, and attaches click listeners that forward to the
 * fragment's handlers. unbind later nulls those fields and detaches the listeners. The View fields
 * keep the clickable views only so unbind can reach them again. unbind may run only once: a second
 * call finds target already null and throws.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.common.ui.widget.ripple.RippleTextView;
import com.swiftclean.master.R;

public class AppLockRecommendFragment_ViewBinding implements Unbinder {
	public AppLockRecommendFragment target;

	public View btnView;
	public View permission1View;
	public View permission2View;
	public View backView;
	public View secondBackView;

	@UiThread
	public AppLockRecommendFragment_ViewBinding(final AppLockRecommendFragment target, View source) {
		this.target = target;

		View view;
		// findRequiredView and its typed forms throw when the id is absent from source, putting
		// the quoted description in the message, so a layout missing any of these ids fails here
		// rather than later.
		target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.v8, "field 'tvRecommendTitle'", TextView.class);
		target.mRvAppList = Utils.findRequiredViewAsType(source, R.id.p6, "field 'mRvAppList'", RecyclerView.class);
		target.mLoadingView = Utils.findRequiredView(source, R.id.my, "field 'mLoadingView'");
		view = Utils.findRequiredView(source, R.id.bv, "field 'mBtnView' and method 'onLockUpBtnClick'");
		target.mBtnView = Utils.castView(view, R.id.bv, "field 'mBtnView'", RippleTextView.class);
		btnView = view;
		// DebouncingOnClickListener drops further clicks until a re-enable task posted to the main
		// thread has run, so a quick double tap calls the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onLockUpBtnClick();
			}
		});
		target.mScrollView = Utils.findRequiredView(source, R.id.r7, "field 'mScrollView'");
		target.mLayoutPermission = Utils.findRequiredView(source, R.id.od, "field 'mLayoutPermission'");
		view = Utils.findRequiredView(source, R.id.bw, "field 'mTvPermission1' and method 'onRequestFirstPermissionClick'");
		target.mTvPermission1 = Utils.castView(view, R.id.bw, "field 'mTvPermission1'", TextView.class);
		permission1View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onRequestFirstPermissionClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.bx, "field 'mTvPermission2' and method 'onRequestSecondPermissionClick'");
		target.mTvPermission2 = Utils.castView(view, R.id.bx, "field 'mTvPermission2'", TextView.class);
		permission2View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onRequestSecondPermissionClick();
			}
		});
		// This view and the next one both call onBackClick, so either one acts as back.
		view = Utils.findRequiredView(source, R.id.hk, "method 'onBackClick'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onBackClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.i0, "method 'onBackClick'");
		secondBackView = view;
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
		AppLockRecommendFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared before anything else, so a repeated unbind throws at the check above.
		this.target = null;

		target.tvRecommendTitle = null;
		target.mRvAppList = null;
		target.mLoadingView = null;
		target.mBtnView = null;
		target.mScrollView = null;
		target.mLayoutPermission = null;
		target.mTvPermission1 = null;
		target.mTvPermission2 = null;

		// Removing each listener lets the view drop the anonymous listener, which holds the
		// fragment as its captured target.
		btnView.setOnClickListener(null);
		btnView = null;
		permission1View.setOnClickListener(null);
		permission1View = null;
		permission2View.setOnClickListener(null);
		permission2View = null;
		backView.setOnClickListener(null);
		backView = null;
		secondBackView.setOnClickListener(null);
		secondBackView = null;
	}
}
