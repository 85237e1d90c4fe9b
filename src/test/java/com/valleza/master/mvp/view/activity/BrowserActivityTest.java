package com.valleza.master.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.ActionBarActivity.event.TaskCompleteEvent;
import android.webkit.WebView;

import com.swiftclean.master.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    public static class Tasks {
        final List<TaskCompleteEvent> done = new ArrayList<>();

        @Subscribe
        public void onTask(TaskCompleteEvent event) {
            done.add(event);
        }
    }

    @Test
    public void loadsTheUrlAndBeforeTheTaskTimeNeedsTwoBackPressesThenPostsTheTask() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost/task.html"), RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("KEY_TASK_ID", 7).putExtra("KEY_TASK_DELAY_MS", 30000L);
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = (WebView) browser.findViewById(R.id.x7);
        assertEquals("http://localhost/task.html", shadowOf(webView).getLastLoadedUrl());

        Tasks tasks = new Tasks();
        EventBus.getDefault().register(tasks);
        browser.findViewById(R.id.hk).performClick();
        assertEquals("再浏览30秒即可完成任务，再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(browser.isFinishing());
        assertTrue(tasks.done.isEmpty());

        browser.findViewById(R.id.hk).performClick();
        EventBus.getDefault().unregister(tasks);
        assertTrue(browser.isFinishing());
        assertEquals(7, tasks.done.get(0).taskId);
    }
}
