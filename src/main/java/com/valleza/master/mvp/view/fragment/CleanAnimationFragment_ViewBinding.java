/*
 * Binds the cleaning-animation fragment's background layout, Lottie view and cleaning label by id,
 * and sends back-button clicks through a debounced listener to onBackClicked. unbind clears those
 * fields and the listener, and throws if it runs twice.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.swiftclean.master.R;

public class CleanAnimationFragment_ViewBinding implements Unbinder {
	public CleanAnimationFragment target;

	public View backView;

	@UiThread
	public CleanAnimationFragment_ViewBinding(final CleanAnimationFragment target, View source) {
		this.target = target;

		View view;
		target.mBgLayout = Utils.findRequiredViewAsType(source, R.id.ji, "field 'mBgLayout'", ConstraintLayout.class);
		target.mLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.ke, "field 'mLottieAnimationView'", LottieAnimationView.class);
		target.mTvCleaning = Utils.findRequiredViewAsType(source, R.id.tg, "field 'mTvCleaning'", TextView.class);
		view = Utils.findRequiredView(source, R.id.hk, "method 'onBackClicked'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				// Unlike the other bindings here, this handler receives the clicked view as its
				// argument.
				target.onBackClicked(clickedView);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		CleanAnimationFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mBgLayout = null;
		target.mLottieAnimationView = null;
		target.mTvCleaning = null;

		// Removing the listener drops its reference to the fragment captured by the anonymous
		// class.
		backView.setOnClickListener(null);
		backView = null;
	}
}
