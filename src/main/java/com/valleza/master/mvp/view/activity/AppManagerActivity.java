/*
 * Screen that shows installed apps across four pages and uninstalls them, gated on usage-access
 * permission. initData either builds the pager of four fragments or shows the permission layout.
 * The permission button opens system settings with request code 0, and onActivityResult then
 * re-runs initData. The uninstall button starts one system uninstall prompt for each package in
 * the presenter's list. Each AfterUninstallEvent updates the presenter and bumps a counter, which
 * is reset one second after the last event. AppManagerActivity_ViewBinding fills the view fields.
 */
package com.valleza.master.mvp.view.activity;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import com.gyf.immersionbar.ImmersionBar;
import android.support.v7.app.ActionBarActivity.e4.a;
import org.greenrobot.eventbus.Subscribe;
import android.support.v7.app.ActionBarActivity.fragments.AppSizeUtils;
import android.support.v7.app.ActionBarActivity.v4.CompletionListener;
import android.support.v7.app.ActionBarActivity.x4.SoftwareManagePresenter;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentetec.common.utils.thread.ThreadPool;
import com.valleza.master.base.BaseMvpActivity;
import com.valleza.master.bean.event.AfterUninstallEvent;
import com.valleza.master.bean.event.CloseLoadingEvent;
import com.valleza.master.bean.event.UnInstallButtonStateEvent;
import com.valleza.master.bean.softwaremanagement.SoftInfo;
import com.valleza.master.mvp.view.fragment.MainPageFragment;
import com.valleza.master.mvp.view.fragment.PermissionGuideActivity;
import com.valleza.master.mvp.view.fragment.SoftwareManagementDateFragment;
import com.valleza.master.mvp.view.fragment.SoftwareManagementElecQuanFragment;
import com.valleza.master.mvp.view.fragment.SoftwareManagementFrequencyFragment;
import com.valleza.master.mvp.view.fragment.SoftwareManagementSizeFragment;
import com.valleza.master.receiver.AppUninstallReceiver;
import com.valleza.master.widget.SlideTapTopLayout;
import com.valleza.master.widget.ViewBottomNavigation;
import com.valleza.master.widget.ViewPagerSlideForbid;
import com.swiftclean.master.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 应用管理
 */

public class AppManagerActivity extends BaseMvpActivity implements CompletionListener {

	public RelativeLayout rlPermissionLayout;
	public SlideTapTopLayout slideTapTopLayout;
	public TextView tvUninstall;
	public ViewPagerSlideForbid viewPager;
	/**
	 * Cleared at the start of each initData run, so a re-run after the settings screen does not
	 * append a second set of four pages.
	 */
	public List<Fragment> fragments = new ArrayList<>();
	public FragmentPagerAdapter pagerAdapter;
	public Fragment dateFragment;
	public Fragment frequencyFragment;
	public Fragment sizeFragment;
	public Fragment elecQuanFragment;
	public SoftwareManagePresenter softwareManager;
	/**
	 * Registered in initListener for ACTION_PACKAGE_REMOVED and unregistered in onDestroy.
	 */
	public AppUninstallReceiver uninstallReceiver = new AppUninstallReceiver();
	public View loadingView;

	@Override
	public int getLayoutId() {
		return R.layout.bp;
	}

