/*
 * Full-screen floating overlay with a ball and a two-button menu, placed in a window through
 * layoutParams. A tap on the ball shows the menu and plays the open animation: the clean button
 * slides out, and the cool-down button follows startDelay later. When that ends, a close is
 * scheduled resumeDelay later. Any other tap closes the menu: the cool-down button retracts first
 * and then the clean button, after which the whole view goes GONE and hideListener is told, unless
 * the close was the automatic one. While a close runs, busy makes setMenuOpen record the wanted
 * state but skip animating.
 */
package com.valleza.master.mvp.view.floatmenu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBarActivity.clean.Cleaner;
import org.greenrobot.eventbus.EventBus;
import android.support.v7.app.ActionBarActivity.event.MenuEvent;
import android.support.v7.app.ActionBarActivity.e4.a;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import com.swiftclean.master.R;

/**
 * 使用一个FrameLayout作为顶层view进行浮空展示的视图
 */
public class FloatScreen extends FrameLayout implements View.OnClickListener {


    /**
     * These are looked up in onFinishInflate, so they stay null until inflation ends, and the
     * click and animation code reads them without checks.
     */
    public View expandedMenu, coolDownButton, cleanButton;
    public WindowManager.LayoutParams layoutParams;
    /**
     * A fresh pair is created on every open or close; cancelAnimations stops whichever pair is
     * current.
     */
    public ValueAnimator menuAnimator, ballAnimator;
    public View ballView;
    public View overlayView;
    /**
     * Each is the full translation of a button when its animator reaches 1. The animators multiply
     * it by a 0..1 value, so buttons travel between their laid-out position and the offset.
     */
    public int coolDownOffsetX, coolDownOffsetY, ballOffsetX, ballOffsetY;
    public HideListener hideListener;
    /**
     * True from the start of a close's first animation until onToggleEnd; while it is set,
     * setMenuOpen only stores showingMenu.
     */
    public boolean busy;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * resumeDelay is how long an opened menu stays before closing itself; startDelay is the gap
     * between starting the first and the second animator of a toggle.
     */
    public long resumeDelay = 3000L, startDelay = 100L;

    /**
     * Set only by the auto-close runnable, so the next onToggleEnd(false) hides the view without
     * calling hideListener; it is reset there.
     */
    public boolean suppressHide = false;

    public boolean getShowingMenu() {
        return showingMenu;
    }

    /**
     * Last state requested through setMenuOpen. It is recorded even when busy blocks the
     * animation, so it can differ from what is on screen.
     */
    public boolean showingMenu = false;


    public boolean getMenuIsVisible() {
        return expandedMenu.getVisibility() == VISIBLE;
    }

