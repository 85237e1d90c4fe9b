package com.valleza.master.mvp.view.fragment;

import static com.valleza.master.mvp.view.fragment.CleanPages.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.support.v7.app.ActionBarActivity.sizeformat.SizeFormatter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.swiftclean.master.R;
import com.valleza.master.mvp.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class WXCleanerFragmentTest {
    static final String ACCOUNT = "tencent/MicroMsg/0123456789abcdef0123456789abcdef/";
    File junk, cache, today, older;

    @Before
    public void makeWeChatFiles() throws Exception {
        junk = CleanPages.write(ACCOUNT + "cache/1.log", 1000).getParentFile();
        cache = CleanPages.write(ACCOUNT + "sns/2", 2000).getParentFile();
        today = CleanPages.write(ACCOUNT + "image2/aa/today", 3000);
        older = CleanPages.write(ACCOUNT + "image2/bb/older", 4000);
        older.setLastModified(System.currentTimeMillis() - 3 * 24 * 3600 * 1000L);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Opens the WeChat clean from its home card and waits for the scan's four steps. */
    static WXCleanerFragment scan(MainActivity home) throws Exception {
        final WXCleanerFragment page = CleanPages.open(home, R.id.h8);
        idleUntil(() -> page.scanFinished);
        return page;
    }

    @Test
    public void showsTheThreeRowsAndCleansTheSelectedJunk() throws Exception {
        MainActivity home = CleanPages.startHome();
        WXCleanerFragment page = scan(home);
        assertEquals("已选" + SizeFormatter.formatSize(page.targetProgress * 1000 * 1000 + 1000), text(page.mViewSafeJunk, R.id.ug));
        assertEquals("已选2.00KB", text(page.mViewUselessCache, R.id.ug));
        assertEquals("7.00KB", text(page.mViewChatImages, R.id.vq));

        page.cleanProgress.performClick();
        idleUntil(() -> home.currentFragment instanceof FinishCleanFragment2);
        assertFalse(junk.exists());
        assertFalse(cache.exists());
        assertTrue(today.exists() && older.exists());
        assertTrue(AnalyticsConfig.getWxCleanTime() > 0);
    }

    /** Opens 聊天图片 from the scanned page and waits for its grid. */
    static WXImagesFragment images(MainActivity home) throws Exception {
        scan(home).mViewChatImages.findViewById(R.id.ot).performClick();
        idleUntil(() -> home.currentFragment instanceof WXImagesFragment
                && home.currentFragment.getView() != null
                && ((WXImagesFragment) home.currentFragment).mRvImages.getChildCount() > 0);
        return (WXImagesFragment) home.currentFragment;
    }

    /** The grid row that shows the given text. */
    static View row(RecyclerView grid, String text) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (CleanPages.texts(grid.getChildAt(i)).contains(text)) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void clearsTheOlderChatImagesOnly() throws Exception {
        MainActivity home = CleanPages.startHome();
        WXImagesFragment images = images(home);

        RecyclerView grid = images.mRvImages;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            if (row.findViewById(R.id.t5) != null && "更早".equals(text(row, R.id.t5))) {
                row.findViewById(R.id.c8).performClick();
            }
        }
        assertEquals("清理4.00KB", images.mBtnClear.getText().toString());
        images.mBtnClear.performClick();
        idleUntil(() -> home.currentFragment instanceof FinishCleanFragment2);
        assertFalse(older.exists());
        assertTrue(today.exists() && junk.exists() && cache.exists());
    }

    @Test
    public void uncheckingAnOlderPictureUnchecksItsDateGroup() throws Exception {
        RecyclerView grid = images(CleanPages.startHome()).mRvImages;
        row(grid, "更早").findViewById(R.id.c8).performClick();
        row(grid, "更早").performClick();
        CleanPages.idle();
        row(grid, "4.00KB").findViewById(R.id.c8).performClick();
        CleanPages.idle();
        assertFalse(((CheckBox) row(grid, "更早").findViewById(R.id.c8)).isChecked());
    }

    @Test
    public void anUncheckedRowKeepsItsFiles() throws Exception {
        MainActivity home = CleanPages.startHome();
        WXCleanerFragment page = scan(home);
        page.mViewUselessCache.findViewById(R.id.c7).performClick();
        assertEquals("0.00B", text(page.mViewUselessCache, R.id.ug));

        page.cleanProgress.performClick();
        idleUntil(() -> home.currentFragment instanceof FinishCleanFragment2);
        assertFalse(junk.exists());
        assertTrue(cache.exists());
    }

    @Test
    public void withoutStorageItAsksAndRightAfterACleanItShowsTheResult() throws Exception {
        MainActivity home = CleanPages.startHome();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WXCleanerFragment page = CleanPages.open(home, R.id.h8);
        for (int i = 0; i < 100; i++) {
            CleanPages.idle();
        }
        assertEquals(View.VISIBLE, page.rlPermissionLayout.getVisibility());
        assertEquals(0, page.scanStep);

        AnalyticsConfig.setWxCleanTime(System.currentTimeMillis());
        CleanPages.open(home, R.id.h8);
        idleUntil(() -> home.currentFragment instanceof FinishCleanFragment2);
    }
}
