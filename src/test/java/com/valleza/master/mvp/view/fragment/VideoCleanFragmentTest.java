package com.valleza.master.mvp.view.fragment;

import android.Manifest;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.view.View;
import android.widget.CheckBox;

import com.swiftclean.master.R;
import com.valleza.master.mvp.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import static com.valleza.master.mvp.view.fragment.CleanPages.idleUntil;
import static com.valleza.master.mvp.view.fragment.CleanPages.row;
import static com.valleza.master.mvp.view.fragment.CleanPages.texts;
import static com.valleza.master.mvp.view.fragment.CleanPages.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class VideoCleanFragmentTest {

    @Test
    public void cleansShortVideoJunkThroughTheAnimation() throws Exception {
        File log = write("Android/data/com.ss.android.ugc.aweme/cache/log/trace.txt", 3000);
        File video = write("Android/data/com.smile.gifmaker/cache/video/clip.mp4", 9000);

        MainActivity home = CleanPages.startHome();
        final VideoCleanFragment page = CleanPages.open(home, R.id.jz);
        idleUntil(() -> page.uiFinished);
        List<String> rows = texts(page.container);
        assertTrue(rows.toString(), rows.contains("垃圾文件") && rows.contains("浏览的短视频缓存"));
        String cleaned = page.tvClean.getText().toString().substring(2);

        page.cleanProgress.performClick();
        idleUntil(() -> home.currentFragment instanceof CleanAnimationFragment);
        idleUntil(() -> home.currentFragment instanceof FinishCleanFragment2);
        assertFalse(log.exists());
        assertFalse(video.exists());
        FinishCleanFragment2 result = (FinishCleanFragment2) home.currentFragment;
        assertEquals("清理了" + cleaned + "垃圾", result.mTvFinishDesc.getText().toString());
    }

    @Test
    public void withNothingSelectedItSaysThereIsNothingToClean() throws Exception {
        File log = write("Android/data/com.ss.android.ugc.aweme/cache/log/trace.txt", 3000);
        MainActivity home = CleanPages.startHome();
        final VideoCleanFragment page = CleanPages.open(home, R.id.jz);
        idleUntil(() -> page.uiFinished);

        ((CheckBox) row(page.container, "垃圾文件").findViewById(R.id.ce)).performClick();
        ((CheckBox) row(page.container, "浏览的短视频缓存").findViewById(R.id.ce)).performClick();
        assertEquals("清理0.00B", page.tvClean.getText().toString());
        page.cleanProgress.performClick();
        idleUntil(() -> home.currentFragment instanceof FinishCleanFragment2);
        assertTrue(log.exists());
        assertEquals(View.GONE, ((FinishCleanFragment2) home.currentFragment).mTvFinishDesc.getVisibility());
    }

    @Test
    public void withinTwentyMinutesOfACleanItShowsTheResultWithoutScanning() throws Exception {
        MainActivity home = CleanPages.startHome();
        AnalyticsConfig.setVideoCleanTime(System.currentTimeMillis());
        home.findViewById(R.id.jz).performClick();
        idleUntil(() -> home.currentFragment instanceof FinishCleanFragment2);
        VideoCleanFragment page = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            page = fragment instanceof VideoCleanFragment ? (VideoCleanFragment) fragment : page;
        }
        assertNull(page.rootGroup);
        assertEquals("垃圾已清理干净", ((FinishCleanFragment2) home.currentFragment).mTvFinishTitle.getText().toString());
    }

    @Test
    public void withoutStoragePermissionItAsksForIt() throws Exception {
        MainActivity home = CleanPages.startHome();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VideoCleanFragment page = CleanPages.open(home, R.id.jz);
        assertEquals(View.VISIBLE, page.rlPermissionLayout.getVisibility());
        assertTrue(texts(page.rlPermissionLayout).toString(), texts(page.rlPermissionLayout).contains("读写手机存储"));
    }
}
