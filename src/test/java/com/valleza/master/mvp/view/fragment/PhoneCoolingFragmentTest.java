package com.valleza.master.mvp.view.fragment;

import static com.valleza.master.mvp.view.fragment.CleanPages.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.support.v7.app.ActionBarActivity.x4.TemperaturePresenter;

import com.swiftclean.master.R;
import com.valleza.master.mvp.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneCoolingFragmentTest {

    /** The home page, with two user apps installed and the boost and cooling pages seeing them. */
    static MainActivity startHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String name : new String[]{"Notes", "Maps"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.example." + name.toLowerCase();
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.nonLocalizedLabel = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        MainActivity home = CleanPages.startHome();
        PhoneCoolingFragment.packageManager = app.getPackageManager();
        PhoneAccelerationFragment.packageManager = app.getPackageManager();
        return home;
    }

    static void setBatteryTemperature(int celsius) {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        battery.putExtra(BatteryManager.EXTRA_TEMPERATURE, celsius * 10);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
    }

    /** From the home card: scans, cools with the animation its temperature picks, shows the result. */
    static PhoneCoolingFragment coolDown(MainActivity home) throws Exception {
        final PhoneCoolingFragment page = CleanPages.open(home, R.id.h7);
        idleUntil(() -> "扫描完成".equals(page.tvDesc.getText().toString()));
        page.rlPhoneCooling.performClick();
        idleUntil(() -> home.currentFragment instanceof FinishCleanFragment2);
        return page;
    }

    @Test
    public void coolsDownWithTheBatteryTemperatureAndShowsTheResultPage() throws Exception {
        setBatteryTemperature(31);
        PhoneCoolingFragment page = coolDown(startHome());
        assertEquals("31", page.temperatures[0]);
        assertEquals(31, AnalyticsConfig.getPreTemperation());
        assertEquals("temperature_down_less35", page.initLottie.getImageAssetsFolder());
        assertTrue(AnalyticsConfig.getPhoneCoolingTime() > 0);
    }

    @Test
    public void aHotPhonePlaysTheOtherAnimationAndARecentCoolDownGoesStraightToTheResult() throws Exception {
        setBatteryTemperature(41);
        MainActivity home = startHome();
        PhoneCoolingFragment page = coolDown(home);
        assertEquals("temperature_down", page.initLottie.getImageAssetsFolder());

        CleanPages.open(home, R.id.h7);
        idleUntil(() -> home.currentFragment instanceof FinishCleanFragment2);
    }

    @Test
    public void temperatureStatusFollowsTheReadingAndTheLastCoolDown() throws Exception {
        startHome();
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
}
