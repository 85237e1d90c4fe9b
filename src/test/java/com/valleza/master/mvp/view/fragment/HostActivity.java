package com.valleza.master.mvp.view.fragment;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.swiftclean.master.R;
import com.valleza.master.base.BaseMvpActivity;
import com.valleza.master.base.BaseMvpFragment;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test host until MainActivity compiles: a BaseMvpActivity with the fragment container cs and an
 * empty page standing for the home page, which opens a function the way the home page does.
 */
public class HostActivity extends BaseMvpActivity {
    public final Home home = new Home();

    public static HostActivity start() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.cs, host.home).commitNow();
        return host;
    }

    /** Opens a page from the home page, as MainPageFragment2_1.showFragment does. */
    public <T extends Fragment> T open(T page) {
        replaceFragment(home, page);
        idle(200);
        return page;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void setContentView(int layoutResID) {
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.cs);
        setContentView(container);
    }

    @Override
    public void addPresenters(List<BasePresenter> mvpHelpers) {
    }

    /** Runs the main thread's work for the given time, letting background threads post to it. */
    public static void idle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Idles until the condition holds, failing after the given time of the app's clock. */
    public static void idleUntil(long millis, Callable<Boolean> condition) throws Exception {
        for (long t = 0; t < millis && !condition.call(); t += 50) {
            idle(50);
        }
        assertTrue("condition not met in " + millis + " ms", condition.call());
    }

    public static class Home extends BaseMvpFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle state) {
            return new View(inflater.getContext());
        }

        @Override
        public void addPresenters(List<BasePresenter> mvpHelpers) {
        }

        @Override
        public void initListeners(View view) {
        }

        @Override
        public void initViews(View view) {
        }

        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        public void initData() {
        }
    }
}
