package android.support.v7.app.ActionBarActivity.usagetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.app.ActionBarActivity.cleanup.PrefsHelper;
import android.support.v7.app.ActionBarActivity.e4.a;

import com.valleza.master.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UsageTimeTrackerTest {

    @Test
    public void foregroundTimeIsStoredAndReportedOnceThirtySecondsAfterThePause() {
        MyApplication.initComponents();
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        page.pause();
        // Back within 30 s: the same session goes on, and no report is made in between.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        page.resume();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        page.pause();
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);

        assertEquals(8L, PrefsHelper.getGlobalInstance().getLong("SP_KEY_USAGE_TIME_DAYS", 0L) / 1000);
        assertEquals(1, count("app_time all_sec=8 all_area=4-10秒"));
        assertTrue(a.events.toString(), count("app_new_time all_sec=8 all_area=4-10秒") == 1);
    }

    private static int count(String event) {
        int n = 0;
        for (String e : a.events) {
            if (e.equals(event)) {
                n++;
            }
        }
        return n;
    }
}
