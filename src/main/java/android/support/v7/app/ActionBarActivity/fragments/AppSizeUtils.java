package android.support.v7.app.ActionBarActivity.fragments;

import android.content.Context;

import android.support.v7.app.ActionBarActivity.base.AppContext;
import android.support.v7.app.ActionBarActivity.cleanup.AppUsageLoader;
import android.support.v7.app.ActionBarActivity.cleanup.AppUsageLoader.UsageCallback;
import android.support.v7.app.ActionBarActivity.cleanup.AppUsageLoader.UsageEntry;

import com.valleza.master.bean.event.AppRefreshEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获得所有安装了的app的大小
 */

public class AppSizeUtils {

    /**
     * Both maps are keyed by package name and filled by refreshAppCache on its own thread.
     */
    public static Map<String, String> appNames = new HashMap() ;

    public static Map<String, Long> appSizes = new HashMap() ;

    public static Map<String, String> getAppNames() {
        return appNames;
    }

    public static Map<String, Long> getAppSizes() {
        return appSizes;
    }

    public static void refreshAppCache(Context context) {

        // The maps are cleared before the query starts. Until the first non-empty callback, every
        // lookup misses and getAppSize returns 0.
        new Thread() {
            public void run() {

                //先清空
                getAppNames().clear();
                getAppSizes().clear();
                AppUsageLoader.queryAppUsage(AppContext.getAppContext(), new UsageCallback() {

                    @Override
                    public void onLoaded(List<UsageEntry> usageEntryList) {

                        // A null or empty list leaves the maps as the clear left them, and the
                        // line after the loop is not reached.
                        if (usageEntryList == null || usageEntryList.size() == 0){

                        } else {
                            for(UsageEntry usageEntry:usageEntryList) {
                                //不统计自身
                                if ("com.swiftclean.master".equals(usageEntry.packageName)){
                                    continue;
                                } else {
                                    getAppNames().put(usageEntry.packageName, usageEntry.appName);
                                    // Stored size is code plus data plus cache. For example, 1000
                                    // + 200 + 50 gives 1250.
                                    getAppSizes().put(usageEntry.packageName, usageEntry.codeSize + usageEntry.dataSize + usageEntry.cacheSize);
                                }
                            }
                            android.support.v7.app.ActionBarActivity.n7.c.d().b(new AppRefreshEvent());
                        }
                    }

                    @Override
                    public void onProgress(List<UsageEntry> usageEntryList, int i) {
                        // Progress batches fill the same maps. put overwrites, so a later report
                        // for a package replaces the earlier one.
                        if (usageEntryList == null || usageEntryList.size() == 0){

                        } else {
                            for(UsageEntry usageEntry:usageEntryList) {
                                if ("com.swiftclean.master".equals(usageEntry.packageName)){
                                    continue;
                                } else {
                                    getAppNames().put(usageEntry.packageName, usageEntry.appName);
                                    getAppSizes().put(usageEntry.packageName, usageEntry.codeSize + usageEntry.dataSize + usageEntry.cacheSize);
                                }
                            }
                            android.support.v7.app.ActionBarActivity.n7.c.d().b(new AppRefreshEvent());
                        }
                    }
                });
            }
        }.start();
    }


    public static long getAppSize(String packageName) {
        Long size = getAppSizes().get(packageName);
        // An unknown package yields 0 rather than null, so callers cannot tell "not loaded" from
        // "size zero".
        return size == null ? 0 : size;
    }

}