    public FloatScreen(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        context.getResources().getDimension(R.dimen.d7);
        context.getResources().getDimension(R.dimen.d8);
        context.getResources().getDimension(R.dimen.d5);
        context.getResources().getDimension(R.dimen.d6);
        initLayoutParams();
        // Listening on the frame itself makes a tap on empty overlay area reach onClick, which
        // treats it as a close.
        setOnClickListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clean button: posts MenuEvent(1) on the default EventBus when Cleaner.canClean()
            // allows it, then falls through to close the menu.
            case R.id.l5:
                if (Cleaner.canClean()) {
                    EventBus.getDefault().post(new MenuEvent(1));
                } else {
                    if (System.currentTimeMillis() - AnalyticsConfig.getGarbageCleanTime() <= 20 * 60 * 1000) {
                        AnalyticsConfig.getGarbageCleanTime();
                    }
                }
                a.a("floatBallClick", new String[]{"floatBallClickEntrance", "cleaning", "functionStatus", "finishcleaning"});
                break;
            // Cool-down button: the same, with MenuEvent(2).
            case R.id.l6:
                if (Cleaner.canClean()) {
                    EventBus.getDefault().post(new MenuEvent(2));
                } else {
                    if (System.currentTimeMillis() - AnalyticsConfig.getPhoneCoolingTime() <= 20 * 60 * 1000) {
                        AnalyticsConfig.getPhoneCoolingTime();
                    }
                }
                a.a("floatBallClick", new String[]{"floatBallClickEntrance", "coolDown", "functionStatus", "finishcleaning"});
                break;
            // The menu must be made visible before animating open, since only the end of
            // animateClose hides it again.
            case R.id.wr:
                expandedMenu.setVisibility(VISIBLE);
                setMenuOpen(true);
                return;
        }
        // Every click, including one on the frame itself through setOnClickListener(this), closes
        // the menu; a tap on the ball opens it and returns above.
        setMenuOpen(false);
    }

    public void setHideListener(HideListener hideListener) {
        this.hideListener = hideListener;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animators so their update listeners no longer touch child views once the
        // window is gone.
        cancelAnimations();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        expandedMenu = findViewById(com.bun.miitmdid.R.id.expanded_menu);
        cleanButton = findViewById(R.id.l5);
        coolDownButton = findViewById(R.id.l6);
        ballView = findViewById(R.id.wr);
        cleanButton.setOnClickListener(this);
        coolDownButton.setOnClickListener(this);
        ballView.setOnClickListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Listeners are removed before cancel because ValueAnimator.cancel also delivers
     * onAnimationEnd, which here would run onToggleEnd or hide the menu. Only running animators
     * are touched.
     */
    public final void cancelAnimations() {
        if (ballAnimator != null && ballAnimator.isRunning()) {
            ballAnimator.removeAllListeners();
            ballAnimator.cancel();
        }
        if (menuAnimator != null && menuAnimator.isRunning()) {
            menuAnimator.removeAllListeners();
            menuAnimator.cancel();
        }
    }

    /**
     * Builds window parameters for a full-screen overlay anchored top-left. The window type
     * follows the SDK level: 26 and up gets TYPE_APPLICATION_OVERLAY; 25 (above N, below O) gets
     * TYPE_PHONE; 19 through 24 get TYPE_TOAST; below 19 gets TYPE_PHONE.
     */
    public final void initLayoutParams() {
        layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                }
            }else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            }
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so key events keep going to what lies beneath. Not touch modal, so
        // touches outside this window's bounds pass to windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
    }


    /**
     * Runs when the close animation starts. Raising busy here blocks setMenuOpen until onToggleEnd
     * lowers it, and overlayView is removed only if it is set.
     */
    public void removeOverlay() {
        busy = true;
        if (overlayView != null) {
            removeView(overlayView);
        }
    }


    /**
     * With the defaults, the clean button grows from alpha and scale 0 to full over 0–160 ms. The
     * cool-down button does the same from 100 to 260 ms, and then onToggleEnd(true) runs.
     */
    public final void animateOpen() {
        cleanButton.setScaleX(1f);
        cleanButton.setScaleY(1f);
        ballAnimator = ValueAnimator.ofFloat(0, 1f);
        menuAnimator = ValueAnimator.ofFloat(0, 1f);
        ballAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                cleanButton.setTranslationX(ballOffsetX * value);
                cleanButton.setTranslationY(ballOffsetY * value);
                cleanButton.setAlpha(value);
                cleanButton.setScaleX(value);
                cleanButton.setScaleY(value);
            }
        });
        ballAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // menuAnimator is started from a posted runnable, so its listeners, attached
                // further down in this method, are in place before it runs, even though
                // ballAnimator.start comes first.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        menuAnimator.start();
                    }
                }, startDelay);
            }
        });
        ballAnimator.setDuration(160);
        ballAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        ballAnimator.start();
        menuAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                coolDownButton.setTranslationX(coolDownOffsetX * value);
                coolDownButton.setTranslationY(coolDownOffsetY * value);
                coolDownButton.setAlpha(value);
                coolDownButton.setScaleX(value);
                coolDownButton.setScaleY(value);
            }
        });
        menuAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Completing an open schedules the automatic close.
                onToggleEnd(true);
            }
        });
        menuAnimator.setDuration(160);
        menuAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    /**
     * Final step of a toggle. After a close, the whole view goes GONE, the listener is told unless
     * suppressHide is set, and the overlay is removed. After an open, a delayed close is posted;
     * with the default 3000 ms, the menu closes itself about three seconds after the open
     * animation ends. Either way, busy is cleared.
     */
    public void onToggleEnd(boolean opened) {
        if (!opened) {
            setVisibility(GONE);
            if (suppressHide) {
                suppressHide = false;
            } else if (hideListener != null) {
                hideListener.onHide();
            }
            if (overlayView != null) {
                removeView(overlayView);
            }
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Marks this close as automatic so the hide listener is not called for it.
                    suppressHide = true;
                    setMenuOpen(false);
                }
            }, resumeDelay);
        }
        busy = false;
    }

    /**
     * Close requests are not checked against showingMenu, so a tap on the frame while the menu is
     * closed still runs animateClose and ends with the view GONE.
     */
    public void setMenuOpen(boolean open) {
        showingMenu = open;
        if (busy) {
            return;
        }
        if (!open) {
            // Clears every pending post on handler: the scheduled auto-close and any animator
            // start still waiting out its startDelay, so a quick close stops a half-begun open.
            handler.removeCallbacksAndMessages(null);
        }
        if (open) {
            animateOpen();
        } else {
            animateClose();
        }
    }

    /**
     * Reverses animateOpen. The cool-down button shrinks back and the ball fades from 0.4 to 0
     * alpha over 0–160 ms, then the clean button retracts from 100 to 260 ms. Its end hides
     * expandedMenu and calls onToggleEnd(false).
     */
    public final void animateClose() {
        ballAnimator = ValueAnimator.ofFloat(1f, 0);
        menuAnimator = ValueAnimator.ofFloat(1f, 0);
        menuAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                coolDownButton.setTranslationX(coolDownOffsetX * value);
                coolDownButton.setTranslationY(coolDownOffsetY * value);
                coolDownButton.setAlpha(value);
                coolDownButton.setScaleX(value);
                coolDownButton.setScaleY(value);
                ballView.setAlpha(value * 0.4f);
            }
        });
        menuAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                removeOverlay();
                // The start is posted rather than immediate, so ballAnimator gets its listeners,
                // which are added after menuAnimator.start, before it begins.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ballAnimator.start();
                    }
                }, startDelay);
            }
        });
        menuAnimator.setDuration(160);
        menuAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        menuAnimator.start();
        ballAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                cleanButton.setTranslationX(ballOffsetX * value);
                cleanButton.setTranslationY(ballOffsetY * value);
                cleanButton.setAlpha(value);
                cleanButton.setScaleX(value);
                cleanButton.setScaleY(value);
            }
        });
        ballAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The menu is hidden only after both animations finish, so the buttons stay
                // visible while they retract.
                expandedMenu.setVisibility(GONE);
                onToggleEnd(false);
            }
        });
        ballAnimator.setDuration(160);
        ballAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    public interface HideListener {
        void onHide();
    }
}
