/*
 * Hosts the main screen: a ViewPager backed by a fragment list whose first entry is
 * MainPageFragment2_1, kept in step with a MainTabLayout. onCreate refreshes the app cache, starts
 * AppLockService and shows an AppUpdateDialog. initViews then builds the pager and tab listener,
 * sets the first-launch flag and runs the write-permission check. Each onResume checks
 * updatePresenter.isAvailable and registers a static HomeWatcherReceiver, which onPause
 * unregisters. EventBus events add tab badges, some delayed through per-tab timers, and rerun the
 * permission check; onDestroy unregisters, disposes and calls SwitchPresenter.showFloatScreen.
 */
package com.valleza.master.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity.e5.l;
import android.support.v7.app.ActionBarActivity.o4.a;
import android.support.v7.app.ActionBarActivity.o4.f;
import android.support.v7.app.ActionBarActivity.o4.h;
import android.support.v7.app.ActionBarActivity.event.UserAgreeEvent;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.support.v7.app.ActionBarActivity.v4.ViewCallback;
import android.support.v7.app.ActionBarActivity.v4.GestureListener;
import android.support.v7.app.ActionBarActivity.x4.AvailabilityPresenter;
import android.support.v7.app.ActionBarActivity.x4.SwitchPresenter;
import android.support.v7.app.ActionBarActivity.x4.MainPagePresenter;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import com.valleza.master.base.BaseMvpActivity;
import com.valleza.master.base.BaseMvpFragment;
import com.valleza.master.bean.event.IsAcceptWritePermission;
import com.valleza.master.bean.event.NotificationOperationEvent;
import com.valleza.master.mvp.view.PushDialog;
import com.valleza.master.mvp.view.fragment.MainPageFragment;
import com.valleza.master.mvp.view.fragment.MainPageFragment2_1;
import com.valleza.master.mvp.view.fragment.NewsFragment;
import com.valleza.master.mvp.view.fragment.PermissionHintFragment;
import com.valleza.master.receiver.HomeWatcherReceiver;
import com.valleza.master.service.AppLockService;
import com.valleza.master.update.AppUpdateDialog;
import com.valleza.master.widget.MainTabLayout;
import com.valleza.master.widget.ViewPagerSlideForbid;
import com.swiftclean.master.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMvpActivity implements GestureListener, ViewCallback, View.OnClickListener {
	public AvailabilityPresenter updatePresenter;
	public boolean isFirstLaunch = true;
	/**
	 * Static, so all instances share one receiver reference; it is null whenever these helpers
	 * have nothing registered.
	 */
	public static HomeWatcherReceiver sHomeWatcher;
	public ViewPagerSlideForbid viewPager;
	public MainTabLayout tabLayout;
	public List<BaseMvpFragment> fragments;
	/**
	 * Index of the last selected page; onPageSelected reads it before overwriting it, to know
	 * which page was left.
	 */
	public int currentPage;
	public PermissionHintFragment permissionHintFragment;
	public Disposable pendingDisposable;
	/**
	 * Badge timers keyed by tab position, created lazily by scheduleRefresh.
	 */
	public SparseArray<Disposable> timerTasks;
	public AppUpdateDialog updateDialog;

	@Override
	public int getLayoutId() {
		return R.layout.a5;
	}

	@Override
	public void initImmersionBar() {
		ImmersionBar.with(this).init();
	}

	/**
	 * Called from initViews and again when onUserAgreeEvent reports agreement; does nothing when
	 * AnalyticsConfig.isFirstAcce() is true.
	 */
	public void checkWritePermission() {
		if (!AnalyticsConfig.isFirstAcce()) {
			// The write-permission state is posted as sticky, so subscribers that register later
			// still receive the latest value.
			EventBus.getDefault().post(new h());
			boolean isAcceptWritePermission = l.o(getBaseContext());
			EventBus.getDefault().postSticky(new IsAcceptWritePermission(isAcceptWritePermission));
		}
	}

	public final boolean showStrategyDialog() {
		// Only dismisses a dialog tagged "strategy"; the result is always false.
		PushDialog.dismissByTag(this, "strategy");
		return false;
	}

	public final Fragment getVisibleFragment(){
		FragmentManager fragmentManager = getSupportFragmentManager();
		List<Fragment> fragments = fragmentManager.getFragments();
		for (Fragment fragment : fragments) {
			// Returns the first fragment that is both visible and user-visible, or null when there
			// is none.
			if(fragment != null && fragment.isVisible() && fragment.getUserVisibleHint())
				return fragment;
		}
		return null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// When the current page is a NewsFragment, it sees the key first and consumes it by
		// returning true.
		if(currentFragment instanceof NewsFragment) {
			if(((NewsFragment) currentFragment).handleKey(keyCode, event)) {
				return true;
			}
		}

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			android.support.v7.app.ActionBarActivity.v3.DebugLog.debug("onKeyDown", HomeWatcherReceiver.homePageName);
			android.support.v7.app.ActionBarActivity.e4.a.a("backButtonClickPage", new String[] {"pageEntrance", HomeWatcherReceiver.homePageName});
		}

		// The first back press (repeat count 0) on a MainPageFragment is consumed here. The
		// anonymous p subclass, started through a(), runs functionPresenter.showFloatEvent and
		// then finishes. Held repeats fall through to super.
		if (getVisibleFragment() instanceof MainPageFragment && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			System.currentTimeMillis();
			new android.support.v7.app.ActionBarActivity.e5.p(1) {
				@Override
				public void run() {
					functionPresenter.showFloatEvent();
					MainActivity.this.finish();
				}
			}.a();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent below return this intent instead of the one that first
		// launched the activity.
		setIntent(intent);
		reportTabShow(intent);

		// -1 means no function requested; unknown ids and a first fragment that is not
		// MainPageFragment2_1 are ignored.
		int functionId = getIntent().getIntExtra("GO_FUNCTION_ID", -1);
		if(functionId == -1) {
			return;
		}
		BaseMvpFragment fragment = fragments.get(0);
		if(fragment instanceof MainPageFragment2_1) {
			switch (functionId) {
				case 1002:
					((MainPageFragment2_1) fragment).onAccelerationClick();
					break;

				case 1003:
					((MainPageFragment2_1) fragment).onCoolClick();
					break;

				case 1009:
					((MainPageFragment2_1) fragment).onCleanClick();
					break;

				case 1010:
					((MainPageFragment2_1) fragment).onDeepCleanClick();
					break;
			}
		}
	}

	public final void showBadge(int position){
		// nextInt(20) gives 0 to 19, so the badge count is 1 to 20; for example, a draw of 0 shows
		// 1.
		int r = new Random(System.currentTimeMillis()).nextInt(20) + 1;
		tabLayout.setBadge(position, r);
	}

	public final void scheduleRefresh(int position, int minutes){
		if(timerTasks == null) {
			timerTasks = new SparseArray<>();
		}
		Disposable schedule = timerTasks.get(position);
		// A timer still pending for this position is kept, so repeat calls do not stack: calling
		// scheduleRefresh(2, 5) twice within five minutes yields one badge.
		if(schedule == null || schedule.isDisposed()) {
			// The delay runs on the computation scheduler and showBadge runs on the main thread,
			// because it touches tabLayout.
			schedule = Observable.just(position)
					.delay(minutes, TimeUnit.MINUTES)
					.subscribeOn(Schedulers.computation())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Consumer<Integer>() {
						@Override
						public void accept(Integer integer) throws Exception {
							showBadge(integer);
						}
					});
			timerTasks.put(position, schedule);
		}
	}

	public final void reportTabShow(Intent intent){
		// 统计消息栏启动
		int from = intent.getIntExtra("extra_from", 0);
		// A missing extra reads as 0 and counts as defaultPage; only 1 means notificationBar.
		if(from == 1) {
			android.support.v7.app.ActionBarActivity.e4.a.a("tabShow", new String[] {"pageEnter", "notificationBar"});
		} else {
			android.support.v7.app.ActionBarActivity.e4.a.a("tabShow", new String[] {"pageEnter", "defaultPage"});
		}
	}

	@Override
	public void initViews() {
		android.support.v7.app.ActionBarActivity.e4.a.a("launchTimes");
		viewPager = (ViewPagerSlideForbid) findViewById(R.id.m1);
		tabLayout = (MainTabLayout) findViewById(R.id.rc);

		reportTabShow(getIntent());
		fragments = new ArrayList<>();
		// The launch function id goes to the fragment when it is created; onNewIntent handles ids
		// that arrive later.
		int go_fun_id = getIntent().getIntExtra("GO_FUNCTION_ID", -1);
		fragments.add(MainPageFragment2_1.newInstance(go_fun_id));

		pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		viewPager.setSlide(true);
		// Keeps up to two pages on each side of the current one alive.
		viewPager.setOffscreenPageLimit(2);
		viewPager.setCurrentItem(0);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {
			}

			@Override
			public void onPageSelected(int i) {
				if (tabLayout != null) {
					tabLayout.setSelectedTab(i);
				}
				currentFragment = fragments.get(i);
				// When tab messages are on and a page other than 0 is left for a different one,
				// that page's badge is scheduled for 20 minutes later; for example, moving from 2
				// to 1 schedules tab 2.
				if (AnalyticsConfig.isShowTabMsg() && currentPage != i && currentPage != 0) {
					scheduleRefresh(currentPage, 20);
				}
				currentPage = i;
				switch (currentPage) {
					case 0:
						break;
					case 1:
						android.support.v7.app.ActionBarActivity.e4.a.a("NewsShow", new String[]{"functionEntrance", "Tab"});
						break;
					case 2:
						android.support.v7.app.ActionBarActivity.e4.a.a("VideoShow", new String[]{"functionEntrance", "Tab"});
						break;
				}
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
		tabLayout.setMainTabLayoutListener(new MainTabLayout.OnTabSelectedListener() {
			@Override
			public boolean onTabSelected(int index) {
				// An out-of-range index leaves the pager alone and returns false; a valid one
				// jumps without smooth scrolling and returns true.
				if (viewPager != null && fragments != null && index < fragments.size()) {
					viewPager.setCurrentItem(index, false);
					return true;
				}
				return false;
			}
		});
		// The listener was added after setCurrentItem(0), so the state for page 0 is set here
		// directly.
		currentFragment = fragments.get(0);
		currentPage = 0;
		// clearFirstShowMainFragment() is called only on the first launch.
		isFirstLaunch = AnalyticsConfig.isFirstShowMainFragment();
		if (isFirstLaunch) {
			AnalyticsConfig.clearFirstShowMainFragment();
			android.support.v7.app.ActionBarActivity.e4.a.a("newHomePage", new String[]{"ifFirst", "firstin"});
		} else {
			android.support.v7.app.ActionBarActivity.e4.a.a("newHomePage", new String[]{"ifFirst", "UnFirstin"});
		}
		checkWritePermission();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		android.support.v7.app.ActionBarActivity.fragments.AppSizeUtils.refreshAppCache(this);
		// Started on every create; a service that is already running gets another start request
		// rather than a second instance.
		startService(new Intent(this, AppLockService.class));
		// A dialog restored with the saved state is the one shown; a second is not added.
		updateDialog = (AppUpdateDialog) getSupportFragmentManager().findFragmentByTag("update");
		if (savedInstanceState == null) {
			updateDialog = new AppUpdateDialog();
			updateDialog.show(getSupportFragmentManager(), "update");
		}
	}

	public MainPagePresenter functionPresenter;

	@Override
	public void addPresenters(List<android.support.v7.app.ActionBarActivity.m4.BasePresenter> presenters) {
		// updatePresenter is read in every onResume and functionPresenter on the back key, so both
		// fields must be set before those run.
		presenters.add(updatePresenter = new AvailabilityPresenter(this.getBaseContext()));
		presenters.add(functionPresenter = new MainPagePresenter(this.getBaseContext()));
	}

	@Override
	public void onDestroy() {

		// Unregisters only if registered, so a destroy without registration does nothing here.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		if(permissionHintFragment != null && permissionHintFragment.isVisible()) {
			// dismissAllowingStateLoss avoids the exception a plain dismiss can throw after state
			// has been saved.
			permissionHintFragment.dismissAllowingStateLoss();
		}
		if(pendingDisposable != null && !pendingDisposable.isDisposed()) {
			pendingDisposable.dispose();
		}
		// Runs on every destroy, including the finish from the back key and the one from a failed
		// availability check.
		SwitchPresenter.getInstance(android.support.v7.app.ActionBarActivity.r3.a.a()).showFloatScreen();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

	public MainPagerAdapter pagerAdapter;

	public static void unregisterHomeWatcher(Context context) {
		// Does nothing when nothing is registered; clearing the field makes a second call
		// harmless.
		if (sHomeWatcher != null) {
			context.unregisterReceiver(sHomeWatcher);
			sHomeWatcher = null;
		}
	}

	public static void registerHomeWatcher(Context context) {
		// Overwrites the static field, so unregisterHomeWatcher must run before each new register
		// or the earlier receiver can no longer be reached.
		sHomeWatcher = new HomeWatcherReceiver();
		final IntentFilter homeFilter = new IntentFilter(
				Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		context.registerReceiver(sHomeWatcher, homeFilter);
	}

	@Override
	public void onPause() {
		unregisterHomeWatcher(this);
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Finishes when updatePresenter.isAvailable(...) is false. A visible update dialog skips
		// registration; the next onPause unregister then finds null and does nothing.
		if (!updatePresenter.isAvailable(getApplicationContext())) {
			finish();
			return;
		} else if(updateDialog != null && updateDialog.isVisible()) {
			return;
		}
		registerHomeWatcher(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(android.support.v7.app.ActionBarActivity.d5.a event) {

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(NotificationOperationEvent event) {
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onFirstFunFinishEvent(f notification) {
		// tabLayout is null until initViews runs; tab 1 gets a badge now and tab 2 gets one five
		// minutes later.
		if (tabLayout != null) {
			showBadge(1);
			scheduleRefresh(2, 5);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUserAgreeEvent(UserAgreeEvent notification) {
		// Only agreement reruns the check; a refusal is ignored.
		if (notification.isAgreed()) {
			checkWritePermission();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onAppStrategyUpdateEvent(a notification) {
		showStrategyDialog();
	}

	/**
	 * Reads the outer fragments list, so that list must be filled before the adapter is set on the
	 * pager.
	 */
	public class MainPagerAdapter extends FragmentPagerAdapter {

		public MainPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

		/**
		 * Fixed at 1, so the pager shows only fragments.get(0), whatever the list holds.
		 */
		public int getCount() {
			return 1;
		}
	}
}
