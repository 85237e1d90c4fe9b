/*
 * Shows a dialog-style activity that waits for the check in l.d to pass and finishes itself once
 * it does. Tapping the positive view calls jumpPermissionMonitorPage, which calls l.r and then,
 * through ThreadPool.runUITask, opens FloatGuideActivity and sets mHadCheckPermission. On a later
 * onResume, if the check still fails, a 600 ms polling timer calls checkPermission until it
 * returns true. A passing check turns on the SwitchPresenter switch, finishes the activity and
 * passes the result to a.a. With the "force" extra, the close view is hidden and both the close
 * tap and the back key are ignored.
 */
package com.valleza.master.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBarActivity.e4.a;
import android.support.v7.app.ActionBarActivity.e5.l;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.support.v7.app.ActionBarActivity.x4.SwitchPresenter;
import android.view.View;
import android.widget.TextView;

import com.zentetec.common.utils.thread.ThreadPool;
import com.valleza.master.base.BaseMvpActivity;
import com.swiftclean.master.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class FloatPermissionDialogActivity extends BaseMvpActivity {
	public View mCloseView;
	/**
	 * True between onResume and onPause; checkPermission passes on a failed check only while this
	 * is true.
	 */
	public boolean mResumed;
	/**
	 * Polling subscription. It is never set back to null here, so once it exists no later onResume
	 * starts another one.
	 */
	public Disposable mTimerDisposable;
	public boolean mIsFromForce;
	/**
	 * Set by the deferred task after a jump, and cleared once one failure has been passed on, so
	 * each jump yields at most one failure event.
	 */
	public boolean mHadCheckPermission;
	/**
	 * Set in onCreate so the first onResume after creation skips the check; any onResume that does
	 * not start the timer clears it.
	 */
	public boolean mSkipCheckThisTime;
	public TextView tvPositive;
	public TextView tvTitle;
	public SwitchPresenter switchPresenter;

	@Override
	public int getLayoutId() {
		return R.layout.b7;
	}

	@Override
	public void initViews() {
		a.a("speedCleaningPopWindowShow", new String[]{"floatingPageEntrance", mIsFromForce ? "main" : "setting"});
		AnalyticsConfig.setHadShowQuickCleanDialog(false);
	}

	@Override
	public void addPresenters(List<android.support.v7.app.ActionBarActivity.m4.BasePresenter> presenters) {
		// The SwitchPresenter is kept in a field and not added to the presenters list;
		// jumpPermissionMonitorPage relies on it being set here.
		if (switchPresenter == null) {
			switchPresenter = SwitchPresenter.getInstance(android.support.v7.app.ActionBarActivity.r3.a.a());
		}
	}

	public static void start(Context c) {
		Intent i = new Intent(c, FloatPermissionDialogActivity.class);
		// NEW_TASK lets a non-activity context start this activity, and SINGLE_TOP reuses an
		// instance already on top. No "force" extra is set, so a dialog opened this way can always
		// be closed.
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		c.startActivity(i);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mSkipCheckThisTime = true;
		mIsFromForce = getIntent().getBooleanExtra("force", false);
		if (mIsFromForce) {
			// mCloseView must already be bound when super.onCreate returns, otherwise this line
			// throws.
			mCloseView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onDestroy() {
		// Stops polling so that no tick calls checkPermission after the activity is destroyed.
		if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
			mTimerDisposable.dispose();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		mResumed = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		mResumed = true;
		// Example: the first resume after onCreate only clears the skip flag. If the user comes
		// back after a jump and the check still fails, a timer starts and its first tick comes 600
		// ms later. If the check here passes, checkPermission has already finished the activity.
		if (!mSkipCheckThisTime && mTimerDisposable == null && !checkPermission()) {
			mTimerDisposable = Observable.interval(600L, TimeUnit.MILLISECONDS)
					.subscribeOn(io.reactivex.schedulers.Schedulers.io())
					.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
					.takeUntil(new Predicate<Long>() {
						@Override
						public boolean test(Long aLong) throws Exception {
							return checkPermission();
						}
					})
					.subscribe(new Consumer<Long>() {
						@Override
						public void accept(Long aLong) throws Exception {

						}
					}, new Consumer<Throwable>() {
						@Override
						public void accept(Throwable throwable) throws Exception {

						}
					});
		} else {
			mSkipCheckThisTime = false;
		}
	}

	public final boolean checkPermission() {
		boolean hasPermission = l.d(getApplicationContext());
		// On success the switch is set before finish, and the result goes to a.a on every
		// successful call.
		if (hasPermission) {
			if (switchPresenter == null) {
				switchPresenter = SwitchPresenter.getInstance(android.support.v7.app.ActionBarActivity.r3.a.a());
			}
			switchPresenter.setSwitch(true);
			finish();
			a.a("floatSetResult", new String[]{"success", String.valueOf(hasPermission), "floatingPageEntrance", mIsFromForce ? "main" : "setting"});
		} else if (mResumed && mHadCheckPermission) {
			a.a("floatSetResult", new String[]{"success", String.valueOf(hasPermission), "floatingPageEntrance", mIsFromForce ? "main" : "setting"});
			mHadCheckPermission = false;
		}
		return hasPermission;
	}

	public void finishDialog(View view) {
		// When forced, the close tap is ignored; within this class, only a passing check can then
		// finish the activity.
		if (!mIsFromForce) {
			finish();
		}
	}

	public void jumpPermissionMonitorPage(View view) {
		a.a("speedCleaningPopOpenButtonClick", new String[]{"floatingPageEntrance", mIsFromForce ? "main" : "setting"});
		// switchPresenter must be non-null here; it is set in addPresenters or in checkPermission.
		switchPresenter.setSecondary(true);
		l.r(getApplicationContext());

		// mHadCheckPermission is set only inside this deferred task, together with the
		// FloatGuideActivity launch; 300 is passed as runUITask's second argument.
		ThreadPool.runUITask(new Runnable() {
			@Override
			public void run() {
				mHadCheckPermission = true;
				Intent i = new Intent(getApplicationContext(), FloatGuideActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		}, 300);
	}

	@Override
	public void onBackPressed() {
		// Back is swallowed when forced, for the same reason the close tap is.
		if (!mIsFromForce) {
			super.onBackPressed();
		}
	}
}
