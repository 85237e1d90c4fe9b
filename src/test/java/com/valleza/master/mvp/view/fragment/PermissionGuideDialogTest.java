package com.valleza.master.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.swiftclean.master.R;
import com.valleza.master.mvp.view.activity.MainActivity;
import com.valleza.master.mvp.view.activity.PermissionGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PermissionGuideDialogTest {

    @Test
    public void onMiuiTheDailyPopupOpensThePermissionPageWithTheGuide() {
        PermissionGuideDialog dialog = showOnMiui();
        dialog.getDialog().findViewById(R.id.bq).performClick();
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals("PermitPopup", guide.getStringExtra("permissionguideEntrance"));
        PermissionHelpFragmentTest.idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void closeDismissesItAndStopsTheRetainPopup() {
        PermissionGuideDialog dialog = showOnMiui();
        dialog.getDialog().findViewById(R.id.hy).performClick();
        PermissionHelpFragmentTest.idle();
        assertFalse(dialog.isAdded());
        assertFalse(MainPageFragment.retainPopupEnabled);
    }

    static PermissionGuideDialog showOnMiui() {
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V12");
        MainActivity main = PermissionHelpFragmentTest.startHome().get();
        // as MainPageFragment.showPermissionGuideDialog shows it
        PermissionGuideDialog dialog = PermissionGuideDialog.newInstance();
        dialog.setCancelable(false);
        dialog.show(main.getSupportFragmentManager(), "permissionGuideDialog");
        PermissionHelpFragmentTest.idle();
        assertTrue(dialog.isAdded());
        assertTrue(android.support.v7.app.ActionBarActivity.e4.a.events.toString().contains("PermitPopupShow"));
        assertTrue(MainPageFragment.retainPopupEnabled);
        return dialog;
    }
}
