package com.zentetec.common.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.zentetec.common.receiver.HomeWatcherReceiver;

/**
 * Application that forwards the activity lifecycle to overridable hooks and counts the started
 * activities to tell whether the app is in the background. It also listens, app-wide, for the
 * home and recent-apps keys.
 */
public class BaseApplication extends Application {
    private int startedCount;

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(new HomeWatcherReceiver(), new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                dispatchActivityCreatedInner(activity, savedInstanceState);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                dispatchActivityStartedInner(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                dispatchActivityStoppedInner(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                dispatchActivityDestroyedInner(activity);
            }
        });
    }

    public void dispatchActivityCreatedInner(Activity activity, Bundle savedInstanceState) {
    }

    public void dispatchActivityStartedInner(Activity activity) {
        startedCount++;
    }

    public void dispatchActivityStoppedInner(Activity activity) {
        startedCount--;
    }

    public void dispatchActivityDestroyedInner(Activity activity) {
    }

    public boolean isBackground() {
        return startedCount <= 0;
    }
}
