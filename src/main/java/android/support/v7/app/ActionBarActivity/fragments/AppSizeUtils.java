/*
 * Keeps two shared maps keyed by package name, one holding a name and one holding a summed size,
 * and refills them on a background thread. refreshAppCache clears both maps and then passes a
 * callback to b.b. Both callback overloads skip one hard-coded package, fill the maps and post an
 * AppRefreshEvent on the default EventBus. getAppSize reads the size map and returns 0 for unknown
 * packages.
 */
package android.support.v7.app.ActionBarActivity.fragments;

import android.content.Context;

import android.support.v7.app.ActionBarActivity.r3.a;
import android.support.v7.app.ActionBarActivity.e5.b;
import android.support.v7.app.ActionBarActivity.e5.b.c;
import android.support.v7.app.ActionBarActivity.e5.b.d;

import com.valleza.master.bean.event.AppRefreshEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获得所有安装了的app的大小
 */

public class AppSizeUtils {

    /**
     * Public static raw HashMaps shared by the whole process; the refresh thread writes them while
     * other threads may read them.
     */
    public static Map<String, String> appNames = new HashMap() ;

    /**
     * Each value is the sum of one entry's b, c and d fields, stored under the entry's a field.
     */
    public static Map<String, Long> appSizes = new HashMap() ;

    public static Map<String, String> getAppNames() {
        return appNames;
    }

    public static Map<String, Long> getAppSizes() {
        return appSizes;
    }

    public static void refreshAppCache(Context context) {

        new Thread() {
            public void run() {

                //先清空
                getAppNames().clear();
                // Both maps are cleared before the query starts, so getAppSize returns 0 for every
                // package until a callback has filled them.
                getAppSizes().clear();
                b.b(a.a(), new c() {

                    @Override
                    public void a(List<d> usageEntryList) {

                        // A null or empty list leaves the maps empty and posts no event, so
                        // listeners never hear about this refresh.
                        if (usageEntryList == null || usageEntryList.size() == 0){

                        } else {
                            for(d usageEntry:usageEntryList) {
                                //不统计自身
                                if ("com.swiftclean.master".equals(usageEntry.a)){
                                    continue;
                                } else {
                                    getAppNames().put(usageEntry.a, usageEntry.f);
                                    getAppSizes().put(usageEntry.a, usageEntry.b + usageEntry.c + usageEntry.d);
                                }
                            }
                            // Posted once per non-empty batch. The maps are cleared only when the
                            // thread starts, so entries from repeated callbacks pile up.
                            EventBus.getDefault().post(new AppRefreshEvent());
                        }
                    }

                    @Override
                    public void a(List<d> usageEntryList, int i) {
                        if (usageEntryList == null || usageEntryList.size() == 0){

                        } else {
                            for(d usageEntry:usageEntryList) {
                                if ("com.swiftclean.master".equals(usageEntry.a)){
                                    continue;
                                } else {
                                    getAppNames().put(usageEntry.a, usageEntry.f);
                                    getAppSizes().put(usageEntry.a, usageEntry.b + usageEntry.c + usageEntry.d);
                                }
                            }
                            EventBus.getDefault().post(new AppRefreshEvent());
                        }
                    }
                });
            }
        }.start();
    }


    public static long getAppSize(String packageName) {
        Long size = getAppSizes().get(packageName);
        // Unboxes to a long, giving 0 for an absent package, the same as a package whose summed
        // size is 0.
        return size == null ? 0 : size;
    }

}
