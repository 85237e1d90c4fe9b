package com.valleza.master.mvp.view.fragment;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.ActionBarActivity.cleanup.PrefsHelper;
import android.support.v7.app.ActionBarActivity.sizeformat.JunkCache;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valleza.master.mvp.view.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the cleaning page tests share: the app started as Android starts it, files under the
 * external storage, and the screen read back.
 */
public class CleanPages {

    /**
     * Starts MainActivity with storage permission granted, as a new process would. The
     * Choreographer is paused, so that animation frames follow the looper's clock: otherwise every
     * frame moves the clock on and an endless animation keeps idleFor from returning. The
     * process-wide holders (settings store, junk cache, the junk page's PackageManager) are made
     * anew, since Robolectric keeps statics from test to test.
     */
    public static MainActivity startHome() throws Exception {
        return startHomeController().get();
    }

    /** As startHome, handing back the host's controller of the activity. */
    public static ActivityController<MainActivity> startHomeController() throws Exception {
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Field settings = PrefsHelper.class.getDeclaredField("globalInstance");
        settings.setAccessible(true);
        settings.set(null, null);
        JunkCache.instance = null;
        GarbageCleaningFragment.packageManager = app.getPackageManager();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return home;
    }

    /** Taps a home page card and returns the page it opened. */
    @SuppressWarnings("unchecked")
    public static <T> T open(MainActivity home, int card) {
        home.findViewById(card).performClick();
        idle();
        return (T) home.currentFragment;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper until the condition holds, at most a minute of the app's clock. */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1200 && !condition.call(); i++) {
            idle();
            Thread.sleep(2);
        }
        assertTrue(condition.call());
        // one more frame, so that the views have laid out what the page changed
        idle();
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
}
