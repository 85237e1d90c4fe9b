package android.support.v7.app.ActionBarActivity.w4;

import android.support.v7.app.ActionBarActivity.cleanup.PrefsHelper;
import android.support.v7.app.ActionBarActivity.v3.DebugLog;

/**
 * The quick-clean (float ball) switch and its secondary flag, kept in the settings store.
 */
public class SwitchSettings {
    public static final String KEY_SWITCH = "QUICK_CLEAN_SWITCH";
    public static final String KEY_SECONDARY = "QUICK_CLEAN_SECONDARY";
    public static SwitchSettings instance;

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
    }
}
