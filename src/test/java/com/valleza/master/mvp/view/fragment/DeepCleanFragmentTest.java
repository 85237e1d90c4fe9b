package com.valleza.master.mvp.view.fragment;

import android.os.Environment;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;

import com.swiftclean.master.R;
import com.valleza.master.mvp.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;

import static com.valleza.master.mvp.view.fragment.CleanPages.idleUntil;
import static com.valleza.master.mvp.view.fragment.CleanPages.texts;
import static com.valleza.master.mvp.view.fragment.CleanPages.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class DeepCleanFragmentTest {

    @Test
    public void listsApkAndBigFilesAndDeletesTheApk() throws Exception {
        File apk = write("Download/old_game.apk", 4000);
        File big = new File(Environment.getExternalStorageDirectory(), "Movies/trip.mkv");
        big.getParentFile().mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            file.setLength(30L * 1024 * 1024);
        }

        MainActivity home = CleanPages.startHome();
        final DeepCleanFragment page = CleanPages.open(home, R.id.cx);
        idleUntil(() -> page.cleanProgress.getProgress() == 100);
        List<String> rows = texts(page.container);
        assertTrue(rows.toString(), rows.contains("安装包") && rows.contains("old_game.apk"));
        assertTrue(rows.toString(), rows.contains("大文件") && rows.contains("trip.mkv"));
        String cleaned = page.tvClean.getText().toString().substring(2);

        page.rlBottom.performClick();
        idleUntil(() -> home.currentFragment instanceof FinishCleanFragment2);
        assertFalse(apk.exists());
        assertTrue(big.exists());
        FinishCleanFragment2 result = (FinishCleanFragment2) home.currentFragment;
        assertEquals("清理了" + cleaned + "垃圾", result.mTvFinishDesc.getText().toString());
    }

    @Test
    public void aVisitTwentyMinutesAfterACleanScansAgain() throws Exception {
        write("Download/old_game.apk", 4000);
        MainActivity home = CleanPages.startHome();
        final DeepCleanFragment page = CleanPages.open(home, R.id.cx);
        idleUntil(() -> page.cleanProgress.getProgress() == 100);
        page.rlBottom.performClick();
        idleUntil(() -> home.currentFragment instanceof FinishCleanFragment2);

        write("Download/new_game.apk", 6000);
        AnalyticsConfig.setDeepCleanTime(AnalyticsConfig.getDeepCleanTime() - 21 * 60 * 1000);
        MainActivity again = CleanPages.startHome();
        final DeepCleanFragment page2 = CleanPages.open(again, R.id.cx);
        idleUntil(() -> page2.cleanProgress.getProgress() == 100);
        List<String> rows = texts(page2.container);
        assertTrue(rows.toString(), rows.contains("new_game.apk") && !rows.contains("old_game.apk"));
    }
}
