package com.test.rommatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.test.rommatch.activity.PermissionGuideActivity;
import com.test.rommatch.activity.PermissionListActivity;
import com.test.rommatch.util.PermissionUtil;
import com.valleza.master.mvp.view.activity.FloatPermissionDialogActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class PermissionListTest {

    @Test
    public void listOpensFromLaunchPermissionListAndItsRowOpensThePageWithTheGuide() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionUtil.launchPermissionList(host, "开启权限", "让清理更及时");
        ActivityController<PermissionListActivity> controller =
                Robolectric.buildActivity(PermissionListActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        PermissionListActivity list = controller.get();
        assertEquals("开启权限", ((TextView) list.findViewById(R.id.tv_permission_title)).getText().toString());
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_permission_list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(PermissionUtil.permissionItems.size(), rows.getAdapter().getItemCount());
        View floatRow = rows.getChildAt(0);
        assertEquals("悬浮窗权限", ((TextView) floatRow.findViewById(R.id.item_text)).getText().toString());

        floatRow.findViewById(R.id.btn_repair).performClick();
        Intent guideIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(1, guideIntent.getIntExtra("permission", 0));
        PermissionGuideActivity guide = Robolectric.buildActivity(PermissionGuideActivity.class, guideIntent).setup().get();
        assertEquals("悬浮窗（在其他应用的上层显示）", guide.permissionNameView.getText().toString());
        assertEquals(View.VISIBLE, guide.oneLayout.getVisibility());
        assertNotNull(FloatPermissionDialogActivityTest.loaded(guide.oneAnimation));
        guide.onClick(guide.oneLayout);
        assertTrue(guide.isFinishing());

        ShadowSettings.setCanDrawOverlays(true);
        controller.pause().resume();
        rows.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.btn_repair).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.repair_success).getVisibility());
    }
}
