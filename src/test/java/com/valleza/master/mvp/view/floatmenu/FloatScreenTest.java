package com.valleza.master.mvp.view.floatmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.swiftclean.master.R;
import com.valleza.master.mvp.view.activity.MainActivity;
import com.valleza.master.mvp.view.fragment.CleanPages;
import com.valleza.master.mvp.view.fragment.GarbageCleaningFragment;
import com.valleza.master.mvp.view.fragment.PhoneCoolingFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class FloatScreenTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void quickCleanShowsTheBallOnHomeAndItsMenuOpensCleanAndCooling() throws Exception {
        // Cleaner.canClean() reads the host's clock: the menu acts 20 minutes after the last clean.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(21));
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = CleanPages.startHome();
        switchQuickClean(main);
        home();
        home();
        assertEquals(1, floatScreens().size());
        FloatScreen ball = floatScreens().get(0);

        ball.ballView.performClick();
        CleanPages.idle();
        assertTrue(ball.getShowingMenu() && ball.getMenuIsVisible());
        ball.cleanButton.performClick();
        main.onNewIntent(shadowOf(app).getNextStartedActivity());
        assertTrue(main.currentFragment instanceof GarbageCleaningFragment);

        // the closed menu hid the ball; leaving again shows it, still in one window
        CleanPages.idleUntil(() -> ball.getVisibility() == View.GONE);
        home();
        assertEquals(View.VISIBLE, ball.getVisibility());
        assertEquals(1, floatScreens().size());
        ball.ballView.performClick();
        ball.coolDownButton.performClick();
        // with the main screen gone, the intent starts it anew
        MainActivity again = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        CleanPages.idle();
        assertTrue(again.currentFragment instanceof PhoneCoolingFragment);

        again.onBackPressed();
        switchQuickClean(again);
        assertEquals(0, floatScreens().size());
    }

    /** 设置 → 快捷清理 on the home page. */
    static void switchQuickClean(MainActivity main) {
        main.findViewById(R.id.oz).performClick();
        CleanPages.idle();
        main.findViewById(R.id.q1).performClick();
        CleanPages.idle();
    }

    void home() {
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        CleanPages.idle();
    }

    List<FloatScreen> floatScreens() {
        List<FloatScreen> screens = new ArrayList<>();
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) shadowOf(windowManager)).getViews()) {
            if (view instanceof FloatScreen) {
                screens.add((FloatScreen) view);
            }
        }
        return screens;
    }
}
