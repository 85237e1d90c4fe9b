package com.valleza.master.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.swiftclean.master.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class DocumentPagesTest {

    @Test
    public void documentPagesLoadTheirAssetShowTheirTitleAndCloseOnBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        SecurityPrivacyActivity2.start(app);
        Activity privacy = open(shadowOf(app).getNextStartedActivity());
        assertPage(privacy, "隐私政策", "file:///android_asset/privacy.html");

        UserPrivacyActivity.start(app);
        Activity agreement = open(shadowOf(app).getNextStartedActivity());
        assertPage(agreement, "用户协议", "file:///android_asset/user_agreement.html");

        Activity plain = Robolectric.buildActivity(SecurityPrivacyActivity.class).setup().get();
        assertEquals("隐私政策", ((TextView) plain.findViewById(R.id.vx)).getText().toString());
        plain.findViewById(R.id.hk).performClick();
        assertTrue(plain.isFinishing());
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> page = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static void assertPage(Activity page, String title, String url) throws Exception {
        assertEquals(title, ((TextView) page.findViewById(R.id.vx)).getText().toString());
        WebView webView = (WebView) page.findViewById(R.id.x7);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        try (InputStream in = page.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains(title));
        }
        page.findViewById(R.id.hk).performClick();
        assertTrue(page.isFinishing());
    }
}
