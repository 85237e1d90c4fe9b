/*
 * Collects installed non-system apps as SoftInfo entries on a background thread. The first pass
 * covers apps with usage stats from the last seven days, which carry a last-used time. The second
 * pass adds every other installed package. A separate selected list is kept, and adding or
 * removing a selection updates the select flag of installed entries with the same package name.
 * The installed list is exposed as sorted copies, by last use, size or install date, and there is
 * a count of apps unused for three days. A single instance is created lazily by a(Context).
 * Loading ends with the callback and a CloseLoadingEvent post.
 */
package android.support.v7.app.ActionBarActivity.w4;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.app.ActionBarActivity.v4.a;

import com.zentetec.common.utils.thread.ThreadPool;
import com.valleza.master.bean.event.CloseLoadingEvent;
import com.valleza.master.bean.softwaremanagement.SoftInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class SoftManager implements a {


    // installed user apps
    public List<SoftInfo> installedApps = new ArrayList<>();
    // apps the user selected
    public List<SoftInfo> selectedApps = new ArrayList<>();
    // package names already added to installedApps
    public List<String> d = new ArrayList<>();
    public static SoftManager instance;
    /**
     * Context used by the loader for the usage-stats service and the PackageManager.
     */
    public Context a;


    /**
     * Double-checked creation. The context from the first call is kept and contexts passed later
     * are ignored.
     */
    public static SoftManager a(Context context) {

        if (instance == null) {

            synchronized (SoftManager.class) {
                if (instance == null) {
                    instance = new SoftManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns the live selection list, not a copy, so changes by the caller change the selection.
     */
    @Override
    public List<SoftInfo> b() {
        return selectedApps;
    }

    public SoftManager(Context context) {
        this.a = context;
    }

    /**
     * Prepends, so the newest selection comes first. There is no duplicate check, so selecting the
     * same app twice gives two entries. Every installed entry with a matching package name is
     * marked selected.
     */
    public void a(SoftInfo app) {
        this.selectedApps.add(0, app);

        for (final SoftInfo item : installedApps) {
            if (app.getPackageName().equals(item.getPackageName())) {
                android.support.v7.app.ActionBarActivity.v3.DebugLog.debug("setSelect:", "packagename" + app.getPackageName());
                item.setSelect(true);
            }
        }
    }


    /**
     * Removes the first entry equal to app by SoftInfo's equals, then clears the select flag on
     * installed entries matched by package name.
     */
    public void b(SoftInfo app) {
        this.selectedApps.remove(app);

        for (final SoftInfo item : installedApps) {
            if (app.getPackageName().equals(item.getPackageName())) {
                item.setSelect(false);
            }
        }
    }


    /**
     * Empties the selection only. Select flags on installedApps stay as they were.
     */
    public void a() {
        this.selectedApps.clear();
    }

    /**
     * The break is required: removing inside a for-each and then iterating again would throw
     * ConcurrentModificationException. Only the first match is removed.
     */
    public void a(String packageName) {
        for (final SoftInfo item : selectedApps) {
            if (packageName.equals(item.getPackageName())) {
                selectedApps.remove(item);
                break;
            }
        }
    }

    /**
     * Same remove-then-break pattern. The name stays in d until the next load clears it.
     */
    public void b(String packageName) {
        for (final SoftInfo item : installedApps) {
            if (packageName.equals(item.getPackageName())) {
                installedApps.remove(item);
                break;
            }
        }
    }


    public interface LoadCallback {
        
        public void a();
        
    }


    /**
     * Copy sorted by comparator c, so the most recently used app comes first. With no installed
     * apps it returns an empty list.
     */
    public List<SoftInfo> d() {
        List<SoftInfo> list = new ArrayList<SoftInfo>();
        if (installedApps.size() == 0) {
        } else {
            list.addAll(installedApps);
        }
        Collections.sort(list, new c());
        return list;
    }


    /**
     * Copy sorted by comparator d, largest size first.
     */
    public List<SoftInfo> e() {
        List<SoftInfo> list = new ArrayList<SoftInfo>();
        if (installedApps.size() == 0) {
            
        } else {
            list.addAll(installedApps);
        }
        Collections.sort(list, new d()); //以按照大小从大到小排序
        return list;
    }

  
    /**
     * Copy sorted by comparator b, latest install date first.
     */
    public List<SoftInfo> c() {
        List<SoftInfo> list = new ArrayList<SoftInfo>();
        if (installedApps.size() == 0) {
          
        } else {
            list.addAll(installedApps);
        }
        Collections.sort(list, new b());
        return list;
    }

   
    /**
     * 259200000 ms = 3 × 24 × 60 × 60 × 1000. For example, with now = 1,000,000,000,000, apps last
     * used before 999,740,800,000 are counted.
     */
    public int f() {
        int count = 0;
        for (final SoftInfo app : installedApps) {
            // not used within the last three days
            if (app.getLastTimeUsed() < System.currentTimeMillis() - 259200000L) {
                count++;
            }
        }

        return count;
    }

    
    /**
     * The arguments are swapped in Long.compare, which gives descending order. For example,
     * last-used times 200 and 100 put the 200 entry first.
     */
    public static class c implements Comparator<SoftInfo> {
        @Override
        public int compare(SoftInfo softInfo, SoftInfo softInfo2) {
            return Long.compare(softInfo2.getLastTimeUsed(), softInfo.getLastTimeUsed());
        }


    }

   
    /**
     * Install dates are stored as yyyy-MM-dd strings. The comparator parses both with that pattern
     * and compares b to a, so later dates sort first. The parsed dates are kept in the instance
     * fields a and b.
     */
    @SuppressWarnings("unchecked")
    public class b implements Comparator {
        public Date a, b;

        @Override
        public int compare(Object object1, Object object2) {
            final SoftInfo softInfo1 = (SoftInfo) object1;
            final SoftInfo softInfo2 = (SoftInfo) object2;

            try {
                String firstInstallTime = softInfo1.getFirstInstallTime();
                String secondInstallTime = softInfo2.getFirstInstallTime();
                a = android.support.v7.app.ActionBarActivity.e5.e.a(firstInstallTime, "yyyy-MM-dd");
                b = android.support.v7.app.ActionBarActivity.e5.e.a(secondInstallTime, "yyyy-MM-dd");
            } catch (ParseException e) {

                e.printStackTrace();
            }

            return b.compareTo(a);
        }

    }

    
    /**
     * Returns 1 when the first size is smaller. For example, sizes 5 and 9 put 9 first.
     */
    public class d implements Comparator {
        @Override
        public int compare(Object object1, Object object2) {
            final SoftInfo softInfo1 = (SoftInfo) object1;
            final SoftInfo softInfo2 = (SoftInfo) object2;
            if (softInfo1.getSize() < softInfo2.getSize()) {
                return 1;
            } else if (softInfo1.getSize() == softInfo2.getSize()) {
                return 0;
            } else {
                return -1;
            }
        }
    }

    /**
     * The work and the callback both run on a ThreadPool background thread, not the UI thread. The
     * installed list is cleared and rebuilt on each call.
     */
    public void a(final LoadCallback cb) {

        ThreadPool.runOnNonUIThread(new Runnable() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void run() {


                // 获取系统的UsageStatsManager实例
                final UsageStatsManager usageStatsManager = (UsageStatsManager) a.getSystemService(Context.USAGE_STATS_SERVICE);

                // 获取当前时间
                final Calendar calendar = Calendar.getInstance();
                // 设置calendar的天数为当前天数前7天
                calendar.add(Calendar.DAY_OF_MONTH, -7);

                // 使用UsageStatsManager的queryAndAggregateUsageStats方法获取指定时间
                // 段(日期上面已经表达含义)的应用访问信息,为方便说明,以下统称应用统
                // 计数据
                final Map<String, UsageStats> stats = usageStatsManager.queryAndAggregateUsageStats(calendar.getTimeInMillis(), System.currentTimeMillis());

                // 清空数据集
                installedApps.clear();
                // d is cleared together with installedApps, so the second pass's duplicate check
                // sees only packages from this load.
                d.clear();

                // 遍历应用统计数据
                for (final Map.Entry<String, UsageStats> entry : stats.entrySet()) {
                    final UsageStats usageStats = entry.getValue();
                    // Each stat entry has its own try, so a package that can no longer be looked
                    // up, or any other failure, skips only that entry.
                    try {
                        // 初始化SoftInfo对象并填入应用的 包名,名称,大小,图标等等信息
                        final SoftInfo softInfo = new SoftInfo();

                        // 使用packageManager获取应用具体信息
                        final PackageInfo packageInfo = a.getPackageManager().getPackageInfo(usageStats.getPackageName(), PackageManager.GET_ACTIVITIES);
                        final boolean isSystem = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0;
                        // The non-short-circuit | evaluates both sides but gives the same result
                        // as ||. System apps and one hard-coded package name are skipped.
                        if (isSystem | "com.swiftclean.master".equals(packageInfo.packageName)) {
                            // 系统应用/或是软管理软件(本软件),不取出来
                        } else {
                            // 用户应用,取出来
                            android.support.v7.app.ActionBarActivity.v3.DebugLog.debug("GET_ACTIVITIESi ", packageInfo.applicationInfo.loadLabel(a.getPackageManager()).toString());
                            softInfo.setName(packageInfo.applicationInfo.loadLabel(a.getPackageManager()).toString()); // 获取应用名称
                            softInfo.setIcon(a.getPackageManager().getApplicationIcon(usageStats.getPackageName())); // 获取应用图标

                            long firstInstalledTime = packageInfo.firstInstallTime; // 获取应用安装时间
                            // Reduced to day precision in the default time zone. This string is
                            // what comparator b parses.
                            String date = (new SimpleDateFormat("yyyy-MM-dd")).format(new java.util.Date(firstInstalledTime));
                            softInfo.setFirstInstallTime(date);

                            softInfo.setPackageName(usageStats.getPackageName());
                            // Only this first pass sets a last-used time. Entries from the second
                            // pass keep SoftInfo's default.
                            softInfo.setLastTimeUsed(usageStats.getLastTimeUsed()); // 获取应用最后使用时间
                            softInfo.setSize(android.support.v7.app.ActionBarActivity.fragments.AppSizeUtils.getAppSize(usageStats.getPackageName())); // 获取应用大小


                            installedApps.add(softInfo);
                            // Recording the name here makes the second pass skip this package.
                            d.add(usageStats.getPackageName());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Second pass: installed packages with no usage stat in the window are added with
                // the same system and hard-coded-name filter, but without a try around each entry.
                List<PackageInfo> allApps = a.getPackageManager().getInstalledPackages(0);
                for (int index = 0; index < allApps.size(); index++) {
                    final PackageInfo packageInfo = allApps.get(index);
                    final boolean isSystem = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0;
                    if (isSystem | "com.swiftclean.master".equals(packageInfo.packageName)) {
                        // 是当前软件或者是系统软件，过滤,不取出来
                    } else {
                        // d prevents adding a package already taken from the usage stats.
                        if (!d.contains(packageInfo.packageName)) {
                            final SoftInfo softInfo = new SoftInfo();
                            softInfo.setName(packageInfo.applicationInfo.loadLabel(a.getPackageManager()).toString()); // 获取应用名称
                            softInfo.setIcon(packageInfo.applicationInfo.loadIcon(a.getPackageManager())); // 获取应用图标

                            long firstInstalledTime = packageInfo.firstInstallTime; // 获取应用安装时间
                            String date = (new SimpleDateFormat("yyyy-MM-dd")).format(new java.util.Date(firstInstalledTime));
                            softInfo.setFirstInstallTime(date);

                            softInfo.setPackageName(packageInfo.packageName);
                            softInfo.setSize(android.support.v7.app.ActionBarActivity.fragments.AppSizeUtils.getAppSize(packageInfo.packageName)); // 获取应用大小

                            installedApps.add(softInfo);
                            d.add(packageInfo.packageName);
                        }
                    }
                }

                // The callback fires only after both passes finish. The loading-close event is
                // posted after it.
                cb.a();
                org.greenrobot.eventbus.EventBus.getDefault().post(new CloseLoadingEvent(false));
            }
        });


    }

}
