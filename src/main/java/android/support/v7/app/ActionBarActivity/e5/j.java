package android.support.v7.app.ActionBarActivity.e5;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Memory (RAM) in bytes, as the ActivityManager reports it.
 */
public class j {

    public static ActivityManager.MemoryInfo memoryInfo() {
        ActivityManager manager = (ActivityManager) android.support.v7.app.ActionBarActivity.r3.a.a()
                .getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info;
    }

    /**
     * Available memory.
     */
    public static long a() {
        return memoryInfo().availMem;
    }

    /**
     * Total memory.
     */
    public static long c() {
        return memoryInfo().totalMem;
    }
}
