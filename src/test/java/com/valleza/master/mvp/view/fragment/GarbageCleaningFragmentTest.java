package com.valleza.master.mvp.view.fragment;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.swiftclean.master.R;
import com.valleza.master.mvp.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowStorageStatsManager;

import java.io.File;
import java.util.List;
import java.util.UUID;

import static com.valleza.master.mvp.view.fragment.CleanPages.idleUntil;
import static com.valleza.master.mvp.view.fragment.CleanPages.row;
import static com.valleza.master.mvp.view.fragment.CleanPages.texts;
import static com.valleza.master.mvp.view.fragment.CleanPages.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class GarbageCleaningFragmentTest {

    @Test
    @Config(shadows = GarbageCleaningFragmentTest.CacheStats.class)
    public void scansTheJunkAndCleansTheSelection() throws Exception {
        install("com.some.game", "Some Game");
        File cache = write("Android/data/com.some.game/cache/pages.tmp", 4000);
        File residue = write("Android/data/com.gone.app/files/save.dat", 3000);
        File ad = write("Android/data/com.some.game/files/ads/banner.jpg", 5000);
        File apk = write("Download/old.apk", 2000);

        MainActivity home = CleanPages.startHome();
        final GarbageCleaningFragment page = CleanPages.open(home, R.id.h4);
        idleUntil(() -> page.scanFinished);
        List<String> rows = texts(page.container);
        assertTrue(rows.toString(), rows.contains("卸载残留") && rows.contains("com.gone.app"));
        assertTrue(rows.toString(), rows.contains("广告垃圾") && rows.contains("com.some.game"));
        assertTrue(rows.toString(), rows.contains("内存垃圾") && rows.contains("Some Game"));
        String cleaned = page.tvClean.getText().toString().substring(2);

        page.rlBottom.performClick();
        idleUntil(() -> home.currentFragment instanceof FinishCleanFragment2);
        assertFalse(residue.exists());
        assertFalse(ad.exists());
        assertFalse(cache.exists());
        assertTrue(apk.exists());
        FinishCleanFragment2 result = (FinishCleanFragment2) home.currentFragment;
        assertEquals("清理了" + cleaned + "垃圾", result.mTvFinishDesc.getText().toString());

        result.tvDeepClean.performClick();
        idleUntil(() -> home.currentFragment instanceof DeepCleanFragment);
    }

    @Test
    public void backOnTheHomeTheCardTellsOfTheClean() throws Exception {
        write("Android/data/com.gone.app/files/save.dat", 3000);
        MainActivity home = CleanPages.startHome();
        MainPageFragment2_1 card = (MainPageFragment2_1) home.fragments.get(0);
        assertEquals("点击清理", card.tvBtn.getText().toString());
        final GarbageCleaningFragment page = CleanPages.open(home, R.id.h4);
        idleUntil(() -> page.scanFinished);
        page.rlBottom.performClick();
        idleUntil(() -> home.currentFragment instanceof FinishCleanFragment2 && ((FinishCleanFragment2) home.currentFragment).isAdShown);

        home.onBackPressed();
        idleUntil(() -> card.isVisible());
        // the home page is the current one again, so the next Back is its own
        assertSame(card, home.currentFragment);
        assertEquals("清理完成", card.tvBtn.getText().toString());
        String storage = ((TextView) card.mInBlueView.findViewById(R.id.t3)).getText().toString();
        assertTrue(storage, storage.matches("剩余[0-9.]+GB / 共[0-9.]+GB"));
    }

    @Test
    public void anUncheckedItemIsKeptAndLeftOutOfTheTotal() throws Exception {
        File residue = write("Android/data/com.gone.app/files/save.dat", 3000);
        File kept = write("Android/data/com.old.app/files/save.dat", 5000);

        MainActivity home = CleanPages.startHome();
        final GarbageCleaningFragment page = CleanPages.open(home, R.id.h4);
        idleUntil(() -> page.scanFinished);
        assertEquals("清理8.00KB", page.tvClean.getText().toString());

        ((CheckBox) row(page.container, "com.old.app").findViewById(R.id.ce)).performClick();
        assertEquals("清理3.00KB", page.tvClean.getText().toString());
        page.rlBottom.performClick();
        idleUntil(() -> home.currentFragment instanceof FinishCleanFragment2);
        assertFalse(residue.exists());
        assertTrue(kept.exists());
        assertEquals(0, AnalyticsConfig.getGarbageCleanTime());
    }

    @Test
    public void withNothingToCleanTheScanEndsAndTheNextVisitShowsACleanPhone() throws Exception {
        MainActivity home = CleanPages.startHome();
        final GarbageCleaningFragment page = CleanPages.open(home, R.id.h4);
        idleUntil(() -> page.scanFinished);
        assertEquals("清理0.00B", page.tvClean.getText().toString());
        page.rlBottom.performClick();
        idleUntil(() -> home.currentFragment instanceof FinishCleanFragment2);
        assertTrue(AnalyticsConfig.getGarbageCleanTime() > 0);

        MainActivity again = CleanPages.startHome();
        CleanPages.open(again, R.id.h4);
        idleUntil(() -> again.currentFragment instanceof FinishCleanFragment2);
        FinishCleanFragment2 result = (FinishCleanFragment2) again.currentFragment;
        assertEquals("手机已清理干净", result.mTvFinishTitle.getText().toString());
        assertEquals(View.GONE, result.mTvFinishDesc.getVisibility());
    }

    /** The system's storage stats, which tell every app's cache as 4000 bytes. */
    @Implements(StorageStatsManager.class)
    public static class CacheStats extends ShadowStorageStatsManager {
        @Implementation
        protected StorageStats queryStatsForUid(UUID storageUuid, int uid) {
            StorageStats stats = new StorageStats();
            stats.cacheBytes = 4000;
            return stats;
        }
    }

    static void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
