package android.support.v7.app.ActionBarActivity.f5;

import android.os.Build;
import android.text.TextUtils;

/**
 * Tells which phone maker's system the app runs on, from the system properties each one sets.
 */
public class f {

    /**
     * A system property, "" when it is unset or can't be read.
     */
    public static String property(String key) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Object value = cls.getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : (String) value;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Huawei (EMUI).
     */
    public static boolean b() {
        return !TextUtils.isEmpty(property("ro.build.version.emui"));
    }

    /**
     * Meizu (Flyme).
     */
    public static boolean g() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }

    /**
     * Xiaomi (MIUI).
     */
    public static boolean h() {
        return !TextUtils.isEmpty(property("ro.miui.ui.version.name"));
    }

    /**
     * Oppo (ColorOS).
     */
    public static boolean i() {
        return !TextUtils.isEmpty(property("ro.build.version.opporom"));
    }

    /**
     * Vivo (Funtouch OS).
     */
    public static boolean j() {
        return !TextUtils.isEmpty(property("ro.vivo.os.version"));
    }
}
