package com.valleza.master.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valleza.master.bean.event.AfterUninstallEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 监听应用卸载: posts each removed package as an AfterUninstallEvent. The removal half of an app
 * update (EXTRA_REPLACING) is not an uninstall and is skipped.
 */
public class AppUninstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction()) && intent.getData() != null
                && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            EventBus.getDefault().post(new AfterUninstallEvent(intent.getData().getSchemeSpecificPart()));
        }
    }
}
