/*
 * Lifecycle observer contract: once it is added to a Lifecycle, onResume runs on ON_RESUME and
 * onDestroy runs on ON_DESTROY.
 */
package com.valleza.master.mvp.contract;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

public interface ICleanResultAdPresenter extends LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        void onResume();

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void onDestroy();
    }
