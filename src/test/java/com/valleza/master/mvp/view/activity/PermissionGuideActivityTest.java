package com.valleza.master.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.swiftclean.master.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class PermissionGuideActivityTest {

    @Test
    public void onMiuiTheGuidePlaysTheCombinedAnimationAndClosesOnTap() throws Exception {
        ShadowBuild.setManufacturer("Xiaomi");
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V12");
        PermissionGuideActivity guide = open("PermitPopup");

        assertEquals(View.VISIBLE, guide.findViewById(R.id.p1).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.ob).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.oc).getVisibility());
        assertNotNull(FloatPermissionDialogActivityTest.loaded(guide.animXiaomiPrimary));
        assertTrue(android.support.v7.app.ActionBarActivity.e4.a.events.contains("guideAnimationShow permissionguideEntrance=PermitPopup"
                + " permissionItem=background_show|lock_screen phoneBrand=xiaomi"));

        ((ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void onOppoTheGuideShowsTheBackgroundRunAnimationAndElsewhereNothing() throws Exception {
        ShadowSystemProperties.override("ro.build.version.opporom", "V7");
        PermissionGuideActivity oppo = open("permissionRetainPage");
        assertEquals(View.VISIBLE, oppo.findViewById(R.id.oc).getVisibility());
        assertNotNull(FloatPermissionDialogActivityTest.loaded(oppo.animOppo));

        ShadowSystemProperties.override("ro.build.version.opporom", "");
        PermissionGuideActivity other = open("permissionRetainPage");
        for (int id : new int[] {R.id.ob, R.id.p1, R.id.oc}) {
            assertEquals(View.GONE, other.findViewById(id).getVisibility());
        }
    }

    private static PermissionGuideActivity open(String entrance) {
        Application app = RuntimeEnvironment.getApplication();
        PermissionGuideActivity.start(app, entrance);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(entrance, intent.getStringExtra("permissionguideEntrance"));
        return Robolectric.buildActivity(PermissionGuideActivity.class, intent).setup().get();
    }
}
