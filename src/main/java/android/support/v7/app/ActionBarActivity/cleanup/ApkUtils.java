package android.support.v7.app.ActionBarActivity.cleanup;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * Reads the icon of an APK file that is not installed.
 */
public class ApkUtils {
    /**
     * Null when the file is no readable APK.
     */
    public static Drawable loadApkIcon(Context context, String path) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(path, 0);
        if (info == null || info.applicationInfo == null) {
            return null;
        }
        info.applicationInfo.sourceDir = path;
        info.applicationInfo.publicSourceDir = path;
        return info.applicationInfo.loadIcon(pm);
    }
}