	@Override
	public void initData() {
		ImmersionBar statusBar = ImmersionBar.with(this);
		statusBar.titleBar(R.id.r1);
		statusBar.statusBarDarkFont(true, 0.2f);
		statusBar.init();

		// Without permission the pager is never built. The fragments and adapter stay unset until
		// onActivityResult re-runs this method with access granted.
		if (hasUsagePermission()) {

			a.a("appManagePageShow");

			rlPermissionLayout.setVisibility(View.GONE);
			findViewById(R.id.mo).setVisibility(View.VISIBLE);

			// The loading view stays visible until a CloseLoadingEvent with isShowLoading false
			// hides it.
			loadingView.setVisibility(View.VISIBLE);
			fragments.clear();
			dateFragment = SoftwareManagementDateFragment.newInstance();
			frequencyFragment = SoftwareManagementFrequencyFragment.newInstance();
			sizeFragment = SoftwareManagementSizeFragment.newInstance();
			elecQuanFragment = SoftwareManagementElecQuanFragment.newInstance();
			fragments.add(dateFragment);
			fragments.add(frequencyFragment);
			fragments.add(sizeFragment);
			fragments.add(elecQuanFragment);
			pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
				@Override
				public int getCount() {
					return fragments.size();
				}

				@Override
				public Fragment getItem(int position) {
					return fragments.get(position);
				}
			};
			viewPager.setAdapter(pagerAdapter);
			viewPager.setSlide(false);
			// A limit of 4 covers the other three pages, so all four fragments stay alive and none
			// is recreated when switching tabs.
			viewPager.setOffscreenPageLimit(4);
			viewPager.setCurrentItem(0);
		} else {
			rlPermissionLayout.setVisibility(View.VISIBLE);
			a.a("permissionPageShow", new String[]{"functionItem", "appManage"});
			findViewById(R.id.mo).setVisibility(View.GONE);
		}
		// Runs on both branches, so it also runs again each time onActivityResult re-runs
		// initData.
		setupTabNavigation();
	}

	@Override
	public void addPresenters(List<android.support.v7.app.ActionBarActivity.m4.BasePresenter> presenterList) {
		// Built with the application context rather than the activity. It is kept in
		// softwareManager so click, the uninstall event and onDestroy can use it.
		softwareManager = new SoftwareManagePresenter(getApplicationContext());
		presenterList.add(softwareManager);
	}

	public void click(View v) {
		switch (v.getId()) {
			case R.id.hk:
				if (rlPermissionLayout.getVisibility() == View.VISIBLE) {
					a.a("permissionPageCloseButtonClick", new String[]{"functionItem", "appManage"});
				}
				finish();
				break;
			case R.id.n1:
				// Request code 0 is the one onActivityResult checks. PermissionGuideActivity is
				// started straight after the settings screen.
				Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
				startActivityForResult(intent, 0);
				Intent sysPermissionIntent = new Intent(this, PermissionGuideActivity.class);
				a.a("permissionGivenButtonClick",
						new String[]{"functionItem", "appManage", "permissionItem", "app_usage"});
				startActivity(sysPermissionIntent);
				a.a("sysPermissionPageShow", new String[]{"functionItem", "appManage"});
				break;
			case R.id.w0:
				// 卸载
				uninstallCount = 0;
				List<SoftInfo> orderList = softwareManager.getAllSoftList();
				if (orderList != null && orderList.size() != 0) {
					for (SoftInfo softInfo : orderList) {
						uninstallPackage(softInfo.getPackageName());
					}
					a.a("uninstallBtnClick");
				}
				break;
			default:
				break;
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.KITKAT)
	public final boolean hasUsagePermission() {
		AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
		int mode = Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP
				? appOpsManager.checkOpNoThrow(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), getPackageName())
				: 0;
		return mode == AppOpsManager.MODE_ALLOWED;
	}

	public void setupTabNavigation() {
		// The tab's viewId is used directly as the page index, and the page changes without smooth
		// scrolling.
		slideTapTopLayout.setTabChangeListener(new ViewBottomNavigation.TabChangeListener() {
			@Override
			public void onTabSelected(int viewId) {
				viewPager.setCurrentItem(viewId, false);
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Handles only the usage-access request. The app size cache is refreshed only when access
		// was granted. Either way initData runs again, so the screen switches from the permission
		// layout to the pager once access exists.
		if (requestCode == 0) {
			if (hasUsagePermission()) {
				AppSizeUtils.refreshAppCache(getApplicationContext());
				a.a("sysPermissionResult",
						new String[]{"functionItem", "appManage", "permissionResult", "allow", "permissionItem", "app_usage"});
			} else {
				a.a("sysPermissionResult",
						new String[]{"functionItem", "appManage", "permissionResult", "reject", "permissionItem", "app_usage"});
			}
			initData();
		}
	}

	@Override
	public void onBackPressed() {
		// Pressing back while the permission layout is visible reports the same event as the close
		// button.
		if (rlPermissionLayout.getVisibility() == View.VISIBLE) {
			a.a("permissionPageCloseButtonClick", new String[]{"functionItem", "appManage"});
		}
		super.onBackPressed();
	}

	/**
	 * Each call opens the system uninstall prompt for one package, named by its package: URI.
	 * Several calls in a row open several prompts.
	 */
	public final void uninstallPackage(String packageName) {
		Uri packageURI = Uri.parse("package:" + packageName);
		Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
		uninstallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(uninstallIntent);
	}

	@Override
	public void onDestroy() {
		// Both pending tasks are removed so neither runs after the activity is gone. The receiver
		// unregistered here is the one registered in initListener.
		ThreadPool.removeUITaskCallbacks(resetCountTask);
		ThreadPool.removeUITaskCallbacks(idleTask);
		unregisterReceiver(uninstallReceiver);
		if (softwareManager != null) {
			softwareManager.clearSoft();
		}
		super.onDestroy();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(AfterUninstallEvent event) {
		// Each removal increments uninstallCount and pushes resetCountTask back to 1000 ms later.
		// Three removals 300 ms apart give a count of 3, which resets 1000 ms after the third, but
		// only if the activity is resumed at that moment.
		softwareManager.onPackageRemoved(event.getPakcName());
		event.getPakcName();
		uninstallCount++;
		ThreadPool.removeUITaskCallbacks(resetCountTask);
		ThreadPool.runUITask(resetCountTask, 1000L);
		a.a("uninstallSuccess");
		MainPageFragment.sAutoPermissionFlag = true;
	}

	public boolean resumed;

	public int uninstallCount;

	@Override
	public void onPause() {
		super.onPause();
		resumed = false;

	}

	@Override
	public void onResume() {
		super.onResume();
		resumed = true;

	}

	/**
	 * If the activity is paused when this fires, the count is kept, and only a later removal's
	 * task can reset it.
	 */
	public Runnable resetCountTask = () -> {
		if (resumed) {
			uninstallCount = 0;
		}
	};
	public Runnable idleTask = () -> {
	};

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(UnInstallButtonStateEvent event) {
		// Swaps the uninstall button's background between the red enabled shape and the plain one.
		if (event.isEnable()) {
			tvUninstall.setBackgroundResource(R.drawable.shape_unintall_bt_red);
		} else {
			tvUninstall.setBackgroundResource(R.drawable.shape_unintall_bt);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(CloseLoadingEvent event) {
		// The binding's unbind sets loadingView to null, so an event arriving after that is
		// ignored.
		if (loadingView != null) {
			loadingView.setVisibility(event.isShowLoading() ? View.VISIBLE : View.GONE);

		}
	}

	@Override
	public void initListener() {
		// ACTION_PACKAGE_REMOVED intents carry a package: URI. The filter needs the package data
		// scheme, or it matches none of them.
		IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
		filter.addDataScheme("package");
		registerReceiver(uninstallReceiver, filter);
	}

	@Override
	public void onComplete() {
	}
}
