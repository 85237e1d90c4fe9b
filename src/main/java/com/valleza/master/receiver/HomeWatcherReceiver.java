/*
 * Reacts to ACTION_CLOSE_SYSTEM_DIALOGS broadcasts by their reason extra. A home-key press records
 * an event tagged with homePageName and shows the float screen, a recent-apps press only shows the
 * float screen, and other reasons are ignored.
 */
package com.valleza.master.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBarActivity.e4.a;
import android.support.v7.app.ActionBarActivity.v3.DebugLog;
import android.support.v7.app.ActionBarActivity.x4.SwitchPresenter;

/**
 * 监听系统Home按钮广播的启动
 */
public class HomeWatcherReceiver extends BroadcastReceiver {

  /**
   * Public and static, so other code can change the page name sent with each home-key event.
   */
  public static String homePageName = "homePage";

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    DebugLog.debug("HomeReceiver", action);
    if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
      String reason = intent.getStringExtra("reason");
      if ("homekey".equals(reason)) {
        //button Home
        a.a("homeButtonClickPage", new String[]{"pageEntrance", homePageName});
        SwitchPresenter.getInstance(android.support.v7.app.ActionBarActivity.r3.a.a()).showFloatScreen();
      } else if ("recentapps".equals(reason)) {
        //long home  long multiTask
        SwitchPresenter.getInstance(android.support.v7.app.ActionBarActivity.r3.a.a()).showFloatScreen();
      } else if ("lock".equals(reason)) {
      } else if ("assist".equals(reason)) {
      }
    }
  }
}
