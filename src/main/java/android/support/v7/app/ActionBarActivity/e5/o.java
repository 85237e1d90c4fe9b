package android.support.v7.app.ActionBarActivity.e5;

import android.os.Environment;
import android.os.StatFs;

/**
 * Internal storage (the data partition) in bytes.
 */
public class o {

    /**
     * Free bytes available to the app.
     */
    public static long a() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return statFs.getAvailableBytes();
    }

    /**
     * Total bytes.
     */
    public static long b() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return statFs.getTotalBytes();
    }
}
