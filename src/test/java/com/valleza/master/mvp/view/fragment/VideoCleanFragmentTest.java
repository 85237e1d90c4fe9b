package com.valleza.master.mvp.view.fragment;

import android.app.Application;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.view.View;
import android.widget.CheckBox;

import com.swiftclean.master.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import static com.valleza.master.mvp.view.fragment.GarbageCleaningFragmentTest.texts;
import static com.valleza.master.mvp.view.fragment.GarbageCleaningFragmentTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h1600dp")
public class VideoCleanFragmentTest {
    @Test
    public void cleansShortVideoJunkThroughTheAnimation() throws Exception {
        File log = write("Android/data/com.ss.android.ugc.aweme/cache/log/trace.txt", 3000);
        File video = write("Android/data/com.smile.gifmaker/cache/video/clip.mp4", 9000);

        CleanHostActivity host = CleanHostActivity.start();
        host.open(VideoCleanFragment.newInstance());
        final VideoCleanFragment page = (VideoCleanFragment) host.currentFragment;
        CleanHostActivity.idleUntil(() -> page.uiFinished);

        List<String> rows = texts(page.container);
        assertTrue(rows.toString(), rows.contains("垃圾文件") && rows.contains("浏览的短视频缓存"));
        String cleaned = page.tvClean.getText().toString().substring(2);

        page.cleanProgress.performClick();
        CleanHostActivity.idleUntil(() -> host.currentFragment instanceof CleanAnimationFragment);
        CleanHostActivity.idleUntil(() -> host.currentFragment instanceof FinishCleanFragment2);
        assertFalse(log.exists());
        assertFalse(video.exists());
        FinishCleanFragment2 result = (FinishCleanFragment2) host.currentFragment;
        assertEquals("清理了" + cleaned + "垃圾", result.mTvFinishDesc.getText().toString());
    }

    @Test
    public void withNothingSelectedItSaysThereIsNothingToClean() throws Exception {
        File log = write("Android/data/com.ss.android.ugc.aweme/cache/log/trace.txt", 3000);
        CleanHostActivity host = CleanHostActivity.start();
        host.open(VideoCleanFragment.newInstance());
        final VideoCleanFragment page = (VideoCleanFragment) host.currentFragment;
        CleanHostActivity.idleUntil(() -> page.uiFinished);

        ((CheckBox) GarbageCleaningFragmentTest.row(page.container, "垃圾文件").findViewById(R.id.ce)).performClick();
        ((CheckBox) GarbageCleaningFragmentTest.row(page.container, "浏览的短视频缓存").findViewById(R.id.ce)).performClick();
        assertEquals("清理0.00B", page.tvClean.getText().toString());
        page.cleanProgress.performClick();
        CleanHostActivity.idleUntil(() -> host.currentFragment instanceof FinishCleanFragment2);
        assertTrue(log.exists());
        assertEquals(View.GONE, ((FinishCleanFragment2) host.currentFragment).mTvFinishDesc.getVisibility());
    }

    @Test
    public void withinTwentyMinutesOfACleanItShowsTheResultWithoutScanning() throws Exception {
        CleanHostActivity host = CleanHostActivity.start();
        AnalyticsConfig.setVideoCleanTime(System.currentTimeMillis());
        VideoCleanFragment page = VideoCleanFragment.newInstance();
        host.open(page);
        CleanHostActivity.idleUntil(() -> host.currentFragment instanceof FinishCleanFragment2);
        assertEquals(null, page.rootGroup);
        assertEquals("垃圾已清理干净", ((FinishCleanFragment2) host.currentFragment).mTvFinishTitle.getText().toString());
    }
}
