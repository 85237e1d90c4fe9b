package com.valleza.master.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.widget.TextView;

import com.swiftclean.master.R;
import com.valleza.master.mvp.view.activity.AppManagerActivity;
import com.valleza.master.mvp.view.activity.MainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class MainPageFragment2_1Test {
    MainActivity main;
    MainPageFragment2_1 home;

    @Before
    public void openHome() {
        // Frames run only as the clock moves, so looping animations cannot hold idle() forever.
        ShadowChoreographer.setPaused(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AnalyticsConfig.setAgreePrivacyAndAgreement("Agree");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        home = (MainPageFragment2_1) main.fragments.get(0);
    }

    /** Runs what is due and one frame. */
    void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /** Taps the view and returns the page it pushed over the home page. */
    Fragment tap(int id) {
        home.getView().findViewById(id).performClick();
        idle();
        return main.getSupportFragmentManager().getFragments().get(1);
    }

    /** Taps the view, then goes back to the home page; returns the page that was pushed. */
    Fragment open(int id) {
        Fragment shown = tap(id);
        main.onBackPressed();
        idle();
        return shown;
    }

    @Test
    public void eachCardOpensItsFunction() {
        assertEquals(PhoneAccelerationFragment.class, open(R.id.d1).getClass());
        assertEquals(DeepCleanFragment.class, open(R.id.cx).getClass());
        assertEquals(PhoneCoolingFragment.class, open(R.id.cw).getClass());
        assertEquals(WXCleanerFragment.class, open(R.id.d5).getClass());
        assertEquals(VideoCleanFragment.class, open(R.id.d4).getClass());
        assertEquals(PermissionHelpFragment.class, open(R.id.hi).getClass());
        assertTrue(home.isVisible());
        home.getView().findViewById(R.id.cu).performClick();
        idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AppManagerActivity.class.getName(), started.getComponent().getClassName());
        // The junk scan may move on to its result page at once, so it goes last.
        assertEquals(GarbageCleaningFragment.class, tap(R.id.h4).getClass());
    }

    @Test
    public void settingsOpensAboutWithTheVersionAndBackReturns() {
        home.getView().findViewById(R.id.oz).performClick();
        idle();
        SettingsPageFragment settings = (SettingsPageFragment) main.getSupportFragmentManager().findFragmentById(R.id.cs);
        assertEquals("设置", ((TextView) settings.getView().findViewById(R.id.vx)).getText().toString());

        settings.getView().findViewById(R.id.py).performClick();
        idle();
        AboutUsFragment about = (AboutUsFragment) main.getSupportFragmentManager().findFragmentById(R.id.cs);
        assertEquals("1.0.0", ((TextView) about.getView().findViewById(R.id.d)).getText().toString());

        about.getView().findViewById(R.id.hk).performClick();
        idle();
        assertTrue(settings.isVisible());
        settings.getView().findViewById(R.id.hk).performClick();
        idle();
        assertTrue(home.isVisible());
    }
}
