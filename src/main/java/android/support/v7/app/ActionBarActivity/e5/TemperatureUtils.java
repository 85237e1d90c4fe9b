package android.support.v7.app.ActionBarActivity.e5;

import android.content.Context;
import android.support.v7.app.ActionBarActivity.w4.TemperatureManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * Phone temperature in whole degrees Celsius; -9999 means it could not be read.
 */
public class TemperatureUtils {

    /**
     * The battery temperature, read through the context kept by TemperatureManager.
     */
    public static int getTemperature() {
        return TemperatureManager.getBatteryTemperature(TemperatureManager.context);
    }

    /**
     * The battery temperature read through the given context, else the first thermal zone that
     * gives a value.
     */
    public static int getTemperature(Context context) {
        int temperature = TemperatureManager.getBatteryTemperature(context);
        if (temperature != -9999) {
            return temperature;
        }
        File[] zones = new File("/sys/class/thermal").listFiles();
        if (zones == null) {
            return -9999;
        }
        for (File zone : zones) {
            File file = new File(zone, "temp");
            if (!zone.getName().startsWith("thermal_zone") || !file.canRead()) {
                continue;
            }
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                int value = Integer.parseInt(reader.readLine().trim());
                // Most kernels give millidegrees.
                return value > 1000 ? value / 1000 : value;
            } catch (Exception e) {
                // an unreadable zone: try the next one
            }
        }
        return -9999;
    }
}
