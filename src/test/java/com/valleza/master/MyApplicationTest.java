package com.valleza.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.support.v7.app.ActionBarActivity.r3.a;

import com.lorvono.util.NativeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startsFromTheManifestAndInitialisesAfterTheAgreement() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.getInstance());
        assertSame(app, a.a());

        AnalyticsConfig.setAgreePrivacyAndAgreement("Agree");
        MyApplication.preInit();
        MyApplication.initComponents();

        assertEquals("Agree", AnalyticsConfig.getAgreePrivacyAndAgreement());
        for (String name : new String[] {NativeUtil.junkLibName, NativeUtil.wxSpLibName, NativeUtil.adLibName}) {
            File copy = new File(app.getCacheDir(), name);
            assertTrue(name, copy.length() > 0);
        }
    }
}
