/*
 * Keeps the app-lock state, which is a set of locked package names and a password. Both are read
 * from preferences in the constructor and written back by the setters. It builds launcher-app
 * lists as RxJava Observables, flagging each item from either lockedPackages or the static list f.
 * It also finds the package currently in the foreground by a method chosen by API level. One
 * shared instance comes from g() through the holder class b.
 */
package android.support.v7.app.ActionBarActivity.w4;

import android.app.ActivityManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v7.app.ActionBarActivity.r3.a;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zentetec.common.utils.thread.ThreadPool;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppLockManager {

    /**
     * Holder class: the JVM creates b.a when b is first used, which is the first call to g(), so a
     * single instance is built lazily.
     */
    public static class b {
        public static AppLockManager a = new AppLockManager();
    }

    public static AppLockManager g() {
        return b.a;
    }
    
    // packages chosen for locking, persisted as JSON
    public Set<String> lockedPackages = new HashSet<>();
    // launcher apps cached by e()
    public List<android.support.v7.app.ActionBarActivity.n4.a> launcherApps = new ArrayList<>();
    /**
     * Names that c() marks on its items: four fixed package names plus system apps found by the
     * static block's background query. A c() run before that query ends sees fewer names.
     */
    public static final ArrayList<String> f = new ArrayList<>();
    public Gson c;
    // lock password
    public String e;

    // whether launcherApps has been filled
    public boolean launcherAppsLoaded;

    /**
     * True once e() has built the launcherApps cache. a() and nothing else resets it.
     */
    public boolean d() {
        return launcherAppsLoaded;
    }

    /**
     * When the stored JSON is empty, lockedPackages stays the empty HashSet. Otherwise it is
     * replaced by the set Gson builds. The password is read as stored, so it may be empty.
     */
    public AppLockManager() {
        this.c = new Gson();
        final String s = android.support.v7.app.ActionBarActivity.cleanup.PrefsHelper.getGlobalInstance().getString("sp_lock_apps_j");
        if (!TextUtils.isEmpty(s)) {
            lockedPackages = c.fromJson(s, new TypeToken<Set<String>>() {
            }.getType());
        }
        e = android.support.v7.app.ActionBarActivity.cleanup.PrefsHelper.getGlobalInstance().getString("sp_app_lock_password");
    }

    /**
     * Full reset. The password is stored as "" so f() then reports that none is set. The cache
     * flag is cleared so the next e() queries the package manager again. An empty locked set is
     * persisted.
     */
    public void a() {
        c("");
        launcherAppsLoaded = false;
        a(new ArrayList());
        a(new HashSet<String>());
    }

    /**
     * Empty input is rejected before comparing, so an empty stored password never matches. For
     * example, with e = "1234", b("1234") is true and b("") is false.
     */
    public boolean b(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        } else {
            return TextUtils.equals(this.e, password);
        }
    }

    /**
     * A null or empty name is treated as not locked and never reaches the set lookup.
     */
    public boolean a(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        return lockedPackages.contains(packageName);
    }

    /**
     * Caches its result. Only the first subscription while launcherAppsLoaded is false queries
     * launcher activities and fills launcherApps. Later subscriptions just emit the cache. Each
     * item's locked flag is copied from lockedPackages when the cache is built and is not
     * refreshed by later a(Set) calls.
     */
    public Observable<List<android.support.v7.app.ActionBarActivity.n4.a>> e() {
        return Observable.create((ObservableOnSubscribe<List<android.support.v7.app.ActionBarActivity.n4.a>>) emitter -> {
            if (!launcherAppsLoaded) {
                final PackageManager packageManager = a.a().getPackageManager();
                // 查询所有已经安装的应用程序
                final Intent launchIntent = new Intent(Intent.ACTION_MAIN, null);
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(launchIntent, 0);

                for (int i = 0; i < resolveInfos.size(); i++) {
                    final Drawable drawable = resolveInfos.get(i).activityInfo.loadIcon(packageManager);
                    final String name = resolveInfos.get(i).activityInfo.applicationInfo.loadLabel(packageManager).toString();

                    final String packageName = resolveInfos.get(i).activityInfo.packageName;

                    // Entries whose package equals a.b() are left out of the list.
                    if (!TextUtils.equals(packageName, a.b())) {
                        final android.support.v7.app.ActionBarActivity.n4.a app = new android.support.v7.app.ActionBarActivity.n4.a(name, packageName, drawable);
                        app.a(lockedPackages.contains(packageName));
                        // The duplicate check uses the item type's equals, so what counts as a
                        // repeat depends on that class.
                        if (!launcherApps.contains(app)) {
                            launcherApps.add(app);
                        }
                    }
                }
                // Set only after the whole loop. If a lookup throws part-way, the flag stays false
                // and the next subscription rebuilds, with the contains check keeping
                // already-added items from doubling.
                launcherAppsLoaded = true;
            }

            // Emits a copy, so subscribers cannot change the cache.
            emitter.onNext(new ArrayList<>(launcherApps));
            emitter.onComplete();
        });
    }
    
    /**
     * Unlike e(), it never caches: every subscription queries again and returns a new list. Items
     * are flagged from f, not from lockedPackages.
     */
    public Observable<List<android.support.v7.app.ActionBarActivity.n4.a>> c() {
        return Observable.create((ObservableOnSubscribe<List<android.support.v7.app.ActionBarActivity.n4.a>>) emitter -> {
            final PackageManager packageManager = a.a().getPackageManager();
            // 查询所有已经安装的应用程序
            final Intent launchIntent = new Intent(Intent.ACTION_MAIN, null);
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(launchIntent, 0);
            List<android.support.v7.app.ActionBarActivity.n4.a> list = new ArrayList<>();
            for (int i = 0; i < resolveInfos.size(); i++) {
                final Drawable drawable = resolveInfos.get(i).activityInfo.loadIcon(packageManager);
                final String name = resolveInfos.get(i).activityInfo.applicationInfo.loadLabel(packageManager).toString();

                final String packageName = resolveInfos.get(i).activityInfo.packageName;

                if (!TextUtils.equals(packageName, a.b())) {
                    final android.support.v7.app.ActionBarActivity.n4.a app = new android.support.v7.app.ActionBarActivity.n4.a(name, packageName, drawable);
                    app.a(f.contains(packageName));
                    if (!list.contains(app)) {
                        list.add(app);
                    }
                }
            }
            
            emitter.onNext(list);
            emitter.onComplete();
        });
    }

    static {
        // The static initializer seeds f with four fixed names, then adds more from a background
        // thread.
        f.add("com.tencent.mobileqq");
        f.add("com.tencent.mm");
        f.add("com.smile.gifmaker");
        f.add("com.ss.android.ugc.aweme");
        // Asks for apps that answer ACTION_PICK on external images. Only those with FLAG_SYSTEM
        // are added to f. A package that cannot be found by name is logged and skipped.
        ThreadPool.runOnNonUIThread(() -> {
            final PackageManager packageManager = a.a().getPackageManager();
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            //获取具有系统图片库功能的应用集合
            List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent, 0);

            //循环遍历
            for (int i = 0; i < resolveInfo.size(); i++) {
                ResolveInfo ri = resolveInfo.get(i);
                String packageName = ri.activityInfo.packageName;
                //遍历集合，获取包名为packagename的应用信息，记得捕获异常
                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                    //package不为null
                    if (packageInfo != null && packageInfo.applicationInfo != null) {
                        //判断此应用是否为系统预装的应用
                        int flags = packageInfo.applicationInfo.flags;

                        if ((flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                            f.add(packageName);
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    
    /**
     * Returns a copy of the cache, possibly empty if e() has not run.
     */
    public List<android.support.v7.app.ActionBarActivity.n4.a> b() {
        return new ArrayList<>(launcherApps);
    }

    /**
     * Replaces the cache contents but leaves launcherAppsLoaded unchanged, so e() keeps serving
     * whatever is set here.
     */
    public void a(List<android.support.v7.app.ActionBarActivity.n4.a> appList) {
        this.launcherApps.clear();
        this.launcherApps.addAll(appList);
    }

    /**
     * Updates memory and preferences together, so the next constructor run reads the same value.
     */
    public void c(String password) {
        this.e = password;
        android.support.v7.app.ActionBarActivity.cleanup.PrefsHelper.getGlobalInstance().setString("sp_app_lock_password", password);
    }

    /**
     * Copies into the existing set rather than keeping the caller's set, then persists the whole
     * set as JSON under the key the constructor reads.
     */
    public void a(Set<String> lockedPackages) {
        this.lockedPackages.clear();
        this.lockedPackages.addAll(lockedPackages);
        android.support.v7.app.ActionBarActivity.cleanup.PrefsHelper.getGlobalInstance().setString("sp_lock_apps_j", c.toJson(this.lockedPackages));
    }

    /**
     * True when no password is stored, meaning null or empty.
     */
    public boolean f() {
        return TextUtils.isEmpty(e);
    }

    /**
     * Returns "" when nothing is found or any exception is thrown. Below API 21 it reads the top
     * activity of the most recent task. At exactly 21 it takes the first process with foreground
     * importance and returns its process name. Above 21 it scans usage events.
     */
    public static String a(Context context) {
        String foregroundPackage = "";
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) { // 21
                ActivityManager.RunningTaskInfo foregroundTaskInfo = activityManager.getRunningTasks(1).get(0);
                foregroundPackage = foregroundTaskInfo.topActivity.getPackageName();
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
                // No running processes gives "". A list with no foreground process falls through
                // to the final return of "".
                if (processes.size() == 0) return "";
                for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return processInfo.processName;
                    }
                }
            } else {
                UsageStatsManager usageStatsManager = (UsageStatsManager) context.getApplicationContext().getSystemService(Context.USAGE_STATS_SERVICE);
                long endTime = System.currentTimeMillis();
                // A window of 1000 * 60 * 30 = 1,800,000 ms, which is the last 30 minutes.
                long startTime = endTime - 1000 * 60 * 30;
                UsageEvents usageEvents = usageStatsManager.queryEvents(startTime, endTime);
                if (usageEvents != null) {
                    UsageEvents.Event event = new UsageEvents.Event();
                    // Each MOVE_TO_FOREGROUND overwrites the result, so the last such event in the
                    // window wins. No event in 30 minutes leaves "".
                    while (usageEvents.hasNextEvent()) {
                        usageEvents.getNextEvent(event);
                        if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                            foregroundPackage = event.getPackageName();
                            event.getTimeStamp();
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        return foregroundPackage;
    }
}
