package android.support.v7.app.ActionBarActivity.e4;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the analytics SDK (GrowingIO), a remote service: each event is written to the log
 * and kept in memory instead of being sent.
 */
public class a {
    public static final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    public static void a(String event) {
        a(event, -1, null);
    }

    public static void a(String event, String... keyValues) {
        a(event, -1, keyValues);
    }

    public static void a(String event, int value, String[] keyValues) {
        StringBuilder line = new StringBuilder(event);
        if (value >= 0) {
            line.append(' ').append(value);
        }
        if (keyValues != null) {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                line.append(' ').append(keyValues[i]).append('=').append(keyValues[i + 1]);
            }
        }
        events.add(line.toString());
        Log.i("Analytics", line.toString());
    }
}
