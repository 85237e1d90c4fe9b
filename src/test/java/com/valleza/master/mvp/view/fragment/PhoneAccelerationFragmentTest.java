package com.valleza.master.mvp.view.fragment;

import static com.valleza.master.mvp.view.fragment.CleanPages.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.ActionBarActivity.event.UserAgreeEvent;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.view.View;

import com.swiftclean.master.R;
import com.valleza.master.mvp.view.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhoneAccelerationFragmentTest {

    @Test
    public void listsTheUserAppsAndBoostsToTheResultPage() throws Exception {
        MainActivity home = PhoneCoolingFragmentTest.startHome();
        AnalyticsConfig.setAgreePrivacyAndAgreement("Agree");
        final PhoneAccelerationFragment page = CleanPages.open(home, R.id.d1);
        idleUntil(() -> page.tvPhoneCooling.getVisibility() == View.VISIBLE);
        List<String> rows = CleanPages.texts(page.rlContainer);
        assertTrue(rows.toString(), rows.contains("Notes") && rows.contains("Maps"));

        page.rlBottom.performClick();
        idleUntil(() -> home.currentFragment instanceof FinishCleanFragment2);
        assertTrue(AnalyticsConfig.getPhoneAccelerationTime() > 0);
    }

    @Test
    public void withNoAppInTheBackgroundTheResultFreesNone() throws Exception {
        MainActivity home = CleanPages.startHome();
        PhoneAccelerationFragment.packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        AnalyticsConfig.setAgreePrivacyAndAgreement("Agree");
        final PhoneAccelerationFragment page = CleanPages.open(home, R.id.d1);
        idleUntil(() -> page.tvPhoneCooling.getVisibility() == View.VISIBLE);

        page.rlBottom.performClick();
        idleUntil(() -> home.currentFragment instanceof FinishCleanFragment2);
        assertEquals("释放了0个后台应用", ((FinishCleanFragment2) home.currentFragment).mTvFinishDesc.getText().toString());
    }

    @Test
    public void leavingDuringTheScanStartsNoPulse() throws Exception {
        MainActivity home = CleanPages.startHome();
        AnalyticsConfig.setAgreePrivacyAndAgreement("Agree");
        final PhoneAccelerationFragment page = CleanPages.open(home, R.id.d1);
        assertTrue(page.memoryAnimator.isRunning());

        home.onBackPressed();
        idleUntil(() -> page.getView() == null);
        assertNull(page.cooldownAnimator);
    }

    @Test
    public void waitsForTheAgreementAndSkipsTheScanRightAfterABoost() throws Exception {
        MainActivity home = PhoneCoolingFragmentTest.startHome();
        final PhoneAccelerationFragment page = CleanPages.open(home, R.id.d1);
        for (int i = 0; i < 100; i++) {
            CleanPages.idle();
        }
        assertNull(page.scanPresenter);

        AnalyticsConfig.setAgreePrivacyAndAgreement("Agree");
        EventBus.getDefault().post(new UserAgreeEvent(true));
        idleUntil(() -> page.tvPhoneCooling.getVisibility() == View.VISIBLE);
        assertEquals("2个应用正在后台运行，手机内存已经被占用" + page.usePercent + "%", page.mTvScanTips.getText().toString());

        AnalyticsConfig.setPhoneAccelerationTime(System.currentTimeMillis());
        CleanPages.open(home, R.id.d1);
        idleUntil(() -> home.currentFragment instanceof FinishCleanFragment2);
    }
}
