package com.valleza.master.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.ActionBarActivity.h5.b;
import android.view.View;
import android.widget.TextView;

import com.swiftclean.master.R;
import com.test.rommatch.activity.PermissionListActivity;
import com.test.rommatch.util.PermissionUtil;
import com.valleza.master.mvp.view.activity.FloatPermissionDialogActivity;
import com.valleza.master.mvp.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelpFragmentTest {
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Test
    public void homeOpensTheHelpPageWhichCountsWhatIsMissingAndAsksForIt() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = startHome().get();
        PermissionHelpFragment help = openHelp(main);
        assertEquals("3", count(help));
        assertEquals(View.VISIBLE, help.rlPermission3.getVisibility());

        click(help.rlPermission3);
        b.RequestFragment request = (b.RequestFragment) main.getSupportFragmentManager().findFragmentByTag(b.TAG);
        shadowOf(app).grantPermissions(STORAGE);
        request.onRequestPermissionsResult(b.RequestFragment.REQUEST_CODE, STORAGE,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        CleanPages.idle();
        assertEquals("2", count(help));
        assertEquals(View.GONE, help.rlPermission3.getVisibility());

        click(help.rlPermission4);
        assertEquals(FloatPermissionDialogActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        click(help.rlPermission1);
        assertEquals(PermissionListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("clickhomeEMark", PermissionUtil.getAccessibilityEntrance());
    }

    @Test
    public void withNothingLeftToGrantThePageClosesAfterTwoSeconds() {
        ActivityController<MainActivity> controller = startHome();
        PermissionHelpFragment help = openHelp(controller.get());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        ShadowSettings.setCanDrawOverlays(true);
        // the live-wallpaper row has no grant path in the app; the flag stands for it
        help.secondPermissionGranted = true;
        controller.pause().resume();
        assertEquals("0", count(help));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertTrue(help.isAdded());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(help.isAdded());
    }

    static ActivityController<MainActivity> startHome() {
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        CleanPages.idle();
        return controller;
    }

    static PermissionHelpFragment openHelp(MainActivity main) {
        click(main.findViewById(R.id.hi));
        return (PermissionHelpFragment) main.currentFragment;
    }

    static String count(PermissionHelpFragment help) {
        return ((TextView) help.getView().findViewById(R.id.ti)).getText().toString();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void idle() {
        CleanPages.idle();
    }
}
