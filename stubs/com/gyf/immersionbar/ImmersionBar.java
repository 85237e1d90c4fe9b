package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for ImmersionBar's support-library edition, which no registry serves. It has the calls
 * the app makes: a status bar colour, dark status-bar text, and title bars padded below the status
 * bar, dark navigation-bar icons; init() applies them to the activity's window.
 */
public class ImmersionBar {
    private final Activity activity;
    private int statusBarColor = Color.TRANSPARENT;
    private boolean darkFont;
    private boolean darkNavigationIcon;
    private boolean fitsSystemWindows;
    private View titleBar;
    private View root;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    /**
     * One bar per activity (and per fragment), as in the library: a later with() keeps the
     * settings made before.
     */
    private static final Map<Object, ImmersionBar> BARS = new WeakHashMap<>();

    public static ImmersionBar with(Activity activity) {
        ImmersionBar bar = BARS.get(activity);
        if (bar == null) {
            bar = new ImmersionBar(activity);
            BARS.put(activity, bar);
        }
        return bar;
    }

    public static ImmersionBar with(Fragment fragment) {
        ImmersionBar bar = BARS.get(fragment);
        if (bar == null) {
            bar = new ImmersionBar(fragment.getActivity());
            BARS.put(fragment, bar);
        }
        bar.root = fragment.getView();
        return bar;
    }

    public ImmersionBar transparentStatusBar() {
        statusBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        darkFont = isDarkFont;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float alpha) {
        return statusBarDarkFont(isDarkFont);
    }

    public ImmersionBar navigationBarDarkIcon(boolean isDarkIcon) {
        darkNavigationIcon = isDarkIcon;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar titleBar(int viewId) {
        titleBar = root != null ? root.findViewById(viewId) : activity.findViewById(viewId);
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
        }
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (!fitsSystemWindows) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (darkNavigationIcon && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (titleBar != null) {
            setTitleBar(activity, titleBar);
        }
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getNavigationBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void setTitleBar(Fragment fragment, View... views) {
        setTitleBar(fragment.getActivity(), views);
    }

    public static void setTitleBar(Activity activity, View... views) {
        int height = getStatusBarHeight(activity);
        for (View view : views) {
            if (view != null && view.getTag() == null) {
                view.setTag(Boolean.TRUE);
                // A bar of fixed height grows by the status bar, so its content keeps its room.
                if (view.getLayoutParams() != null && view.getLayoutParams().height > 0) {
                    view.getLayoutParams().height += height;
                }
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height,
                        view.getPaddingRight(), view.getPaddingBottom());
            }
        }
    }
}
