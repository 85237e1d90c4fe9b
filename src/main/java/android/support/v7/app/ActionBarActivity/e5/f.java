package android.support.v7.app.ActionBarActivity.e5;

import java.io.File;

/**
 * Deletes a file or a folder with everything in it.
 */
public class f {

    /**
     * A null or empty path deletes nothing. Returns whether the path is gone.
     */
    public static boolean a(String path) {
        if (path == null || path.length() == 0) {
            return false;
        }
        return a(new File(path));
    }

    public static boolean a(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                a(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
