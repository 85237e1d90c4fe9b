package android.support.v7.app.ActionBarActivity.w4;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBarActivity.cleanup.PrefsHelper;
import android.support.v7.app.ActionBarActivity.e5.l;
import android.support.v7.app.ActionBarActivity.event.MenuEvent;
import android.support.v7.app.ActionBarActivity.v3.DebugLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.swiftclean.master.R;
import com.valleza.master.mvp.view.activity.MainActivity;
import com.valleza.master.mvp.view.floatmenu.FloatScreen;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The quick-clean (float ball) switch and its secondary flag, kept in the settings store, and the
 * float ball's window, which holds while it is added.
 */
public class SwitchSettings {
    public static final String KEY_SWITCH = "QUICK_CLEAN_SWITCH";
    public static final String KEY_SECONDARY = "QUICK_CLEAN_SECONDARY";
    public static SwitchSettings instance;
    public FloatScreen floatScreen;

    public static SwitchSettings getInstance() {
        if (instance == null) {
            instance = new SwitchSettings();
        }
        return instance;
    }

    public boolean isEnabled() {
        return PrefsHelper.getGlobalInstance().getBoolean(KEY_SWITCH, false);
    }

    public void setEnabled(boolean enabled) {
        PrefsHelper.getGlobalInstance().setBoolean(KEY_SWITCH, enabled);
    }

    public boolean isSecondaryEnabled() {
        return PrefsHelper.getGlobalInstance().getBoolean(KEY_SECONDARY, false);
    }

    public void setSecondaryEnabled(boolean enabled) {
        PrefsHelper.getGlobalInstance().setBoolean(KEY_SECONDARY, enabled);
    }

    public void onSwitchChanged(boolean enabled) {
        DebugLog.debug("SwitchSettings", "quick clean switch " + (enabled ? "on" : "off"));
        if (!enabled && floatScreen != null) {
            windowManager().removeView(floatScreen);
            floatScreen = null;
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * On leaving the app: with the switch on and the overlay permission granted, adds the float
     * ball's window once; later calls show the ball again, which a closed menu hides.
     */
    public void showFloatScreen() {
        Context context = android.support.v7.app.ActionBarActivity.r3.a.a();
        if (floatScreen == null && isEnabled() && l.d(context)) {
            floatScreen = (FloatScreen) LayoutInflater.from(context).inflate(R.layout.float_screen, null);
            windowManager().addView(floatScreen, floatScreen.layoutParams);
            EventBus.getDefault().register(this);
        } else if (floatScreen != null) {
            floatScreen.setVisibility(View.VISIBLE);
            floatScreen.ballView.setAlpha(1f);
        }
    }

    public WindowManager windowManager() {
        return (WindowManager) android.support.v7.app.ActionBarActivity.r3.a.a().getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * The float ball's menu: 1 opens junk clean (1009), 2 phone cooling (1003), through MainActivity,
     * also when the main screen is gone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMenuEvent(MenuEvent event) {
        Context context = android.support.v7.app.ActionBarActivity.r3.a.a();
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("GO_FUNCTION_ID", event.type == 1 ? 1009 : 1003);
        context.startActivity(intent);
    }
}
