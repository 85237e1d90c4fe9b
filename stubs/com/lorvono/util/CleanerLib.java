/*
 * Stand-in for libcleaner.so, the native junk scanner behind com.lorvono.util.NativeUtil (JNI; it
 * can't load on the JVM). It walks Environment.getExternalStorageDirectory() in Java and reports
 * through ICallback what the native reports. Its encrypted rule files (R.raw.a/b/c) are not read:
 * app folders are told by their package names and ad, junk and video files by folder names and
 * file types.
 */
package com.lorvono.util;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

final class CleanerLib {
    /** Files at least this long are big files (type 1). */
    static final long BIG_FILE = 10L * 1024 * 1024;
    static final int INSTALLED = 1, NOT_INSTALLED = 2;
    static final List<String> AD_DIRS = Arrays.asList("ad", "ads", "adcache", "ad_cache", "splashad", "splash_ad");
    static final List<String> JUNK_DIRS = Arrays.asList("cache", "tmp", "temp", "log", "logs", "xlog", "crash");
    static final List<String> WX_CACHE_DIRS = Arrays.asList("sns", "wxacache", "wxafiles", "cdntemp");
    static final List<String> VIDEO_APPS = Arrays.asList("com.ss.android.ugc.aweme", "com.ss.android.ugc.aweme.lite",
            "com.smile.gifmaker", "com.kuaishou.nebula");
    static final List<String> VIDEO_TYPES = Arrays.asList("mp4", "ts", "m3u8", "flv", "mov", "3gp", "webm");

    private CleanerLib() {
    }

    static void init(ICallback cb) {
        cb.onInit(0);
    }

    /** Junk of every app folder under Android/data and Android/obb, then APK and big files. */
    static void getJunkInfo(ICallback cb) {
        File root = Environment.getExternalStorageDirectory();
        List<AppJunkPackageSets> sets = new ArrayList<>();
        for (String area : new String[]{"Android/data", "Android/obb"}) {
            File[] apps = new File(root, area).listFiles();
            for (File app : apps == null ? new File[0] : apps) {
                if (!app.isDirectory()) {
                    continue;
                }
                AppJunkPackageSets set = packageSet(sets, app.getName());
                if (set.installedStatus == NOT_INSTALLED) {
                    addItem(set, "Residual", app, 0);
                } else {
                    findDirs(set, app, 0);
                }
            }
        }
        double done = 0;
        int n = 0, count = 0;
        for (AppJunkPackageSets set : sets) {
            for (AppJunkCategorySets category : set.items) {
                count += category.items.size();
            }
        }
        for (AppJunkPackageSets set : sets) {
            for (AppJunkCategorySets category : set.items) {
                for (AppJunkItem item : category.items) {
                    done += item.size;
                    cb.scan(item.path, done, (float) ++n / count);
                }
            }
        }
        cb.result(sets);
        cb.result2(files(root, null));
    }

    /** Sizes again the sets of an earlier scan, dropping what is gone, then lists the files anew. */
    static void scanFileSize(List<AppJunkPackageSets> sets, ICallback cb) {
        double total = 0;
        for (AppJunkPackageSets set : sets == null ? new ArrayList<AppJunkPackageSets>() : sets) {
            set.size = 0;
            for (AppJunkCategorySets category : set.items) {
                category.size = 0;
                for (Iterator<AppJunkItem> it = category.items.iterator(); it.hasNext(); ) {
                    AppJunkItem item = it.next();
                    File file = new File(item.path);
                    if (!file.exists()) {
                        it.remove();
                        continue;
                    }
                    item.size = size(file);
                    category.size += item.size;
                }
                set.size += category.size;
            }
            total += set.size;
        }
        cb.result(total);
        cb.result2(files(Environment.getExternalStorageDirectory(), null));
    }

    /** Files of one type ("apk", or else big files) under a package's folder, or everywhere. */
    static void scanFiles(String type, String packageName, ICallback cb) {
        File root = Environment.getExternalStorageDirectory();
        if (packageName != null && !packageName.isEmpty()) {
            root = new File(root, "Android/data/" + packageName);
        }
        List<AppFileItem> found = new ArrayList<>();
        for (AppFileItem item : files(root, null)) {
            if ((item.type == 2) == "apk".equalsIgnoreCase(type)) {
                found.add(item);
            }
        }
        cb.result2(found);
    }

