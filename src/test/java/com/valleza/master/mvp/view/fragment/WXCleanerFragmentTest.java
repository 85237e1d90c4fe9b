package com.valleza.master.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.support.v7.app.ActionBarActivity.sizeformat.SizeFormatter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.swiftclean.master.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class WXCleanerFragmentTest {
    File account;
    File junk, cache, today, older;

    @Before
    public void makeWeChatFiles() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        account = new File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg/0123456789abcdef0123456789abcdef");
        junk = file("cache/1.log", 1000).getParentFile();
        cache = file("sns/2", 2000).getParentFile();
        today = file("image2/aa/today", 3000);
        older = file("image2/bb/older", 4000);
        older.setLastModified(System.currentTimeMillis() - 3 * 24 * 3600 * 1000L);
    }

    File file(String path, int length) throws Exception {
        File file = new File(account, path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(length);
        }
        return file;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static WXCleanerFragment scan(HostActivity host) throws Exception {
        WXCleanerFragment page = host.open(WXCleanerFragment.newInstance());
        HostActivity.idleUntil(8000, () -> page.scanFinished);
        return page;
    }

    @Test
    public void showsTheThreeRowsAndCleansTheSelectedJunk() throws Exception {
        HostActivity host = HostActivity.start();
        WXCleanerFragment page = scan(host);
        assertEquals("已选" + SizeFormatter.formatSize(page.targetProgress * 1000 * 1000 + 1000), text(page.mViewSafeJunk, R.id.ug));
        assertEquals("已选2.00KB", text(page.mViewUselessCache, R.id.ug));
        assertEquals("7.00KB", text(page.mViewChatImages, R.id.vq));

        page.cleanProgress.performClick();
        HostActivity.idleUntil(8000, () -> host.currentFragment instanceof FinishCleanFragment2);
        assertFalse(junk.exists());
        assertFalse(cache.exists());
        assertTrue(today.exists() && older.exists());
        assertTrue(AnalyticsConfig.getWxCleanTime() > 0);
    }

    @Test
    public void clearsTheOlderChatImagesOnly() throws Exception {
        HostActivity host = HostActivity.start();
        WXCleanerFragment page = scan(host);
        page.mViewChatImages.findViewById(R.id.ot).performClick();
        HostActivity.idleUntil(2000, () -> host.currentFragment instanceof WXImagesFragment);
        WXImagesFragment images = (WXImagesFragment) host.currentFragment;

        RecyclerView grid = images.mRvImages;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            if (row.findViewById(R.id.t5) != null && "更早".equals(text(row, R.id.t5))) {
                row.findViewById(R.id.c8).performClick();
            }
        }
        assertEquals("清理4.00KB", images.mBtnClear.getText().toString());
        images.mBtnClear.performClick();
        HostActivity.idleUntil(8000, () -> host.currentFragment instanceof FinishCleanFragment2);
        assertFalse(older.exists());
        assertTrue(today.exists() && junk.exists() && cache.exists());
    }
}
