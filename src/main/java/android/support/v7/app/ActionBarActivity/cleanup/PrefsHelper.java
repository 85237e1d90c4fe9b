package android.support.v7.app.ActionBarActivity.cleanup;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.app.ActionBarActivity.r3.a;

import java.util.Set;

/**
 * The app's one settings store, kept in the SharedPreferences file "global".
 */
public class PrefsHelper {
    private static PrefsHelper globalInstance;

    private final SharedPreferences prefs;

    private PrefsHelper(Context context) {
        prefs = context.getSharedPreferences("global", Context.MODE_PRIVATE);
    }

    public static synchronized PrefsHelper getGlobalInstance() {
        if (globalInstance == null) {
            globalInstance = new PrefsHelper(a.a());
        }
        return globalInstance;
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public String getStringWithDefault(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void setString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void setInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void setLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public float getFloat(String key, float defValue) {
        return prefs.getFloat(key, defValue);
    }

    public void setFloat(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    public Set<String> getStringSet(String key, Set<String> defValue) {
        return prefs.getStringSet(key, defValue);
    }

    public void setStringSet(String key, Set<String> value) {
        prefs.edit().putStringSet(key, value).apply();
    }
}