    /** WeChat: one package set, "Junk" for cache, temp and log folders, "Cache" for the others. */
    static void getWXInfo(ICallback cb) {
        File root = Environment.getExternalStorageDirectory();
        List<AppJunkPackageSets> sets = new ArrayList<>();
        AppJunkPackageSets set = packageSet(sets, "com.tencent.mm");
        for (File dir : new File[]{new File(root, "tencent/MicroMsg"), new File(root, "Android/data/com.tencent.mm")}) {
            findDirs(set, dir, 0);
        }
        double done = 0;
        for (AppJunkCategorySets category : set.items) {
            for (AppJunkItem item : category.items) {
                done += item.size;
                cb.scan(item.path, done, 1f);
            }
        }
        cb.result(sets);
    }

    /** Short-video apps: junk files first, then the browsed videos, in two result2 calls. */
    static void getShortVideoInfo(ICallback cb) {
        File root = Environment.getExternalStorageDirectory();
        List<AppFileItem> junk = new ArrayList<>();
        List<AppFileItem> videos = new ArrayList<>();
        for (String pkg : VIDEO_APPS) {
            File app = new File(root, "Android/data/" + pkg);
            for (AppFileItem item : files(app, new ArrayList<AppFileItem>(), true)) {
                String rel = item.path.substring(app.getPath().length()).toLowerCase(Locale.ROOT);
                if (VIDEO_TYPES.contains(extension(item.fileName))) {
                    videos.add(item);
                } else if (!Collections.disjoint(JUNK_DIRS, Arrays.asList(rel.split("/")))) {
                    junk.add(item);
                } else {
                    continue;
                }
                cb.scan(item.path, item.size, 1f);
            }
        }
        cb.result2(junk);
        cb.result2(videos);
    }

    private static AppJunkPackageSets packageSet(List<AppJunkPackageSets> sets, String pkg) {
        for (AppJunkPackageSets set : sets) {
            if (set.packageName.equals(pkg)) {
                return set;
            }
        }
        AppJunkPackageSets set = new AppJunkPackageSets();
        set.packageName = pkg;
        set.installedStatus = installed(pkg) ? INSTALLED : NOT_INSTALLED;
        set.items = new ArrayList<>();
        sets.add(set);
        return set;
    }

    private static boolean installed(String pkg) {
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            return true;
        }
        try {
            app.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Ad folders are ad junk; cache, temp and log folders junk (WeChat: and its cache folders). */
    private static void findDirs(AppJunkPackageSets set, File dir, int depth) {
        File[] children = dir.listFiles();
        for (File child : children == null || depth > 4 ? new File[0] : children) {
            String name = child.getName().toLowerCase(Locale.ROOT);
            if (!child.isDirectory()) {
                continue;
            }
            if (AD_DIRS.contains(name)) {
                addItem(set, "Ad", child, 1);
            } else if (JUNK_DIRS.contains(name)) {
                addItem(set, "Junk", child, 0);
            } else if (WX_CACHE_DIRS.contains(name) && "com.tencent.mm".equals(set.packageName)) {
                addItem(set, "Cache", child, 0);
            } else {
                findDirs(set, child, depth + 1);
            }
        }
    }

    private static void addItem(AppJunkPackageSets set, String junkType, File path, int isAd) {
        AppJunkCategorySets category = null;
        for (AppJunkCategorySets c : set.items) {
            if (c.junkType.equals(junkType)) {
                category = c;
            }
        }
        if (category == null) {
            category = new AppJunkCategorySets();
            category.junkType = junkType;
            category.packageName = set.packageName;
            category.items = new ArrayList<>();
            set.items.add(category);
        }
        AppJunkItem item = new AppJunkItem();
        item.appName = "None";
        item.isAd = isAd;
        item.junkType = junkType;
        item.packageName = set.packageName;
        item.path = path.getAbsolutePath();
        item.size = size(path);
        category.items.add(item);
        category.size += item.size;
        set.size += item.size;
    }

    private static List<AppFileItem> files(File dir, List<AppFileItem> out) {
        return files(dir, out == null ? new ArrayList<AppFileItem>() : out, false);
    }

    /** APKs (type 2) and big files (type 1) under dir; with all, every file (type 0 if neither). */
    private static List<AppFileItem> files(File dir, List<AppFileItem> out, boolean all) {
        File[] children = dir.listFiles();
        for (File child : children == null ? new File[0] : children) {
            if (child.isDirectory()) {
                files(child, out, all);
                continue;
            }
            int type = "apk".equals(extension(child.getName())) ? 2 : child.length() >= BIG_FILE ? 1 : 0;
            if (type != 0 || all) {
                AppFileItem item = new AppFileItem();
                item.fileName = child.getName();
                item.path = child.getAbsolutePath();
                item.size = child.length();
                item.type = type;
                out.add(item);
            }
        }
        return out;
    }

    private static String extension(String name) {
        return name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long total = 0;
        for (File child : children) {
            total += size(child);
        }
        return total;
    }
}
