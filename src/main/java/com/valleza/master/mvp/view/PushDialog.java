/*
 * Full-screen, undimmed dialog fragment that the back key cannot close. It is added and dismissed
 * through fragment transactions that allow state loss. initViews installs the key listener and
 * calls the optional presenter, and onStart resizes the window and calls presenter.b() again. A
 * static helper finds a shown instance by a prefixed tag and dismisses it.
 */
package com.valleza.master.mvp.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBarActivity.e4.a;
import android.support.v7.app.ActionBarActivity.o4.k;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valleza.master.base.BaseDialogFragment;
import com.swiftclean.master.R;

/**
 * Description:    Push 弹窗
 */

public class PushDialog extends BaseDialogFragment {

	/**
	 * Looks up "stop_service_dialog" followed by tag, while show() adds the fragment under exactly
	 * the tag it is given. Callers must therefore show it with that prefixed tag for this lookup
	 * to find it. A missing fragment, or one of another type, is ignored.
	 */
	public static void dismissByTag(final FragmentActivity activity, String tag) {
		FragmentManager manager = activity.getSupportFragmentManager();
		Fragment fragment = manager.findFragmentByTag("stop_service_dialog" + tag);
		if (fragment instanceof PushDialog) {
			((PushDialog) fragment).dismissAllowingStateLoss();
		}
	}

	@Override
	public void initViews(View rootView) {
		// Returning true for KEYCODE_BACK consumes the key, so the back key never cancels the
		// dialog. Every other key returns false and is handled as usual.
		getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;
				}
				return false;
			}
		});
		if (null != presenter) {
			presenter.b();
		}
		a.a("PushPopupShow");
		
		TextView title = (TextView) rootView.findViewById(R.id.vx);

		if (null != presenter) {
			presenter.a();
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.bc;
	}

	@Override
	public void initListeners(View rootView) {

	}

	@Override
	public void initData() {

	}

	/**
	 * Optional. Every use is guarded by a null check, so the dialog still shows without one.
	 */
	public k presenter;

	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		if (dialog != null) {
			final Window window = dialog.getWindow();
			if (window != null) {
				// The dialog fills the screen, and a zero dimAmount leaves the content behind it
				// undimmed.
				window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
				WindowManager.LayoutParams attr = window.getAttributes();
				attr.dimAmount = 0;
				window.setAttributes(attr);
			}
			if (null != presenter) {
				presenter.b();
			}
		}
	}

	/**
	 * Commits with commitAllowingStateLoss, so showing after the host has saved its state does not
	 * throw. The add can then be lost if that state is restored.
	 */
	@Override
	public void show(FragmentManager manager, String tag) {
		final FragmentTransaction ft = manager.beginTransaction();
		ft.add(this, tag);
		ft.commitAllowingStateLoss();
	}
}
