package com.valleza.master.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBarActivity.o4.l;
import android.support.v7.app.ActionBarActivity.r3.a;
import android.support.v7.app.ActionBarActivity.w4.AppLockManager;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

public class AppLockService extends Service {

  public Handler handler;

  @Nullable @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    handler = new Handler();
    // Installs and removals reach only a receiver registered at run time (targetSdk 26+).
    IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
    filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
    filter.addDataScheme("package");
    registerReceiver(packageReceiver, filter);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    handler.removeCallbacks(checkRunnable);
    unregisterReceiver(packageReceiver);
  }

  // Each install or uninstall drops the package from the cached launcher apps, has them queried
  // again, and is posted as o4.l, on which the app-lock lists reload.
  public BroadcastReceiver packageReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      AppLockManager.g().launcherApps.remove(new android.support.v7.app.ActionBarActivity.n4.a(null, intent.getData().getSchemeSpecificPart(), null));
      AppLockManager.g().launcherAppsLoaded = false;
      EventBus.getDefault().post(new l());
    }
  };

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Removing the pending check first keeps repeated start commands from stacking several
    // one-second loops.
    handler.removeCallbacks(checkRunnable);
    handler.postDelayed(checkRunnable, 1000);
    return super.onStartCommand(intent, flags, startId);
  }

  // Checks the foreground package once a second and reschedules itself.
  public Runnable checkRunnable = new Runnable() {
    @Override
    public void run() {
      // A check is made only when a package is found, AppLockManager.g().f() is false, and it differs from
      // a.b().
      String packageName = AppLockManager.a(AppLockService.this);
      if (!TextUtils.isEmpty(packageName)
          && !AppLockManager.g().f() && !TextUtils.equals(packageName,
          a.b())) {
        android.support.v7.app.ActionBarActivity.applock.LockScreenController.getInstance().resetPackage(packageName);
        // Calls b(packageName) when AppLockManager.g() accepts the package, and b() otherwise.
        if (AppLockManager.g().a(packageName)) {
          android.support.v7.app.ActionBarActivity.applock.LockScreenController.getInstance().show(packageName);
        } else {
          android.support.v7.app.ActionBarActivity.applock.LockScreenController.getInstance().hide();
        }
      } else {
        // An empty name, a set flag, or a match with a.b() all lead to the no-argument b().
        android.support.v7.app.ActionBarActivity.applock.LockScreenController.getInstance().hide();
      }
      // Reposts itself each run, so the loop goes on until the handler's callbacks are removed.
      handler.postDelayed(checkRunnable, 1000);
    }
  };

}
