/*
 * Wires AppManagerActivity's views. The constructor looks up each required view in source by id
 * and assigns the typed ones to the activity's fields. It also routes clicks on the uninstall,
 * close and permission views to target.click. unbind reverses this by nulling those fields and
 * clearing the click listeners, and it may run only once per binding.
 */
package com.valleza.master.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valleza.master.widget.SlideTapTopLayout;
import com.valleza.master.widget.ViewPagerSlideForbid;
import com.swiftclean.master.R;

public class AppManagerActivity_ViewBinding implements Unbinder {
	public AppManagerActivity target;

	public View uninstallView;

	public View closeView;

	public View permissionView;

	@UiThread
	public AppManagerActivity_ViewBinding(final AppManagerActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is missing, and the description string only names the
		// field and method in that error. This view is both a field and a click target.
		view = Utils.findRequiredView(source, R.id.w0, "field 'tvUninstall' and method 'click'");
		target.tvUninstall = Utils.castView(view, R.id.w0, "field 'tvUninstall'", TextView.class);
		uninstallView = view;
		// DebouncingOnClickListener drops a click that arrives right after another, so a quick
		// double tap reaches click once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.click(clicked);
			}
		});
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.x4, "field 'viewPager'", ViewPagerSlideForbid.class);
		target.slideTapTopLayout = Utils.findRequiredViewAsType(source, R.id.qa, "field 'slideTapTopLayout'", SlideTapTopLayout.class);
		target.rlPermissionLayout = Utils.findRequiredViewAsType(source, R.id.oi, "field 'rlPermissionLayout'", RelativeLayout.class);
		target.loadingView = Utils.findRequiredView(source, R.id.my, "field 'loadingView'");
		// The close and permission views only receive clicks. They are kept in fields solely so
		// unbind can clear their listeners.
		view = Utils.findRequiredView(source, R.id.hk, "method 'click'");
		closeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.click(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.n1, "method 'click'");
		permissionView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.click(clicked);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		AppManagerActivity target = this.target;
		// target doubles as the bound flag. It is nulled on the first unbind, so a second call
		// throws IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvUninstall = null;
		target.viewPager = null;
		target.slideTapTopLayout = null;
		target.rlPermissionLayout = null;
		target.loadingView = null;

		// Each anonymous listener holds target, so clearing the listeners stops the views from
		// keeping the activity reachable.
		uninstallView.setOnClickListener(null);
		uninstallView = null;
		closeView.setOnClickListener(null);
		closeView = null;
		permissionView.setOnClickListener(null);
		permissionView = null;
	}
}
