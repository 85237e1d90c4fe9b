package com.valleza.master.mvp.contract;

import android.arch.lifecycle.Lifecycle;
import android.support.v7.app.ActionBarActivity.f.c;
import android.support.v7.app.ActionBarActivity.f.k;

/**
 * The annotated callbacks are invoked by the lifecycle observer for the owning component's resume
 * and destroy events.
 */
public interface ICleanResultAdContract$Presenter extends c {

        @k(Lifecycle.Event.ON_RESUME)
        void onResume();

        @k(Lifecycle.Event.ON_DESTROY)
        void onDestroy();
    }
