/*
 * Binds the deep-clean dialog's message text and animated image by id. It attaches debounced
 * listeners to the confirm and close views, and both call click with the tapped view; unbind
 * clears the fields and the listeners.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.swiftclean.master.R;

public class DeepCleanDialog_ViewBinding implements Unbinder {
	public DeepCleanDialog target;

	public View confirmView;
	public View closeView;

	@UiThread
	public DeepCleanDialog_ViewBinding(final DeepCleanDialog target, View source) {
		this.target = target;

		View view;
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.th, "field 'tvContent'", TextView.class);
		target.ivBgAnim = Utils.findRequiredViewAsType(source, R.id.hp, "field 'ivBgAnim'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.nv, "method 'click'");
		confirmView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				// Both listeners call the same click method, which tells the two views apart by
				// the clicked view's id.
				target.click(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.hy, "method 'click'");
		closeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.click(clickedView);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		DeepCleanDialog target = this.target;
		// Bindings can be cleared only once; a second call throws because the first one set target
		// to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvContent = null;
		target.ivBgAnim = null;

		confirmView.setOnClickListener(null);
		confirmView = null;
		closeView.setOnClickListener(null);
		closeView = null;
	}
}
