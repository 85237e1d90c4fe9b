package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.ActionBarActivity.v.a;
import android.support.v7.app.ActionBarActivity.v.b;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.swiftclean.master.R;

/**
 * Binds the background, animation and label views, and forwards R.id.hk clicks, with the clicked
 * view, to onBackClicked.
 */
public class CleanAnimationFragment_ViewBinding implements Unbinder {
	public CleanAnimationFragment target;

	public View backView;

	@UiThread
	public CleanAnimationFragment_ViewBinding(final CleanAnimationFragment target, View source) {
		this.target = target;

		View view;
		target.mBgLayout = b.b(source, R.id.ji, "field 'mBgLayout'", ConstraintLayout.class);
		target.mLottieAnimationView = b.b(source, R.id.ke, "field 'mLottieAnimationView'", LottieAnimationView.class);
		target.mTvCleaning = b.b(source, R.id.tg, "field 'mTvCleaning'", TextView.class);
		view = b.a(source, R.id.hk, "method 'onBackClicked'");
		backView = view;
		view.setOnClickListener(new a() {
			@Override
			public void a(View clickedView) {
				target.onBackClicked(clickedView);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		CleanAnimationFragment target = this.target;
		// Only one unbind per binding: the first call nulls target, so a repeat call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mBgLayout = null;
		target.mLottieAnimationView = null;
		target.mTvCleaning = null;

		// The listener is cleared through backView because the fragment keeps no field for that
		// view.
		backView.setOnClickListener(null);
		backView = null;
	}
}
