package com.valleza.master.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.support.v7.app.ActionBarActivity.x4.TemperaturePresenter;

import com.swiftclean.master.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneCoolingFragmentTest {

    @Before
    public void installApps() {
        for (String name : new String[]{"Notes", "Maps"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.example." + name.toLowerCase();
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.nonLocalizedLabel = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    static void setBatteryTemperature(int celsius) {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        battery.putExtra(BatteryManager.EXTRA_TEMPERATURE, celsius * 10);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
    }

    /** Scans, cools with the animation its battery temperature picks, and shows the result page. */
    static PhoneCoolingFragment coolDown() throws Exception {
        HostActivity host = HostActivity.start();
        PhoneCoolingFragment page = host.open(PhoneCoolingFragment.newInstance());
        HostActivity.idleUntil(5000, () -> "扫描完成".equals(page.tvDesc.getText().toString()));
        page.rlPhoneCooling.performClick();
        HostActivity.idleUntil(5000, () -> host.currentFragment instanceof FinishCleanFragment2);
        return page;
    }

    @Test
    public void coolsDownWithTheBatteryTemperatureAndShowsTheResultPage() throws Exception {
        setBatteryTemperature(31);
        PhoneCoolingFragment page = coolDown();
        assertEquals("31", page.temperatures[0]);
        assertEquals(31, AnalyticsConfig.getPreTemperation());
        assertEquals("temperature_down_less35", page.initLottie.getImageAssetsFolder());
        assertTrue(AnalyticsConfig.getPhoneCoolingTime() > 0);
    }

    @Test
    public void aHotPhonePlaysTheOtherAnimationAndARecentCoolDownGoesStraightToTheResult() throws Exception {
        setBatteryTemperature(41);
        PhoneCoolingFragment page = coolDown();
        assertEquals("temperature_down", page.initLottie.getImageAssetsFolder());

        HostActivity host = HostActivity.start();
        host.open(PhoneCoolingFragment.newInstance());
        assertTrue(host.currentFragment instanceof FinishCleanFragment2);
    }

    @Test
    public void temperatureStatusFollowsTheReadingAndTheLastCoolDown() {
        TemperaturePresenter presenter = new TemperaturePresenter(RuntimeEnvironment.getApplication());
        setBatteryTemperature(35);
        assertArrayEquals(new String[]{"35", "手机温度偏高", "RED"}, presenter.getTemperatureStatus());
        setBatteryTemperature(34);
        assertArrayEquals(new String[]{"34", "手机温度正常", "BLUE"}, presenter.getTemperatureStatus());

        // Over 20 minutes after a cool-down only a reading above 35 is high.
        AnalyticsConfig.setPhoneCoolingTime(System.currentTimeMillis() - 1300000L);
        setBatteryTemperature(35);
        assertEquals("BLUE", presenter.getTemperatureStatus()[2]);

        // Within 20 minutes the last value shows, 5 lower, never under 28.
        AnalyticsConfig.setPhoneCoolingTime(System.currentTimeMillis());
        AnalyticsConfig.setPreTemperation(34);
        assertArrayEquals(new String[]{"29", "手机温度正常", "BLUE"}, presenter.getTemperatureStatus());
        assertArrayEquals(new String[]{"28", "手机温度正常", "BLUE"}, presenter.getTemperatureStatus());
    }

    static void assertArrayEquals(String[] expected, String[] actual) {
        org.junit.Assert.assertArrayEquals(expected, actual);
    }
}
