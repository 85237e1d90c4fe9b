package android.support.v7.app.ActionBarActivity.z3;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Storage helpers.
 */
public class FileUtils {

    public static boolean isStorageReady() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The app's folder {@code name} on external storage (or in its private files when
     * {@code external} is false), made if absent; null when it can't be had.
     */
    public static String getStoragePath(Context context, String name, boolean external) {
        File dir = external ? context.getExternalFilesDir(name) : new File(context.getFilesDir(), name);
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            return null;
        }
        return dir.getAbsolutePath();
    }

}
