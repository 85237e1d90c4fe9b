package android.support.v7.app.ActionBarActivity.e5;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.storage.StorageManager;
import android.support.v7.app.ActionBarActivity.sizeformat.SizeFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the installed apps with their code, data and cache sizes.
 */
public class b {

    /**
     * Receives the list of installed apps.
     */
    public interface c {
        void a(List<d> entries);

        void a(List<d> entries, int failedCount);
    }

    /**
     * One installed app: a package name, b code bytes, c data bytes (without the cache), d cache
     * bytes, e icon, f label.
     */
    public static class d {
        public String a;
        public long b;
        public long c;
        public long d;
        public Drawable e;
        public String f;
    }

    /**
     * A byte count with its unit, e.g. "1.50MB".
     */
    public static String a(long size) {
        return SizeFormatter.formatSize(size);
    }

    /**
     * Walks the installed apps on the calling thread and hands all of them to callback.a(List),
     * also when there are none. Sizes the system won't tell (no usage access, or before Android
     * 8) stay 0.
     */
    public static void b(Context context, c callback) {
        PackageManager pm = context.getPackageManager();
        List<d> entries = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            d entry = new d();
            entry.a = info.packageName;
            entry.f = String.valueOf(info.loadLabel(pm));
            entry.e = info.loadIcon(pm);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    StorageStatsManager manager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
                    StorageStats stats = manager.queryStatsForUid(StorageManager.UUID_DEFAULT, info.uid);
                    entry.b = stats.getAppBytes();
                    entry.d = stats.getCacheBytes();
                    entry.c = stats.getDataBytes() - stats.getCacheBytes();
                } catch (Exception e) {
                    // No usage access, or the package went away: its sizes stay 0.
                }
            }
            entries.add(entry);
        }
        callback.a(entries);
    }
}
