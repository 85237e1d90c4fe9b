package android.support.v7.app.ActionBarActivity.w4;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Keeps the application context for temperature readings and reads the battery temperature from
 * the sticky battery broadcast.
 */
public class TemperatureManager {
    public static Context context;

    public static void init(Context context) {
        TemperatureManager.context = context;
    }

    /**
     * Whole degrees Celsius, or -9999 when there is no context or no battery broadcast with a
     * temperature.
     */
    public static int getBatteryTemperature(Context context) {
        if (context == null) {
            return -9999;
        }
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null || !battery.hasExtra(BatteryManager.EXTRA_TEMPERATURE)) {
            return -9999;
        }
        // The broadcast gives tenths of a degree.
        return battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
    }
}
