package com.zentetec.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class HomeWatcherReceiver extends BroadcastReceiver {
    /**
     * These lists are static, so they are shared by every receiver instance and live as long as
     * the process.
     */
    public static List<HomeListener> homeListeners = new ArrayList<>();
    public static List<RecentAppsListener> recentAppsListeners = new ArrayList<>();
    public static final String extraKey = android.support.v7.app.ActionBarActivity.z3.b.a("e2xoemZn\n");
    public static final String recentAppsExtraValue = android.support.v7.app.ActionBarActivity.z3.b.a("e2xqbGd9aHl5eg==\n");
    public static final String homeExtraValue = android.support.v7.app.ActionBarActivity.z3.b.a("YWZkbGJscA==\n");
    public static final String otherExtraValue = android.support.v7.app.ActionBarActivity.z3.b.a("ZWZqYg==\n");
    public static final String unusedExtraValue = android.support.v7.app.ActionBarActivity.z3.b.a("aHp6YHp9\n");

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // This broadcast comes with an extra that gives the reason the system dialogs closed. Only
        // the home and recent-apps reasons reach any listener.
        if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            String reason = intent.getStringExtra(extraKey);
            // The reason may be null. Calling equals on the constant keeps that from throwing.
            if (homeExtraValue.equals(reason)) {
                if (homeListeners != null && homeListeners.size() > 0) {
                    for (HomeListener l : homeListeners) {
                        if (l != null) {
                            l.onHome();
                        }
                    }
                }
            } else if (recentAppsExtraValue.equals(reason)) {
                if (recentAppsListeners != null && recentAppsListeners.size() > 0) {
                    for (RecentAppsListener l : recentAppsListeners) {
                        if (l != null) {
                            l.onRecentApps();
                        }
                    }
                }
            } else if (otherExtraValue.equals(reason)) {

            } else if (unusedExtraValue.equals(reason)) {

            }
        }

    }


    public interface HomeListener {
        void onHome();
    }

    /**
     * contains() uses equals, so adding an equal listener twice still notifies it only once.
     */
    public static void addHomeListener(HomeListener listener) {
        if (!homeListeners.contains(listener)) {
            homeListeners.add(listener);
        }
    }

    public static void addRecentAppsListener(RecentAppsListener listener) {
        if (!recentAppsListeners.contains(listener)) {
            recentAppsListeners.add(listener);
        }
    }

    public interface RecentAppsListener {
        void onRecentApps();
    }

}
