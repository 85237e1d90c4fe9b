package com.valleza.master.mvp.view.fragment;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.swiftclean.master.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h1600dp")
public class GarbageCleaningFragmentTest {
    @Test
    public void scansTheJunkAndCleansTheSelection() throws Exception {
        install("com.some.game", "Some Game");
        File residue = write("Android/data/com.gone.app/files/save.dat", 3000);
        File ad = write("Android/data/com.some.game/files/ads/banner.jpg", 5000);
        File apk = write("Download/old.apk", 2000);

        CleanHostActivity host = CleanHostActivity.start();
        host.open(GarbageCleaningFragment.newInstanceWithEntrance("HomePageBtn"));
        final GarbageCleaningFragment page = (GarbageCleaningFragment) host.currentFragment;
        CleanHostActivity.idleUntil(() -> page.scanFinished);

        List<String> rows = texts(page.container);
        assertTrue(rows.toString(), rows.contains("卸载残留") && rows.contains("com.gone.app"));
        assertTrue(rows.toString(), rows.contains("广告垃圾") && rows.contains("com.some.game"));
        assertTrue(rows.toString(), rows.contains("内存垃圾") && rows.contains("Some Game"));
        String cleaned = page.tvClean.getText().toString().substring(2);

        page.rlBottom.performClick();
        CleanHostActivity.idleUntil(() -> host.currentFragment instanceof FinishCleanFragment2);
        assertFalse(residue.exists());
        assertFalse(ad.exists());
        assertTrue(apk.exists());
        FinishCleanFragment2 result = (FinishCleanFragment2) host.currentFragment;
        assertEquals("清理了" + cleaned + "垃圾", result.mTvFinishDesc.getText().toString());
    }

    @Test
    public void anUncheckedItemIsKeptAndLeftOutOfTheTotal() throws Exception {
        File residue = write("Android/data/com.gone.app/files/save.dat", 3000);
        File kept = write("Android/data/com.old.app/files/save.dat", 5000);

        CleanHostActivity host = CleanHostActivity.start();
        host.open(GarbageCleaningFragment.newInstanceWithEntrance("HomePageBtn"));
        final GarbageCleaningFragment page = (GarbageCleaningFragment) host.currentFragment;
        CleanHostActivity.idleUntil(() -> page.scanFinished);
        assertEquals("清理8.00KB", page.tvClean.getText().toString());

        ((CheckBox) row(page.container, "com.old.app").findViewById(R.id.ce)).performClick();
        assertEquals("清理3.00KB", page.tvClean.getText().toString());
        page.rlBottom.performClick();
        CleanHostActivity.idleUntil(() -> host.currentFragment instanceof FinishCleanFragment2);
        assertFalse(residue.exists());
        assertTrue(kept.exists());
        assertEquals(0, AnalyticsConfig.getGarbageCleanTime());
    }

    @Test
    public void withNothingToCleanTheScanEndsAndTheNextVisitShowsACleanPhone() throws Exception {
        CleanHostActivity host = CleanHostActivity.start();
        host.open(GarbageCleaningFragment.newInstanceWithEntrance("HomePageBtn"));
        final GarbageCleaningFragment page = (GarbageCleaningFragment) host.currentFragment;
        CleanHostActivity.idleUntil(() -> page.scanFinished);
        assertEquals("清理0.00B", page.tvClean.getText().toString());

        page.rlBottom.performClick();
        CleanHostActivity.idleUntil(() -> host.currentFragment instanceof FinishCleanFragment2);
        assertTrue(AnalyticsConfig.getGarbageCleanTime() > 0);

        CleanHostActivity again = CleanHostActivity.start();
        again.open(GarbageCleaningFragment.newInstanceWithEntrance("HomePageBtn"));
        CleanHostActivity.idleUntil(() -> again.currentFragment instanceof FinishCleanFragment2);
        FinishCleanFragment2 result = (FinishCleanFragment2) again.currentFragment;
        assertEquals("手机已清理干净", result.mTvFinishTitle.getText().toString());
        assertEquals(View.GONE, result.mTvFinishDesc.getVisibility());
    }

    /** The tree row that shows the given text. */
    static View row(ViewGroup tree, String text) {
        RecyclerView list = (RecyclerView) tree.getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(tree));
    }

    static void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static File write(String path, int bytes) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
