package com.valleza.master.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.ActionBarActivity.event.UserAgreeEvent;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.swiftclean.master.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhoneAccelerationFragmentTest {

    @Before
    public void installApps() {
        new PhoneCoolingFragmentTest().installApps();
    }

    static List<String> rowTexts(View view, List<String> out) {
        if (view instanceof TextView && view.getId() == R.id.t0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rowTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void listsTheUserAppsAndBoostsToTheResultPage() throws Exception {
        AnalyticsConfig.setAgreePrivacyAndAgreement("Agree");
        HostActivity host = HostActivity.start();
        PhoneAccelerationFragment page = host.open(PhoneAccelerationFragment.newInstance("HomePageBtn"));
        HostActivity.idleUntil(5000, () -> page.tvPhoneCooling.getVisibility() == View.VISIBLE);
        assertEquals(2, page.appCount);
        List<String> rows = rowTexts(page.rlContainer, new ArrayList<String>());
        assertTrue(rows.toString(), rows.contains("Notes") && rows.contains("Maps"));

        page.rlBottom.performClick();
        HostActivity.idleUntil(5000, () -> host.currentFragment instanceof FinishCleanFragment2);
        assertTrue(AnalyticsConfig.getPhoneAccelerationTime() > 0);
    }

    @Test
    public void waitsForTheAgreementAndSkipsTheScanRightAfterABoost() throws Exception {
        HostActivity host = HostActivity.start();
        PhoneAccelerationFragment page = host.open(PhoneAccelerationFragment.newInstance("HomePageBtn"));
        HostActivity.idle(5000);
        assertNull(page.scanPresenter);
        assertFalse(page.mTvScanTips.getText().toString().contains("个应用正在后台运行"));

        AnalyticsConfig.setAgreePrivacyAndAgreement("Agree");
        EventBus.getDefault().post(new UserAgreeEvent(true));
        HostActivity.idleUntil(5000, () -> page.tvPhoneCooling.getVisibility() == View.VISIBLE);
        assertEquals("2个应用正在后台运行，手机内存已经被占用" + page.usePercent + "%", page.mTvScanTips.getText().toString());

        AnalyticsConfig.setPhoneAccelerationTime(System.currentTimeMillis());
        host.open(PhoneAccelerationFragment.newInstance("HomePageBtn"));
        assertTrue(host.currentFragment instanceof FinishCleanFragment2);
    }
}
