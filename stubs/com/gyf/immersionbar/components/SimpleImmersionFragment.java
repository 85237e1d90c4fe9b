package com.gyf.immersionbar.components;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

/**
 * Stand-in for ImmersionBar's support-library SimpleImmersionFragment: once the fragment's
 * activity is created, it calls initImmersionBar() to set the bars up.
 */
public abstract class SimpleImmersionFragment extends Fragment {

    public abstract void initImmersionBar();

    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (immersionBarEnabled()) {
            initImmersionBar();
        }
    }
}
