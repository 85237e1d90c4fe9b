package com.valleza.master.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.text.TextUtils;
import android.widget.TextView;

import com.swiftclean.master.R;
import com.valleza.master.StartApp;
import com.valleza.master.mvp.view.fragment.MainPageFragment2_1;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunAsksForAgreementThenOpensTheHomePage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 64 GiB of which 20 GiB free, cleaned a minute ago: the storage card shows free/total.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 64 * 256 * 1024, 20 * 256 * 1024, 20 * 256 * 1024);
        AnalyticsConfig.setGarbageCleanTime(System.currentTimeMillis() - 60_000);

        Activity splash = StartApp.launch();
        assertTrue(splash instanceof SplashActivity);
        DialogFragment dialog = (DialogFragment) ((SplashActivity) splash).getSupportFragmentManager()
                .findFragmentByTag("userAgreementPrivacyFragment");
        assertNotNull(dialog);
        assertNull(shadowOf(splash).getNextStartedActivity());

        dialog.getView().findViewById(R.id.tv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Agree", AnalyticsConfig.getAgreePrivacyAndAgreement());
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        MainPageFragment2_1 home = (MainPageFragment2_1) main.fragments.get(0);
        assertTrue(home.isVisible());
        TextView storage = (TextView) home.mInBlueView.findViewById(R.id.t3);
        assertEquals("剩余20GB / 共64GB", storage.getText().toString());

        // A second launch goes straight to the main screen.
        Activity again = StartApp.launch();
        assertNull(((SplashActivity) again).getSupportFragmentManager().findFragmentByTag("userAgreementPrivacyFragment"));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeClosesTheApp() throws Exception {
        Activity splash = StartApp.launch();
        DialogFragment dialog = (DialogFragment) ((SplashActivity) splash).getSupportFragmentManager()
                .findFragmentByTag("userAgreementPrivacyFragment");
        dialog.getView().findViewById(R.id.tv_disagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(TextUtils.isEmpty(AnalyticsConfig.getAgreePrivacyAndAgreement()));
    }
}
