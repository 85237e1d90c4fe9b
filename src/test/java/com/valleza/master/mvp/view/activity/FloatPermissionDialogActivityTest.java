package com.valleza.master.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.app.ActionBarActivity.w4.SwitchSettings;

import com.airbnb.lottie.LottieAnimationView;
import com.swiftclean.master.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FloatPermissionDialogActivityTest {

    @Test
    public void buttonOpensOverlaySettingsWithTheGuideAndStoresTheSwitchOnceGranted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<FloatPermissionDialogActivity> controller = open(app);
        FloatPermissionDialogActivity dialog = controller.get();

        dialog.findViewById(R.id.v1).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertTrue(SwitchSettings.getInstance().isSecondaryEnabled());

        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Intent guideIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(FloatGuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        FloatGuideActivity guide = Robolectric.buildActivity(FloatGuideActivity.class, guideIntent).setup().get();
        assertNotNull(loaded(guide.lottieGuide));
        guide.lottieGuide.performClick();
        assertTrue(guide.isFinishing());
        ShadowLooper.idleMainLooper();

        ShadowSettings.setCanDrawOverlays(true);
        controller.pause().resume();
        assertTrue(SwitchSettings.getInstance().isEnabled());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void afterReturningWithoutThePermissionItPollsUntilGranted() throws Exception {
        ActivityController<FloatPermissionDialogActivity> controller = open(RuntimeEnvironment.getApplication());
        FloatPermissionDialogActivity dialog = controller.get();
        assertNull(dialog.mTimerDisposable);

        controller.pause().resume();
        assertNotNull(dialog.mTimerDisposable);
        assertFalse(dialog.isFinishing());

        ShadowSettings.setCanDrawOverlays(true);
        for (int i = 0; i < 100 && !dialog.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(dialog.isFinishing());
        assertTrue(SwitchSettings.getInstance().isEnabled());
    }

    @Test
    public void closeFinishesWithoutTouchingTheSwitch() {
        FloatPermissionDialogActivity dialog = open(RuntimeEnvironment.getApplication()).get();
        boolean before = SwitchSettings.getInstance().isEnabled();
        dialog.findViewById(R.id.gd).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isFinishing());
        assertEquals(before, SwitchSettings.getInstance().isEnabled());
    }

    private static ActivityController<FloatPermissionDialogActivity> open(Application app) {
        FloatPermissionDialogActivity.start(app);
        Intent start = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(FloatPermissionDialogActivity.class, start).setup();
    }

    public static Object loaded(LottieAnimationView view) throws InterruptedException {
        for (int i = 0; i < 100 && view.getComposition() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return view.getComposition();
    }
}
