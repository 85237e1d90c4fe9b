/*
 * Runs a home page fragment that shows a storage card in either a scanning state or a finished
 * state. It also decides which one function card gets a highlighted description, drives a
 * three-step guided overlay, and pushes feature fragments when an entry is clicked. Visibility
 * changes reach setUserVisibleHint, which is also called from onHiddenChanged, and it acts only
 * after initData has set isInitialized; it then refreshes the cards through updateHomeCards or
 * resumes the guide through restoreGuideState. The static fields isScanning and scanFunctionId
 * hold scan and highlight state across calls and instances, and onDestroyView resets them. The
 * displayed sizes and percentages come from randomInRange or Random and are stored through
 * AnalyticsConfig so that later refreshes reuse them, and visits and clicks are reported as events
 * through e4.a.a.
 */
package com.valleza.master.mvp.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBarActivity.applock.LockScreenController;
import android.support.v7.app.ActionBarActivity.cleanup.PrefsHelper;
import android.support.v7.app.ActionBarActivity.e5.o;
import android.support.v7.app.ActionBarActivity.o4.h;
import android.support.v7.app.ActionBarActivity.r3.a;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.support.v7.app.ActionBarActivity.v3.DebugLog;
import android.support.v7.app.ActionBarActivity.v4.EventListener;
import android.support.v7.app.ActionBarActivity.v4.FileListener;
import android.support.v7.app.ActionBarActivity.v4.ToggleListener;
import android.support.v7.app.ActionBarActivity.v4.ViewCallback;
import android.support.v7.app.ActionBarActivity.w4.SoftManager;
import android.support.v7.app.ActionBarActivity.x4.MainPagePresenter;
import android.support.v7.app.ActionBarActivity.z3.d;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvono.util.AppFileItem;
import com.zentetec.common.utils.thread.ThreadPool;
import com.valleza.master.base.BaseMvpActivity;
import com.valleza.master.base.BaseMvpFragment;
import com.valleza.master.bean.event.IsAcceptWritePermission;
import com.valleza.master.bean.event.IsAppBackEvent;
import com.valleza.master.bean.event.ShowPermissionGuideEvent;
import com.valleza.master.mvp.view.activity.AppManagerActivity;
import com.valleza.master.widget.HomeMarqueeView;
import com.swiftclean.master.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Works as a screen fragment and also as the listener for toggle, file, event and view callbacks.
 * Most of those callbacks are empty here; onFailed is the only one with a body, and it shows or
 * hides the scan-path line.
 */
public class MainPageFragment2_1 extends BaseMvpFragment implements ToggleListener, FileListener, EventListener, ViewCallback {

    /**
     * Holds the function ID whose card currently shows the highlighted description, or -1 when
     * none does. It is static, so every instance shares it. updateHomeCards lets a card light up
     * only when this is -1 or that card's own ID, which keeps the highlight to at most one card.
     */
    public static int scanFunctionId = -1;
    /**
     * Static flag that is true while the red storage scan state is shown. It stops
     * startStorageScanAnimation from restarting, and startBlueScanAnimation and onDestroyView set
     * it back to false.
     */
    public static boolean isScanning;
    /**
     * Size shown on the storage card. The display treats values below 1000 as MB and larger values
     * as thousandths of a GB, so 3120 shows as 3.1 GB.
     */
    public static float fastCleanValue;
    /**
     * Size shown on the deep clean card, formatted the same way: above 1000 the value is divided
     * by 1000 and shown in GB.
     */
    public static float deepCleanValue;
    public View bgOverLayGuide;
    public LinearLayout containerDeepClean;
    public View containerDeepCleanGuide;
    public LinearLayout containerSpeedup;
    public View containerSpeedupGuide;
    /**
     * Copied from AnalyticsConfig.isNewFlash in initData and cleared when the page becomes
     * invisible. It chooses between "firstin" and "UnFirstin" in the show events.
     */
    public boolean isFristIn;
    public boolean isGuideShowing;
    public boolean isGuideActive; // 用户是否已开始引导流程
    public ImageView ivApp;
    public ImageView ivArrowGuideDeepClean;
    public ImageView ivArrowGuideSpeedup;
    public ImageView ivArrowGuideStorage;
    public ImageView ivBtnBg;
    public ImageView ivCloseGuide;
    public ImageView ivCool;
    public ImageView ivDeepClean;
    public ImageView ivDescGuideDeepClean;
    public ImageView ivDescGuideSpeedup;
    public ImageView ivDescGuideStorage;
    public ImageView ivFinishDot;
    public ImageView ivFun1;
    public ImageView ivFun2;
    public ImageView ivFun3;
    public ImageView ivHomeStatus;
    public ImageView ivSpeedup;
    public ImageView ivVideoClean;
    public ImageView ivWxClean;
    /**
     * Set by reportHomePageShow and cleared by each entry click, so only the first click after a
     * page show reports "firstin".
     */
    public boolean isFirstClick;
    public LinearLayout llFun4;
    public LinearLayout llFun5;
    public LinearLayout llFun6;
    public LottieAnimationView lottieDeepClean;
    public LottieAnimationView lottieDeepCleanGuide;
    public LottieAnimationView lottieScanLine;
    public LottieAnimationView lottieSpeedup;
    public LottieAnimationView lottieSpeedupGuide;
    public LottieAnimationView lottieStorageScan;
    public LottieAnimationView lottieStorageScanGuide;
    public LottieAnimationView lottieStorageScroll;
    public LottieAnimationView lottieStorageScrollGuide;
    public MainPagePresenter homePresenter;
    public View mBgStorage;
    public HomeMarqueeView mHomeMarqueeView;
    public View mInBlueView;
    public View mInScanValueView;
    public TextView mScanTvUnit;
    public TextView mScanTvValue;
    public TextView mTvBottomTips;
    /**
     * These four asset paths are set by showJunkGuideUi. The scroll pair is read later, inside the
     * scan animation's end listener, which is why they are fields and not locals.
     */
    public String storageScanImageFolder;
    public String storageScanAnimFile;
    public String storageScrollImageFolder;
    public ConstraintLayout rootLayout;
    public String storageScrollAnimFile;
    /**
     * Set only in initData. Until then setUserVisibleHint returns early, because the views and the
     * presenter that it touches are not ready yet.
     */
    public boolean isInitialized;
    public TextView tvBtn;
    public TextView tvDescApp;
    public TextView tvDescApp2;
    public TextView tvDescCool;
    public TextView tvDescCool2;
    public TextView tvDescDeepClean;
    public TextView tvDescDeepClean2;
    public TextView tvDescDeepCleanGuide;
    public TextView tvDescSpeedup;
    public TextView tvDescSpeedup2;
    public TextView tvDescSpeedupGuide;
    public TextView tvDescVideoClean;
    public TextView tvDescVideoClean2;
    public TextView tvDescWxClean;
    public TextView tvDescWxClean2;
    /**
     * True while the blue finished state is shown. startBlueScanAnimation uses it as a re-entry
     * guard, and startStorageScanAnimation clears it.
     */
    public boolean isBlueScanning;
    /**
     * Set when the guide is skipped because the l.o check fails. Together with isScanning it keeps
     * the deep clean card from lighting up on that refresh, and updateHomeCards clears it whenever
     * the deep clean card ends up inactive.
     */
    public boolean skipDeepClean;
    /**
     * mScanStepValue is set to one fortieth of fastCleanValue, and mScanProgress is set to 0, when
     * the scan line animation starts.
     */
    public float mScanStepValue;
    public float mScanProgress;
    /**
     * Counts the storage value up from 0 while the scan line plays. The line's end listener
     * cancels it, and onDestroyView cancels it and removes its listeners.
     */
    public ValueAnimator mScanAnimator;
    public Animation mAnimation;
    /**
     * guideFunctionId is the function ID of the guide step on screen, or -1 when none is.
     * pendingGuideId is the ID already clicked in the current step, which turns a second tap into
     * a no-op; each show*Guide method resets it to -1.
     */
    public int guideFunctionId = -1;
    public int pendingGuideId = -1;
    public int guideStep = -1; // 0=清理 1=加速 2=深度清理
    /**
     * Set by showFragment. It is cleared when the page becomes visible again while no guide is
     * showing.
     */
    public boolean isFragmentPushed = false; // Fragment 是否已 push 出去
    /**
     * Set by onAppClick before it starts the app manager activity, and consumed by the next
     * onResume.
     */
    public boolean isAppManagerOpened = false;

    /**
     * Only the view with id lv gets a listener here; it opens the app lock page.
     */
    @Override
    public void initListeners(View contentView) {
        contentView.findViewById(R.id.lv).setOnClickListener(v -> onAppLockClick());

    }

    /**
     * Registers for EventBus events, sets the scan number font, and after the first layout picks
     * the aspect ratio of the storage background.
     */
    @Override
    public void initViews(View rootView) {
        // The check prevents a second registration when the view is rebuilt; onDestroyView
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Typeface typeface = Typeface.createFromAsset(a.a().getAssets(), "fonts/dincondbold.otf");
        mScanTvValue.setTypeface(typeface);

        // The layout listener runs after measurement, when the two values from d.a(getActivity())
        // can be used as width and height.
        mBgStorage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener at once makes the ratio change run a single time. Without
                // it, the setLayoutParams call below would trigger this callback again.
                mBgStorage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] size = d.a(getActivity());
                int width = size[0];
                int height = size[1];

                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBgStorage.getLayoutParams();
                // When height minus width minus d.a(68.0F) is below d.a(230.0F), the background
                // gets the square 360:360 ratio. Otherwise it uses the taller 360:428 ratio.
                if (height - width - d.a(68.0F) < d.a(230.0F)) {
                    params.dimensionRatio = "360:360";
                } else {
                    params.dimensionRatio = "360:428";
                }

                mBgStorage.setLayoutParams(params);
            }
        });

    }

    /**
     * Central handler for the page becoming visible or hidden. When visible, it refreshes the
     * status bar and then either continues the guide, starts it, or refreshes the cards and
     * reports the page show. When hidden, it clears the first-visit flags.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (!isInitialized) {
            return;
        }
        // 返回可见时，重置 pushed 标记
        if (isVisibleToUser && !isGuideShowing && isFragmentPushed) {
            // A page pushed from a guide step keeps this flag set until the guide is finished.
            isFragmentPushed = false;
        }
        if (isVisibleToUser) {
            initImmersionBar();
            // isGuideShowing without isGuideActive is the state that initData leaves behind after
            // it auto-opened the acceleration page on first launch.
            if (isGuideShowing) {
                if (isGuideActive) {
                    // 用户已开始引导，恢复到对应步骤
                    if (guideStep == -1) {
                        // guideStep is -1 after resetGuideState, so the guide is treated as over
                        // and the page falls back to a normal refresh.
                        isGuideShowing = false;
                        updateHomeCards();
                        checkPermissionGuide();
                    } else {
                        restoreGuideState();
                    }
                } else {
                    // Returning from the auto-opened acceleration page: the junk guide starts only
                    // if the l.o check now passes. Otherwise the guide is dropped and deep clean
                    // is held back for this refresh.
                    if (android.support.v7.app.ActionBarActivity.e5.l.o(getContext())) {
                        isGuideShowing = true;
                        showJunkGuide();
                    } else {
                        isGuideShowing = false;
                        skipDeepClean = true;
                        updateHomeCards();
                        checkPermissionGuide();
                        reportHomePageShow(isFirstVisible());
                    }
                }
            } else {
                updateHomeCards();
                reportHomePageShow(isFristIn);
                checkPermissionGuide();
            }
        } else {
            // Leaving the page ends the first-visit state, so the next show reports "UnFirstin".
            isFristIn = false;
            AnalyticsConfig.clearNewFlash();
        }
    }

    /**
     * A hidden change is forwarded as a visibility change, so a page brought back by the back
     * stack is refreshed through the same path as a tab switch.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // replaceFragment hides this page and the back-stack pop shows it again.
        setUserVisibleHint(!hidden);
    }

    /**
     * The presenter is created here, so it exists before initData, the scan animations and
     * jumpToSettingsPage use it.
     */
    @Override
    public void addPresenters(List<android.support.v7.app.ActionBarActivity.m4.BasePresenter> presenters) {
        homePresenter = new MainPagePresenter(getActivity());
        presenters.add(homePresenter);
    }

    /**
     * 按下返回键时调用
     */
    @Override
    public boolean interceptBackPress() {
        // While the guide overlay is up, back closes the guide and consumes the press instead of
        // leaving the page.
        if (isGuideShowing) {
            onGuideCloseClick();
            return true; // 代表拦截成功

        }
        return super.interceptBackPress();

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Marks the fragment initialized before any refresh, so that setUserVisibleHint calls
        // which arrive later are not ignored.
        isFristIn = AnalyticsConfig.isNewFlash();
        isInitialized = true;
        // On first visit with the l.o check failing, the cards are not built yet. isGuideShowing
        // is set, and the acceleration page is pushed right away; setUserVisibleHint decides what
        // follows when the page returns.
        if (isFirstVisible()) {
            // 首次启动且没有存储权限，直接进入加速页
            if (!android.support.v7.app.ActionBarActivity.e5.l.o(getContext())) {

                isGuideShowing = true;
                showFragment(PhoneAccelerationFragment.newInstance("AutoSpeeding"));
            } else {
                updateHomeCards();
                reportHomePageShow(isFristIn);
                checkPermissionGuide();
            }

        } else {
            updateHomeCards();
            reportHomePageShow(isFristIn);
            checkPermissionGuide();
            // 有功能参数时跳转到对应功能页
            Bundle arg = getArguments();
            // The function ID comes from newInstance and is read only on visits that are not the
            // first. 1002, 1003, 1009 and 1010 open their pages; -1 or any other value leaves the
            // home page as it is.
            if (arg != null) {
                int functionId = arg.getInt("GO_FUNCTION_ID", -1);
                switch (functionId) {
                    case 1002: // 加速
                        onAccelerationClick();
                        break;

                    case 1003: // 降温
                        onCoolClick();
                        break;

                    case 1009: // 清理
                        onCleanClick();
                        break;

                    case 1010: // 深度清理
                        onDeepCleanClick();
                        break;
                }
            }
        }


    }

    /**
     * Subscribed but empty, so h events have no effect on this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showInit(h event) {
    }

    /**
     * On SDK levels up to LOLLIPOP the check is skipped and mode stays 0, which equals
     * AppOpsManager.MODE_ALLOWED, so the method returns true there. Above that level it asks
     * AppOpsManager for the usage stats op for this process's uid, with a.b() passed as the
     * package name.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public final boolean isUsageStatsGranted() {
        AppOpsManager appOpsManager = (AppOpsManager) getActivity().getSystemService(Context.APP_OPS_SERVICE);
        int mode = 0;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), a.b());
        }
        return (mode == AppOpsManager.MODE_ALLOWED);
    }


    /**
     * 检查权限状态，有未授权项时上报权限入口展示
     */
    public final void checkPermissionGuide() {
        // Counts how many of the two checks, l.o and l.d, fail. When none fail, the entry
        // animation is cancelled and nothing is reported. Otherwise the "pmsionEtrShow" event is
        // sent with the first-visit flag.
        int count = 0;
        // 检查存储权限
        if (!android.support.v7.app.ActionBarActivity.e5.l.o(getActivity())) {
            count++;
        }
        if (!android.support.v7.app.ActionBarActivity.e5.l.d(getActivity())) {
            count++;
        }
        PrefsHelper.getGlobalInstance().getBoolean("isHomeGarbageCleanClickFirst", true);

        if (count == 0) {
            if (mAnimation != null) {
                mAnimation.cancel();
            }
            return;
        }
        android.support.v7.app.ActionBarActivity.e4.a.a("pmsionEtrShow",
                new String[]{"ifFirst", isFristIn ? "firstin" : "UnFirstin"});
    }

    /**
     * Each of the three entry points sets the step index used by restoreGuideState and by the
     * event index (step + 1), then shows its function's guide. Junk clean is step 0, acceleration
     * is step 1, and deep clean is step 2.
     */
    public final void showJunkGuide() {
        pendingGuideId = -1;
        guideStep = 0;
        showGuide(1009);
    }

    public final void showAccelerationGuide() {
        pendingGuideId = -1;
        guideStep = 1;
        showGuide(1002);
    }


    public final void showDeepCleanGuide() {
        pendingGuideId = -1;
        guideStep = 2;
        showGuide(1010);
    }

    /**
     * Marks the guide as active and showing, draws the overlay for the function, and reports
     * "NewGuideShow". The function item name defaults to "DeepClean", which is also what 1010 and
     * any other ID report.
     */
    public final void showGuide(int functionId) {
        guideFunctionId = functionId;
        isGuideActive = true;
        isGuideShowing = true;
        // The storage permission value in the event is the result of the l.o check.
        String item = "DeepClean";
        switch (functionId) {
            case 1002: // 加速
                showAccelerationGuideUi();
                item = "myPhoneSpeeding";
                break;
            case 1009: // 清理
                showJunkGuideUi();
                item = "junkCleaning";
                break;
            case 1010: // 深度清理
                showDeepCleanGuideUi();
                break;
        }
        android.support.v7.app.ActionBarActivity.e4.a.a("NewGuideShow",
                new String[]{"index", String.valueOf(guideStep + 1), "guideItem", "Masking", "functionItem", item,
                "storagePermission", String.valueOf(android.support.v7.app.ActionBarActivity.e5.l.o(getActivity()))});
    }

    /**
     * Shows the overlay for the acceleration step. The real acceleration container is made
     * INVISIBLE so that the guide copy takes its place without a layout shift, and the junk and
     * deep clean guide views and animations are stopped.
     */
    public final void showAccelerationGuideUi() {
        // 显示引导相关视图
        ivCloseGuide.setVisibility(View.VISIBLE);
        bgOverLayGuide.setVisibility(View.VISIBLE);
        // 隐藏原内容容器
        containerSpeedup.setVisibility(View.INVISIBLE);
        containerDeepClean.setVisibility(View.VISIBLE);

        // 隐藏深度清理相关引导
        containerDeepCleanGuide.setVisibility(View.GONE);
        ivArrowGuideDeepClean.setVisibility(View.GONE);
        ivDescGuideDeepClean.setVisibility(View.GONE);

        // 隐藏存储相关引导
        lottieStorageScanGuide.setVisibility(View.GONE);
        lottieStorageScrollGuide.setVisibility(View.GONE);
        ivArrowGuideStorage.setVisibility(View.GONE);
        ivDescGuideStorage.setVisibility(View.GONE);
        // Clearing this path also matters in updateHomeCards, which sets it to null after any
        // clean has been recorded.
        storageScanAnimFile = null;
        if (lottieStorageScanGuide.isAnimating()) {
            lottieStorageScanGuide.cancelAnimation();
        }
        if (lottieStorageScrollGuide.isAnimating()) {
            lottieStorageScrollGuide.cancelAnimation();
        }
        if (lottieDeepCleanGuide.isAnimating()) {
            lottieDeepCleanGuide.cancelAnimation();
        }
        // 显示加速引导
        containerSpeedupGuide.setVisibility(View.VISIBLE);
        ivArrowGuideSpeedup.setVisibility(View.VISIBLE);
        ivDescGuideSpeedup.setVisibility(View.VISIBLE);

        // 播放加速动画
        lottieSpeedupGuide.playAnimation();
        // randomPercent falls in 70 to 89 and is stored through setShavcv, so updateHomeCards
        // later reuses the same figure instead of drawing a new one.
        tvDescSpeedupGuide.setTextColor(getResources().getColor(R.color.c0));
        // 设置加速百分比文本
        int randomPercent = new Random().nextInt(20) + 70;
        AnalyticsConfig.setShavcv(randomPercent);
        String str = getString(R.string.e5, randomPercent);
        SpannableString ss = new SpannableString(str);

        // 数字加粗
        Object isBoldSpan = new StyleSpan(Typeface.BOLD); // 加粗

        // The bold span assumes the formatted string starts with the number and one more
        // character. For 78 it covers indices 0 to 3, and the size span covers the rest of the
        // string.
        int numEndIndex = String.valueOf(randomPercent).length() + 1;
        ss.setSpan(isBoldSpan, 0, numEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置其余文字字号（放在另一个 span 中）

        int unitStart = numEndIndex;
        int unitEnd = str.length();
        // The rest of the text is given the size returned by d.b(12.0F). AbsoluteSizeSpan reads
        // that value as pixels.
        Object sizeSpan = new AbsoluteSizeSpan((int) d.b(12.0F));
        ss.setSpan(sizeSpan, unitStart, unitEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDescSpeedupGuide.setText(ss);
        tvDescSpeedup.setText(ss);
        tvDescSpeedup2.setText(ss);

        // Claims the single highlight for acceleration, so the next updateHomeCards keeps this
        // text rather than building a new one.
        scanFunctionId = 1002;
    }


    /**
     * Shows the junk clean overlay and plays two Lottie clips in sequence. The scan clip plays
     * once; on its end, the looping scroll clip replaces it and the storage arrow is re-anchored
     * below view ku.
     */
    public final void showJunkGuideUi() {
        containerSpeedupGuide.setVisibility(View.GONE);
        ivArrowGuideSpeedup.setVisibility(View.GONE);
        ivDescGuideStorage.setVisibility(View.GONE);
        containerDeepCleanGuide.setVisibility(View.GONE);
        ivArrowGuideDeepClean.setVisibility(View.GONE);
        ivDescGuideDeepClean.setVisibility(View.GONE);

        // 再把存储相关内容显示出来
        ivCloseGuide.setVisibility(View.VISIBLE);
        bgOverLayGuide.setVisibility(View.VISIBLE);
        ivArrowGuideStorage.setVisibility(View.VISIBLE);
        ivDescGuideStorage.setVisibility(View.VISIBLE);
        lottieStorageScanGuide.setVisibility(View.VISIBLE);

        // 动画显示
        storageScanImageFolder = "lottie_storage_scan_1.8/images";
        storageScanAnimFile = "lottie_storage_scan_1.8/1.8.json";
        storageScrollImageFolder = "lottie_storage_scroll_1.8/images";
        storageScrollAnimFile = "lottie_storage_scroll_1.8/xunhuan.json";
        lottieStorageScanGuide.setImageAssetsFolder(storageScanImageFolder);
        lottieStorageScanGuide.setAnimation(storageScanAnimFile);
        // The listener is removed in its own end callback, so a later playAnimation on this view
        // does not start the scroll clip again.
        lottieStorageScanGuide.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                lottieStorageScanGuide.removeAllAnimatorListeners();
                // 播放第二段
                lottieStorageScrollGuide.setVisibility(View.VISIBLE);
                lottieStorageScrollGuide.setImageAssetsFolder(storageScrollImageFolder);
                lottieStorageScrollGuide.setAnimation(storageScrollAnimFile);

                // The scroll clip repeats from the start without end. It is stopped by
                // hideAllGuides, by the other guide UIs, by restoreGuideState or by onDestroyView.
                lottieStorageScrollGuide.setRepeatCount(ValueAnimator.INFINITE);
                lottieStorageScrollGuide.setRepeatMode(ValueAnimator.RESTART);
                // The scan clip is hidden only once the scroll clip has actually started, which
                // avoids a blank frame between the two. The listener then removes itself.
                lottieStorageScrollGuide.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        lottieStorageScrollGuide.removeAllAnimatorListeners();
                        lottieStorageScanGuide.setVisibility(View.GONE);
                    }
                });

                lottieStorageScrollGuide.playAnimation();
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivArrowGuideStorage.getLayoutParams();
                params.topToBottom = R.id.ku;
                ivArrowGuideStorage.setLayoutParams(params);


            }
        });
        // Starting the scan clip here is what sets off the chain above.
        lottieStorageScanGuide.playAnimation();
    }

    /**
     * Mirror of the acceleration guide. The deep clean container is made INVISIBLE, the speed up
     * container is shown again, and the deep clean guide copy is shown with a made-up cleanable
     * size.
     */
    public final void showDeepCleanGuideUi() {
        // 显示引导相关视图
        ivCloseGuide.setVisibility(View.VISIBLE);
        bgOverLayGuide.setVisibility(View.VISIBLE);
        containerSpeedup.setVisibility(View.VISIBLE);

        // 隐藏加速相关引导
        containerSpeedupGuide.setVisibility(View.GONE);
        ivArrowGuideSpeedup.setVisibility(View.GONE);
        ivDescGuideSpeedup.setVisibility(View.GONE);

        containerDeepClean.setVisibility(View.INVISIBLE);

        lottieStorageScanGuide.setVisibility(View.GONE);
        lottieStorageScrollGuide.setVisibility(View.GONE);
        ivArrowGuideStorage.setVisibility(View.GONE);
        ivDescGuideStorage.setVisibility(View.GONE);
        storageScanAnimFile = null;
        if (lottieStorageScanGuide.isAnimating()) {
            lottieStorageScanGuide.cancelAnimation();
        }
        if (lottieStorageScrollGuide.isAnimating()) {
            lottieStorageScrollGuide.cancelAnimation();
        }
        if (lottieSpeedupGuide.isAnimating()) {
            lottieSpeedupGuide.cancelAnimation();
        }

        // 显示深度清理引导
        containerDeepCleanGuide.setVisibility(View.VISIBLE);
        ivArrowGuideDeepClean.setVisibility(View.VISIBLE);
        ivDescGuideDeepClean.setVisibility(View.VISIBLE);

        // 播放深度清理动画
        lottieDeepCleanGuide.playAnimation();

        // 设置可清理大小文本

        float randomSize = new Random().nextInt(800) + 1000;
        // randomSize falls in 1000 to 1799 and is stored through setShdcv for later card
        // refreshes.
        AnalyticsConfig.setShdcv(randomSize);
        DecimalFormat decimalFormat;
        String str;
        // Values above 1000 are shown in GB with up to one decimal, so 1320 becomes 1.3GB. The
        // value 1000 itself is the only draw that takes the MB branch and reads 1000MB.
        if (randomSize > 1000) {
            decimalFormat = new DecimalFormat("#.#GB");
            str = decimalFormat.format(randomSize / 1000);
        } else {
            decimalFormat = new DecimalFormat("#MB");
            str = decimalFormat.format(randomSize);
        }

        String str1 = getString(R.string.c_, str);
        SpannableString ss = new SpannableString(str1);

        // 数字加粗
        Object isBoldSpan = new StyleSpan(Typeface.BOLD); // 加粗

        // Here the bold span covers the whole formatted size including its unit, for example the
        // five characters of 1.3GB, and the rest of the string gets the smaller size.
        int numEndIndex = str.length();
        ss.setSpan(isBoldSpan, 0, numEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置其余文字字号（放在另一个 span 中）

        int unitStart = numEndIndex;
        int unitEnd = str1.length();
        Object sizeSpan = new AbsoluteSizeSpan((int) d.b(12.0F));
        ss.setSpan(sizeSpan, unitStart, unitEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvDescDeepCleanGuide.setText(ss);
        tvDescDeepClean.setText(ss);
        tvDescDeepClean2.setText(ss);

        scanFunctionId = 1010;
    }

    /**
     * Removes every guide view, shows both real containers again, stops the guide and card
     * animations, then reports the page show as a first visit and re-checks permissions.
     */
    public final void hideAllGuides() {
        // 隐藏所有引导相关视图
        ivCloseGuide.setVisibility(View.GONE);
        bgOverLayGuide.setVisibility(View.GONE);

        // 隐藏加速引导
        containerSpeedupGuide.setVisibility(View.GONE);
        ivArrowGuideSpeedup.setVisibility(View.GONE);
        ivDescGuideSpeedup.setVisibility(View.GONE);

        // 隐藏深度清理引导
        containerDeepCleanGuide.setVisibility(View.GONE);
        ivArrowGuideDeepClean.setVisibility(View.GONE);
        ivDescGuideDeepClean.setVisibility(View.GONE);

        // 隐藏存储相关引导
        lottieStorageScanGuide.setVisibility(View.GONE);
        lottieStorageScrollGuide.setVisibility(View.GONE);
        ivArrowGuideStorage.setVisibility(View.GONE);
        ivDescGuideStorage.setVisibility(View.GONE);

        // 显示原内容容器
        containerSpeedup.setVisibility(View.VISIBLE);
        containerDeepClean.setVisibility(View.VISIBLE);

        // 停止动画
        if (lottieStorageScanGuide.isAnimating()) {
            lottieStorageScanGuide.cancelAnimation();
        }
        if (lottieStorageScrollGuide.isAnimating()) {
            lottieStorageScrollGuide.cancelAnimation();
        }
        if (lottieSpeedupGuide.isAnimating()) {
            lottieSpeedupGuide.cancelAnimation();
        }
        if (lottieDeepClean.isAnimating()) {
            lottieDeepClean.cancelAnimation();
        }

        // true is always passed here, so closing or finishing the guide resets isFirstClick to
        // true and reports "firstin".
        reportHomePageShow(true);

        checkPermissionGuide();
    }

    // 返回 [min, max) 范围内的随机整数
    public final int randomInRange(int min, int max) {
        // Math.random is below 1, so the result never reaches max. For example, (600, 1000) gives
        // 600 to 999.
        return (int) (Math.floor(Math.random() * (max - min)) + min);
    }

    /**
     * Puts the storage card in its red scanning state. It loads or creates the persisted cleanable
     * size, grows it with elapsed time, counts it up on screen while the scan line plays, and then
     * shows the result in the marquee.
     */
    public final void startStorageScanAnimation() {
        // isScanning is static, so a scan already shown, even by an earlier instance whose view
        // was not destroyed, is not restarted.
        if (isScanning) return;
        fastCleanValue = AnalyticsConfig.getFastCleanRandomValue();
        long time = AnalyticsConfig.getFastCleanToRedTime();
        if (mInBlueView.getVisibility() == View.VISIBLE) {
            mInBlueView.setVisibility(View.GONE);
        }
        // No stored value: a new one is drawn and stored with the current time. When the
        // preference "secondFastCleanRandomValue" is set the range is 600 to 999, otherwise it is
        // 2290 to 3997.
        if (fastCleanValue <= 0) {
            if (PrefsHelper.getGlobalInstance().getBoolean("secondFastCleanRandomValue", false)) {
                fastCleanValue = randomInRange(600, 1000);
                AnalyticsConfig.setFastCleanRandomValue(fastCleanValue);
                AnalyticsConfig.setFastCleanToRedTime(System.currentTimeMillis());
            } else {
                fastCleanValue = randomInRange(2290, 3998);
                AnalyticsConfig.setFastCleanRandomValue(fastCleanValue);
                AnalyticsConfig.setFastCleanToRedTime(System.currentTimeMillis());
            }

        }
        // The time was read before the block above, so the growth measures from the previously
        // stored time.
        long l = System.currentTimeMillis() - time;
        long seconds = l / 1000;
        // After more than 180 seconds, and only when a time was stored, the value grows by
        // 10·ln(seconds) but never by less than 100. At 3600 s this gives 81.9, so 100 is added;
        // at 86400 s it gives about 113.7.
        if (seconds > 180 && time > 0) {
            float z = (float) (10 * Math.log(seconds));
            z = (z > 100) ? z : 100;
            fastCleanValue += z;
        }
        DebugLog.debug("FAST_SCAN", "showRedStorageScanAnim  mfastGarbageValue2:" + fastCleanValue);

        // The red state begins here, so later calls skip straight out, and the blue guard is
        // cleared so that a finished state can be shown again later.
        isScanning = true;
        AnalyticsConfig.setIsFirstScan(true);
        // 开始扫描动画
        isBlueScanning = false;

        // 启动数字动画
        mScanAnimator = ValueAnimator.ofFloat(0, fastCleanValue);
        // A 10 ms duration makes the count-up finish almost at once after the scan line starts.
        mScanAnimator.setDuration(1 * 10);
        mScanAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mScanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The number is shown in MB below 1000 and in GB at or above it. For example, 640
                // shows 640 MB, and 3120 shows 3.1 GB.
                float val = (float) animation.getAnimatedValue();
                if (val < 1000.0f) {
                    String scanValue2 = String.format(Locale.getDefault(), "%.0f", val);
                    mScanTvValue.setText(scanValue2);
                    mScanTvUnit.setText("MB");
                } else {
                    String scanValue2 = String.format(Locale.getDefault(), "%.1f", val / 1000.0f);
                    mScanTvValue.setText(scanValue2);
                    mScanTvUnit.setText("GB");
                }
            }
        });

        // The breathing clip loops on the card background until startBlueScanAnimation swaps it or
        // onDestroyView cancels it.
        lottieStorageScan.setImageAssetsFolder("home_breathe");
        lottieStorageScan.setAnimation("home_breathe.json");
        lottieStorageScan.enableMergePathsForKitKatAndAbove(true);
        lottieStorageScan.loop(true);
        lottieStorageScan.useHardwareAcceleration(true);
        lottieStorageScan.playAnimation();

        // The scan line is not set to loop. Its end listener is what moves the card to the marquee
        // result.
        lottieScanLine.setVisibility(View.VISIBLE);
        mInBlueView.setVisibility(View.GONE);
        // 播放第二段
        lottieScanLine.setImageAssetsFolder("home_scan_line");
        lottieScanLine.setAnimation("home_scan_line.json");
        lottieScanLine.enableMergePathsForKitKatAndAbove(true);
        lottieScanLine.useHardwareAcceleration(true);
        lottieScanLine.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                DebugLog.debug("wsLog", "onAnimationStart");

                // On start, the scan value view is shown, presenter monitoring is switched on, and
                // the count-up begins; each of these is tied to the visible start of the line.
                mScanStepValue = fastCleanValue / 40.0f;
                mScanProgress = 0;
                mInScanValueView.setVisibility(View.VISIBLE);
                // Monitoring is switched off again in onAnimationEnd, so the two calls bracket the
                // scan line's run.
                homePresenter.startMonitoring(true);
                mScanAnimator.start();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                DebugLog.debug("wsLog", "onAnimationEnd");

                // The listener removes itself, so that replaying lottieScanLine later does not
                // repeat these steps with a second marquee.
                lottieScanLine.cancelAnimation();
                lottieScanLine.removeAllAnimatorListeners();

                homePresenter.startMonitoring(false);
                mScanAnimator.cancel();

                // Two marquee items are inflated. Only the first one is filled here, with the
                // final size, using the same MB and GB rule as the count-up.
                View tipItem = LayoutInflater.from(getActivity()).inflate(R.layout.ck, null);
                View tipItem2 = LayoutInflater.from(getActivity()).inflate(R.layout.cl, null);
                TextView scanValue2 = (TextView) tipItem.findViewById(R.id.w6);
                TextView scanUnit2 = (TextView) tipItem.findViewById(R.id.w1);
                Typeface typeface = Typeface.createFromAsset(a.a().getAssets(), "fonts/dincondbold.otf");
                scanValue2.setTypeface(typeface);
                if (fastCleanValue < 1000.0f) {
                    scanValue2.setText(String.format(Locale.getDefault(), "%.0f", fastCleanValue));
                    scanUnit2.setText("MB");
                } else {
                    scanValue2.setText(String.format(Locale.getDefault(), "%.1f", fastCleanValue / 1000.0f));
                    scanUnit2.setText("GB");
                }
                List<View> views = new ArrayList<>();
                views.add(tipItem);
                views.add(tipItem2);
                // The scan line is hidden only after the marquee has its items, so the card always
                // shows one of the two.
                mHomeMarqueeView.setItems(views);
                mHomeMarqueeView.setVisibility(View.VISIBLE);
                lottieScanLine.setVisibility(View.GONE);
            }
        });
        lottieScanLine.playAnimation();

    }

    /**
     * Puts the storage card in its blue finished state. It clears the scan flag and the stored
     * size, empties the marquee, loops the blue clip, and shows free and total storage.
     */
    public final void startBlueScanAnimation() {
        if (isBlueScanning) return;
        isBlueScanning = true;
        isScanning = false;
        AnalyticsConfig.setIsFirstScan(false);
        // Storing 0 makes the next startStorageScanAnimation draw a new size, since it regenerates
        // when the value is 0 or less.
        AnalyticsConfig.setFastCleanRandomValue(0f);
        fastCleanValue = AnalyticsConfig.getFastCleanRandomValue();
        // The marquee is stopped and emptied only if it was shown, so its two items are not left
        // flipping behind the blue view.
        if (mHomeMarqueeView.getVisibility() == View.VISIBLE) {
            mHomeMarqueeView.setVisibility(View.GONE);
            mHomeMarqueeView.stopFlipping();
            mHomeMarqueeView.removeAllViews();
            mHomeMarqueeView.clearAnimation();
        }
        lottieStorageScan.setImageAssetsFolder("lottie_storage_blue/images");
        lottieStorageScan.setAnimation("lottie_storage_blue/bluebg.json");
        lottieStorageScan.enableMergePathsForKitKatAndAbove(true);
        lottieStorageScan.loop(true);
        lottieStorageScan.useHardwareAcceleration(true);
        lottieStorageScan.playAnimation();
        mInBlueView.setVisibility(View.VISIBLE);
        TextView scanValue2 = (TextView) mInBlueView.findViewById(R.id.w6);
        TextView scanUnit2 = (TextView) mInBlueView.findViewById(R.id.t3);

        // Both values are treated as byte counts and divided by 1024 three times with one decimal.
        // For example, 32212254720 becomes 30.
        long availableStorage = o.a();
        long totalStorage = o.b();

        DecimalFormat decimalFormat = new DecimalFormat("#.#");

        String freeSizeStr = decimalFormat.format(availableStorage / 1024f / 1024f / 1024f);
        String totalSizeStr = decimalFormat.format(totalStorage / 1024f / 1024f / 1024f);

        // 设置字符串到 TextView
        String string = getString(R.string.g_, freeSizeStr, totalSizeStr);

        // The first text view is given a fixed action label, and the free and total figures go
        // into the second one.
        scanValue2.setText("点击清理");
        scanUnit2.setText(string);

    }

    /**
     * 刷新主页卡片
     */
    public final void updateHomeCards() {
        // Rebuilds every card from stored times. The storage card turns red or blue from the last
        // clean time. The function cards are then checked in order (acceleration, deep clean,
        // cooling, video, WX, app) and a card lights up only if no earlier card already holds
        // scanFunctionId.
        DebugLog.error("test", "=====> startScan");
        long l = AnalyticsConfig.getGarbageCleanTime();
        // Once a clean has been recorded the guide scan path is dropped; before that it is kept.
        storageScanAnimFile = l > 0 ? null : storageScanAnimFile;

        long time = System.currentTimeMillis() - l;
        // A time of 0 means no clean has been recorded, so the card shows red. A clean less than
        // 20 minutes (1,200,000 ms) ago shows blue, and anything older returns to red.
        if (l == 0) {
            startStorageScanAnimation();
            ivHomeStatus.setImageResource(R.drawable.k9);
            ivBtnBg.setImageResource(R.drawable.jz);
            tvBtn.setText("点击清理");
            ivFinishDot.setVisibility(View.VISIBLE);
        } else if (time < 20 * 60 * 1000) {
            startBlueScanAnimation();
            ivHomeStatus.setImageResource(R.drawable.k8);
            ivBtnBg.setImageResource(R.drawable.jy);
            tvBtn.setText("清理完成");
            ivFinishDot.setVisibility(View.GONE);
        } else {
            startStorageScanAnimation();
            ivHomeStatus.setImageResource(R.drawable.k9);
            ivBtnBg.setImageResource(R.drawable.jz);
            tvBtn.setText("点击清理");
            ivFinishDot.setVisibility(View.VISIBLE);
        }

        // 检查卡片是否被屏蔽
        boolean isBlock = AnalyticsConfig.isHomeCardBlocked();
        boolean isAccelerationActive = false;
        // Acceleration lights up when it is not blocked, when no other card holds the highlight,
        // and when at least 20 minutes have passed since the last acceleration.
        if (!isBlock && (scanFunctionId == -1 || scanFunctionId == 1002)) {
            if (System.currentTimeMillis() - AnalyticsConfig.getPhoneAccelerationTime() >= 20 * 60 * 1000) {
                tvDescSpeedup.setVisibility(View.VISIBLE);
                tvDescSpeedup2.setVisibility(View.VISIBLE);
                AnalyticsConfig.setPhoneSpeeding(true);
                isAccelerationActive = true;
                ivSpeedup.setVisibility(View.GONE);
                // 设置图标与描述颜色
                ivSpeedup.setImageResource(R.drawable.jo);
                if (lottieSpeedup.getVisibility() != View.VISIBLE) {
                    lottieSpeedup.setVisibility(View.VISIBLE);
                    lottieSpeedup.playAnimation();
                }


                // The text is built only when the highlight is free. If 1002 was already claimed,
                // for example by the guide, the existing text is kept.
                if (scanFunctionId == -1) {
                    // 设置加速百分比文本
                    int randomPercent = AnalyticsConfig.getShavcv();
                    // 0 means no percent has been stored yet, so a new one from 50 to 82 is drawn
                    // and stored.
                    if (randomPercent == 0) {
                        randomPercent = randomInRange(50, 83);
                        AnalyticsConfig.setShavcv(randomPercent);
                    }
                    String str = getString(R.string.e5, randomPercent);
                    SpannableString ss = new SpannableString(str);

                    // 数字加粗
                    Object isBoldSpan = new StyleSpan(Typeface.BOLD); // 加粗

                    // As in the guide, the bold span covers the digits plus one more character.
                    // For 65 that is indices 0 to 3.
                    int numEndIndex = String.valueOf(randomPercent).length() + 1;
                    ss.setSpan(isBoldSpan, 0, numEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // 设置其余文字字号（放在另一个 span 中）

                    int unitStart = numEndIndex;
                    int unitEnd = str.length();
                    Object sizeSpan = new AbsoluteSizeSpan((int) d.b(12.0F));
                    ss.setSpan(sizeSpan, unitStart, unitEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvDescSpeedup.setText(ss);
                    tvDescSpeedup2.setText(ss);
                    scanFunctionId = 1002;
                }

            }
        }
        // The inactive state releases the highlight only if acceleration held it, so a highlight
        // owned by another card is left alone.
        if (!isAccelerationActive) {
            tvDescSpeedup.setVisibility(View.INVISIBLE);
            tvDescSpeedup2.setVisibility(View.INVISIBLE);
            AnalyticsConfig.setPhoneSpeeding(false);
            lottieSpeedup.cancelAnimation();
            lottieSpeedup.setVisibility(View.GONE);
            ivSpeedup.setVisibility(View.VISIBLE);
            // 重置为灰色状态
            ivSpeedup.setImageResource(R.drawable.jn);
            // Releasing 1002 lets the cards checked next claim the highlight on this same pass.
            if (scanFunctionId == 1002) {
                scanFunctionId = -1;
            }
        }
        // 深度清理
        boolean isDeepCleanActive = false;

        // Deep clean needs acceleration to be inactive, needs the highlight to be free or already
        // its own, and must not be in a state where the guide was skipped while a scan is running.
        if (!isBlock && !isAccelerationActive && (!skipDeepClean || !isScanning) && (scanFunctionId == -1 || scanFunctionId == 1010)) {
            if (System.currentTimeMillis() - AnalyticsConfig.getDeepCleanTime() >= 20 * 60 * 1000) {
                tvDescDeepClean.setVisibility(View.VISIBLE);
                tvDescDeepClean2.setVisibility(View.VISIBLE);
                AnalyticsConfig.setDeepClean(true);
                isDeepCleanActive = true;
                ivDeepClean.setVisibility(View.GONE);
                ivDeepClean.setImageResource(R.drawable.jl);
                if (lottieDeepClean.getVisibility() != View.VISIBLE) {
                    lottieDeepClean.setVisibility(View.VISIBLE);
                    lottieDeepClean.playAnimation();
                }

                // The stored deep clean size is reused if present. Otherwise it is derived from
                // the stored storage-card size so that the deep figure stays at or above it.
                if (scanFunctionId == -1) {
                    deepCleanValue = AnalyticsConfig.getShdcv();
                    long deepCleanScanTime = AnalyticsConfig.getDeepCleanToRedTime();
                    if (deepCleanValue == 0f) {
                        // With the "Fistshdcv" preference set, a storage size below 600 gives 600
                        // to 999, above 1000 gives that size up to size + 499, and otherwise the
                        // size up to 999. For example, 1200 gives 1200 to 1699.
                        if (PrefsHelper.getGlobalInstance().getBoolean("Fistshdcv", false)) {
                            int temFastCleanValue = (int) AnalyticsConfig.getFastCleanRandomValue();
                            if (temFastCleanValue < 600) {
                                deepCleanValue = randomInRange(600, 1000);
                            } else if (temFastCleanValue > 1000) {
                                deepCleanValue = randomInRange(temFastCleanValue, temFastCleanValue + 500);
                            } else {
                                deepCleanValue = randomInRange(temFastCleanValue, 1000);
                            }
                            AnalyticsConfig.setShdcv(deepCleanValue);
                            AnalyticsConfig.setDeepCleanToRedTime(System.currentTimeMillis());
                        } else {
                            // Without the preference, the same scheme uses 2290 and 3999 as
                            // bounds. A size of 3000 gives 3000 to 3998, and 4200 gives 4200 to
                            // 4699.
                            int temFastCleanValue = (int) AnalyticsConfig.getFastCleanRandomValue();
                            if (temFastCleanValue < 2290) {
                                deepCleanValue = randomInRange(2290, 3999);
                            } else if (temFastCleanValue > 3999) {
                                deepCleanValue = randomInRange(temFastCleanValue, temFastCleanValue + 500);
                            } else {
                                deepCleanValue = randomInRange(temFastCleanValue, 3999);
                            }
                            AnalyticsConfig.setShdcv(deepCleanValue);
                            AnalyticsConfig.setDeepCleanToRedTime(System.currentTimeMillis());

                        }
                    }
                    // Time growth works as on the storage card: more than 180 seconds since the
                    // stored time adds at least 100. The grown value is not written back, so each
                    // refresh grows it again from the stored base.
                    long l1 = System.currentTimeMillis() - deepCleanScanTime;
                    long seconds = l1 / 1000;
                    if (seconds > 180 && deepCleanScanTime > 0) {
                        float z = (float) (10 * Math.log(seconds));
                        z = (z > 100) ? z : 100;
                        deepCleanValue += z;
                    }
                    DebugLog.debug("FAST_SCAN", "mDeepCleanGarbageValue  mDeepCleanGarbageValue:" + deepCleanValue);
                    DecimalFormat decimalFormat;
                    String str;
                    // 1450 is shown as 1.4 or 1.5 GB depending on float rounding, while 860 is
                    // shown as 860MB; the bold span then covers the whole size string.
                    if (deepCleanValue > 1000) {
                        decimalFormat = new DecimalFormat("#.#GB");
                        float randomSize = deepCleanValue / 1000;
                        str = decimalFormat.format(randomSize);
                    } else {
                        decimalFormat = new DecimalFormat("#MB");
                        str = decimalFormat.format(deepCleanValue);
                    }

                    String str1 = getString(R.string.c_, str);
                    SpannableString ss = new SpannableString(str1);

                    // 数字加粗
                    Object isBoldSpan = new StyleSpan(Typeface.BOLD); // 加粗

                    int numEndIndex = str.length();
                    ss.setSpan(isBoldSpan, 0, numEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // 设置其余文字字号（放在另一个 span 中）

                    int unitStart = numEndIndex;
                    int unitEnd = str1.length();
                    Object sizeSpan = new AbsoluteSizeSpan((int) d.b(12.0F));
                    ss.setSpan(sizeSpan, unitStart, unitEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    tvDescDeepClean.setText(ss);
                    tvDescDeepClean2.setText(ss);
                    scanFunctionId = 1010;
                }

            }
        }

        // An inactive deep clean card also clears skipDeepClean, so the hold lasts only until the
        // card is next found inactive.
        if (!isDeepCleanActive) {
            skipDeepClean = false;
            tvDescDeepClean.setVisibility(View.INVISIBLE);
            tvDescDeepClean2.setVisibility(View.GONE);
            AnalyticsConfig.setDeepClean(false);
            ivDeepClean.setVisibility(View.VISIBLE);
            lottieDeepClean.cancelAnimation();
            lottieDeepClean.setVisibility(View.GONE);
            // 重置为灰色状态
            ivDeepClean.setImageResource(R.drawable.jk);
            if (scanFunctionId == 1010) {
                scanFunctionId = -1;
            }
        }
        // Cooling needs both acceleration and deep clean to be inactive, a free or own highlight,
        // and 20 minutes since the last cooling. Its text is drawn again on each refresh and is
        // not stored.
        if (!isBlock && !isAccelerationActive && !isDeepCleanActive && (scanFunctionId == -1 || scanFunctionId == 1003) && System.currentTimeMillis() - AnalyticsConfig.getPhoneCoolingTime() >= 20 * 60 * 1000) {
            // 降温头像和描述显示为彩色状态
            ivCool.setImageResource(R.drawable.ji);
            tvDescCool.setVisibility(View.VISIBLE);
            tvDescCool2.setVisibility(View.VISIBLE);
            // 设置温度文本
            int randomTemp = new Random().nextInt(2) + 4;
            // randomTemp is 4 or 5.
            String s = String.valueOf(randomTemp);
            String str = getString(R.string.c9, randomTemp);
            SpannableString ss = new SpannableString(str);

            //数字加粗
            Object isBoldSpan = new StyleSpan(Typeface.BOLD); // 加粗
            // The bold span length is the digit count plus 4, so for 5 it covers indices 0 to 5.
            // This assumes the formatted string puts three characters before the digit and one
            // after it.
            int numEndIndex = s.length() + 3 + 1;
            ss.setSpan(isBoldSpan, 0, numEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 设置 ℃ 字号（放在另一个 span 中）
            int unitStart = numEndIndex;
            int unitEnd = str.length();
            Object sizeSpan = new AbsoluteSizeSpan((int) d.b(12.0F));
            ss.setSpan(sizeSpan, unitStart, unitEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDescCool.setText(ss);
            tvDescCool2.setText(ss);
            scanFunctionId = 1003;
        } else {
            tvDescCool.setVisibility(View.INVISIBLE);
            tvDescCool2.setVisibility(View.INVISIBLE);
            ivCool.setImageResource(R.drawable.jh);
            if (scanFunctionId == 1003) {
                scanFunctionId = -1;
            }
        }
        //视频清理

        if (!isBlock && !isAccelerationActive && !isDeepCleanActive && (scanFunctionId == -1 || scanFunctionId == 1008) && System.currentTimeMillis() - AnalyticsConfig.getVideoCleanTime() >= 20 * 60 * 1000) {
            // If 1008 already holds the highlight, the inner block is skipped and the texts and
            // icon keep their current state. The else branch below is also skipped in that case.
            if (scanFunctionId == -1) {
                tvDescVideoClean.setVisibility(View.VISIBLE);
                tvDescVideoClean2.setVisibility(View.VISIBLE);
                // 激活状态的视频清理头像和描述
                ivVideoClean.setImageResource(R.drawable.jr);
                // The video size, from 699 to 2999, is stored on first use together with the time.
                // Unlike the other cards, growth here does not also check that the stored time is
                // above 0.
                float videoValue = AnalyticsConfig.getShvcv();
                if (videoValue == 0f) {
                    videoValue = randomInRange(699, 3000);
                    AnalyticsConfig.setShvcv(videoValue);
                    AnalyticsConfig.setHomeVideoToRedTime(System.currentTimeMillis());
                }
                long videoCleanScanTime = AnalyticsConfig.getHomeVideoToRedTimeValue();
                long l1 = System.currentTimeMillis() - videoCleanScanTime;
                long seconds = l1 / 1000;
                // Same growth rule: more than 180 seconds adds 10·ln(seconds), with a floor of
                // 100.
                if (seconds > 180) {
                    float z = (float) (10 * Math.log(seconds));
                    z = (z > 100) ? z : 100;
                    videoValue += z;
                }

                DecimalFormat decimalFormat;
                String str;
                if (videoValue > 1000) {
                    decimalFormat = new DecimalFormat("#.#GB");
                    float randomSize = videoValue / 1000;
                    str = decimalFormat.format(randomSize);
                } else {
                    decimalFormat = new DecimalFormat("#MB");
                    str = decimalFormat.format(videoValue);
                }

                String str1 = getString(R.string.c_, str);
                SpannableString ss = new SpannableString(str1);

                // 数字加粗
                Object isBoldSpan = new StyleSpan(Typeface.BOLD); // 加粗

                int numEndIndex = str.length();
                ss.setSpan(isBoldSpan, 0, numEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // 设置其余文字字号（放在另一个 span 中）

                int unitStart = numEndIndex;
                int unitEnd = str1.length();
                Object sizeSpan = new AbsoluteSizeSpan((int) d.b(12.0F));
                ss.setSpan(sizeSpan, unitStart, unitEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvDescVideoClean.setText(ss);
                tvDescVideoClean2.setText(ss);
                scanFunctionId = 1008;

            }
        } else {
            tvDescVideoClean.setVisibility(View.INVISIBLE);
            tvDescVideoClean2.setVisibility(View.GONE);
            // 非激活状态的视频清理头像和描述
            ivVideoClean.setImageResource(R.drawable.jq);
            if (scanFunctionId == 1008) {
                scanFunctionId = -1;
            }
        }

        //微信清理

        if (!isBlock && !isAccelerationActive && !isDeepCleanActive && (scanFunctionId == -1 || scanFunctionId == 1001) && System.currentTimeMillis() - AnalyticsConfig.getWxCleanTime() >= 20 * 60 * 1000) {
            // The WX card follows the video card's pattern, with its own stored size and time.
            // Growth applies only when a time has been stored.
            if (scanFunctionId == -1) {
                // 激活状态的微信清理头像和描述
                ivWxClean.setImageResource(R.drawable.ju);
                tvDescWxClean.setVisibility(View.VISIBLE);
                tvDescWxClean2.setVisibility(View.VISIBLE);
                float wxValue = AnalyticsConfig.getShwxcv();
                if (wxValue == 0f) {
                    wxValue = randomInRange(699, 3000);
                    AnalyticsConfig.setShwxcv(wxValue);
                    AnalyticsConfig.setWxCleanToRedTime(System.currentTimeMillis());
                }
                long wxCleanScanTime = AnalyticsConfig.getWxCleanToRedTime();
                long l1 = System.currentTimeMillis() - wxCleanScanTime;
                long seconds = l1 / 1000;
                if (seconds > 180 && wxCleanScanTime > 0) {
                    float z = (float) (10 * Math.log(seconds));
                    z = (z > 100) ? z : 100;
                    wxValue += z;
                }
                DecimalFormat decimalFormat;
                String str;
                if (wxValue > 1000) {
                    decimalFormat = new DecimalFormat("#.#GB");
                    float randomSize = wxValue / 1000;
                    str = decimalFormat.format(randomSize);
                } else {
                    decimalFormat = new DecimalFormat("#MB");
                    str = decimalFormat.format(wxValue);
                }
                String str1 = getString(R.string.c_, str);
                SpannableString ss = new SpannableString(str1);
                int numEndIndex = str.length();

                // 数字加粗
                Object isBoldSpan = new StyleSpan(Typeface.BOLD); // 加粗
                ss.setSpan(isBoldSpan, 0, numEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // 设置其余文字字号（放在另一个 span 中）

                int unitStart = numEndIndex;
                int unitEnd = str1.length();
                Object sizeSpan = new AbsoluteSizeSpan((int) d.b(12.0F));
                ss.setSpan(sizeSpan, unitStart, unitEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDescWxClean.setText(ss);
                tvDescWxClean2.setText(ss);
                scanFunctionId = 1001;
            }
        } else {
            tvDescWxClean.setVisibility(View.INVISIBLE);
            tvDescWxClean2.setVisibility(View.INVISIBLE);
            // 非激活状态的微信清理头像和描述
            ivWxClean.setImageResource(R.drawable.jt);
            if (scanFunctionId == 1001) {
                scanFunctionId = -1;
            }
        }

        // 应用管理
        if ((scanFunctionId != -1 && scanFunctionId != 1005) || !isUsageStatsGranted()) {
            tvDescApp.setVisibility(View.INVISIBLE);
            tvDescApp2.setVisibility(View.GONE);
        } else {
            // The app card is filled in asynchronously. The callback passed to softManager.a posts
            // through ThreadPool.runUITask before it touches the views, and it shows the count
            // from softManager.f().
            final SoftManager softManager = SoftManager.a(a.a());
            softManager.a(new SoftManager.LoadCallback() {
                @Override
                public void a() {
                    // 在UI线程更新页面
                    ThreadPool.runUITask(new Runnable() {
                        @Override
                        public void run() {
                            // This runs later than the rest of this method, so the app texts
                            // become visible after the page-show events were reported.
                            int unnecessaryCount = softManager.f();
                            // 使用占位符处理数量显示
                            String str = getString(R.string.c8, unnecessaryCount);
                            tvDescApp.setText(str);
                            tvDescApp2.setText(str);
                            tvDescApp.setVisibility(View.VISIBLE);
                            tvDescApp2.setVisibility(View.VISIBLE);
                        }
                    });
                }
            });
        }
        // Runs at the end of every refresh, whichever cards lit up.
        AnalyticsConfig.setCurRedFun(false);

    }

    /**
     * 开启自动权限跳转页
     */
    public void onAutoPermissionClick() {
        // Opens the permission help page and reports the click with the first-visit flag.
        showFragment(PermissionHelpFragment.newInstance());
        android.support.v7.app.ActionBarActivity.e4.a.a("pmsionEtrClick",
                new String[]{"ifFirst", isFristIn ? "firstin" : "UnFirstin"});
    }

    /**
     * 微信清理入口
     */
    public void onWXClick() {
        // Each entry click pushes its page and reports "homePageClick" with the card's state read
        // from its description's visibility: visible reads as "cleanable", otherwise
        // "finishcleaning".
        showFragment(WXCleanerFragment.newInstance());
        android.support.v7.app.ActionBarActivity.e4.a.a("homePageClick",
                new String[]{"ifFirst", isFirstClick ? "firstin" : "UnFirstin", "functionItem", "wechatCleaning",
                "functionStatus", tvDescWxClean.getVisibility() == View.VISIBLE ? "cleanable" : "finishcleaning"});
        // Clearing the flag makes later clicks during this visit report "UnFirstin".
        isFirstClick = false;
    }

    /**
     * 手机加速入口
     */
    public void onAccelerationClick() {
        showFragment(PhoneAccelerationFragment.newInstance("HomePageBtn"));
        android.support.v7.app.ActionBarActivity.e4.a.a("homePageClick",
                new String[]{"ifFirst", isFirstClick ? "firstin" : "UnFirstin", "functionItem", "myPhoneSpeeding",
                "functionStatus", tvDescSpeedup.getVisibility() == View.VISIBLE ? "cleanable" : "finishcleaning"});
        isFirstClick = false;
    }

    /**
     * App管理入口
     */
    public void onAppClick() {
        // The flag is set before the activity starts, so the onResume that follows its return sees
        // it.
        isAppManagerOpened = true;
        startActivity(new Intent(getActivity(), AppManagerActivity.class));
        android.support.v7.app.ActionBarActivity.e4.a.a("homePageClick",
                new String[]{"ifFirst", isFirstClick ? "firstin" : "UnFirstin", "functionItem", "appManage",
                "functionStatus", tvDescApp.getVisibility() == View.VISIBLE ? "cleanable" : "finishcleaning"});
        isFirstClick = false;
    }

    /**
     * 清理入口
     */
    public void onCleanClick() {
        // The junk click reports its status from isScanning, since the storage card has no
        // description view.
        AnalyticsConfig.consumeHomeGarbageCleanClickFirst();
        showFragment(GarbageCleaningFragment.newInstance("HomePageBtn"));
        android.support.v7.app.ActionBarActivity.e4.a.a("homePageClick",
                new String[]{"ifFirst", isFirstClick ? "firstin" : "UnFirstin", "functionItem", "junkCleaning",
                "functionStatus", isScanning ? "cleanable" : "finishcleaning"});
        // onAppLockClick below always reports "finishcleaning" because the lock card has no state.
        isFirstClick = false;

    }

    /**
     * 应用加锁入口
     */
    public void onAppLockClick() {
        showFragment(AppLockFragment.createLockFragment());
        android.support.v7.app.ActionBarActivity.e4.a.a("homePageClick",
                new String[]{"ifFirst", isFirstClick ? "firstin" : "UnFirstin", "functionItem", "appLock",
                "functionStatus", "finishcleaning"});
        isFirstClick = false;
    }

    /**
     * 降温入口
     */
    public void onCoolClick() {
        showFragment(PhoneCoolingFragment.newInstance());
        android.support.v7.app.ActionBarActivity.e4.a.a("homePageClick",
                new String[]{"ifFirst", isFirstClick ? "firstin" : "UnFirstin", "functionItem", "myPhoneCoolDown",
                "functionStatus", tvDescCool.getVisibility() == View.VISIBLE ? "cleanable" : "finishcleaning"});
        isFirstClick = false;

    }

    /**
     * 视频清理入口
     */
    public void onVideoCleanClick() {
        showFragment(VideoCleanFragment.newInstance());
        android.support.v7.app.ActionBarActivity.e4.a.a("homePageClick",
                new String[]{"ifFirst", isFirstClick ? "firstin" : "UnFirstin", "functionItem", "vidCleaning",
                "functionStatus", tvDescVideoClean.getVisibility() == View.VISIBLE ? "cleanable" : "finishcleaning"});
        isFirstClick = false;

    }

    /**
     * 深度清理入口
     */
    public void onDeepCleanClick() {
        showFragment(DeepCleanFragment.newInstance(false, "HomePageBtn"));
        android.support.v7.app.ActionBarActivity.e4.a.a("homePageClick",
                new String[]{"ifFirst", isFirstClick ? "firstin" : "UnFirstin", "functionItem", "DeepClean",
                "functionStatus", tvDescDeepClean.getVisibility() == View.VISIBLE ? "cleanable" : "finishcleaning"});
        isFirstClick = false;

    }

    /**
     * R.layout.c1 supplies every view that the fields refer to.
     */
    @Override
    public int getLayoutId() {
        return R.layout.c1;
    }

    /**
     * Stops every animation and animator this page started, and removes the listeners whose
     * callbacks refer to this page's views. It also unregisters from EventBus and resets the
     * static flags.
     */
    @Override
    public void onDestroyView() {
        if (mAnimation != null) {
            mAnimation.cancel();
        }
        if (lottieScanLine != null) {
            lottieScanLine.cancelAnimation();
            lottieScanLine.removeAllAnimatorListeners();
        }
        if (mScanAnimator != null) {
            mScanAnimator.cancel();
            mScanAnimator.removeAllListeners();
        }
        if (lottieStorageScanGuide != null) {
            lottieStorageScanGuide.cancelAnimation();
        }
        if (lottieStorageScrollGuide != null) {
            lottieStorageScrollGuide.cancelAnimation();
        }
        if (lottieStorageScan != null) {
            lottieStorageScan.cancelAnimation();
        }
        if (lottieStorageScroll != null) {
            lottieStorageScroll.cancelAnimation();
        }
        if (lottieSpeedup != null) {
            lottieSpeedup.cancelAnimation();
        }
        if (lottieSpeedupGuide != null) {
            lottieSpeedupGuide.cancelAnimation();
        }
        if (lottieDeepClean != null) {
            lottieDeepClean.cancelAnimation();
        }
        if (lottieDeepCleanGuide != null) {
            lottieDeepCleanGuide.cancelAnimation();
        }
        // The static flags outlive the view. Resetting them lets a rebuilt page scan again and
        // recompute the card highlight from scratch.
        isScanning = false;

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        scanFunctionId = -1;
        super.onDestroyView();
    }


    /**
     * Resumes the controller and consumes the app-manager flag set in onAppClick; nothing else in
     * this method depends on that flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        LockScreenController.getInstance().setPaused(false);
        if (isAppManagerOpened) {
            isAppManagerOpened = false;
            return;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 关闭引导
     */
    public void onGuideCloseClick() {
        // Reports which step was closed (guideStep + 1) and its function, then resets the guide
        // and refreshes the cards.
        isGuideShowing = false;

        // Any ID other than 1002 and 1009, including 1010, is reported as "DeepClean".
        String item = "DeepClean";
        switch (guideFunctionId) {
            case 1002:
                item = "myPhoneSpeeding";
                break;
            case 1009:
                item = "junkCleaning";
                break;
        }
        android.support.v7.app.ActionBarActivity.e4.a.a("NewGuideClose",
                new String[]{"index", String.valueOf(guideStep + 1), "guideItem", "Masking", "functionItem", item,
                "storagePermission", String.valueOf(android.support.v7.app.ActionBarActivity.e5.l.o(getActivity()))});

        resetGuideState(true);
    }

    /**
     * Hides the overlay and clears the step state. With update set, the cards are also rebuilt.
     * hideAllGuides reports the page show and checks permissions either way.
     */
    public void resetGuideState(boolean update) {
        hideAllGuides();

        // guideStep -1 is what setUserVisibleHint checks to treat the guide as ended.
        guideFunctionId = -1;
        guideStep = -1;

        if (update) {
            updateHomeCards();
        }

    }

    /**
     * A tap counts only when this step's guide is the one on screen and it has not been tapped
     * yet. The second condition stops two pages from being pushed by fast repeated taps.
     */
    public void onGuideDeepCleanClick() {
        if (pendingGuideId != 1010 && guideFunctionId == 1010) {
            pendingGuideId = 1010;
            onGuideItemClicked();
        }
    }

    public void onGuideCleanClick() {
        if (pendingGuideId != 1009 && guideFunctionId == 1009) {
            pendingGuideId = 1009;
            onGuideItemClicked();
        }

    }

    public void onGuideAccelerationClick() {
        if (pendingGuideId != 1002 && guideFunctionId == 1002) {
            pendingGuideId = 1002;
            onGuideItemClicked();
        }
    }

    /**
     * Pushes the page for the current guide function with source "HomePageGuide" and reports
     * "NewGuideBtn". When the page returns, restoreGuideState moves on to the next step.
     */
    public final void onGuideItemClicked() {
        String item = "DeepClean";
        switch (guideFunctionId) {
            case 1002:
                item = "myPhoneSpeeding";
                showFragment(PhoneAccelerationFragment.newInstance("HomePageGuide"));
                break;
            case 1009:
                item = "junkCleaning";
                showFragment(GarbageCleaningFragment.newInstance("HomePageGuide"));
                break;
            case 1010:
                showFragment(DeepCleanFragment.newInstance(true, "HomePageGuide"));
                break;
        }
        android.support.v7.app.ActionBarActivity.e4.a.a("NewGuideBtn",
                new String[]{"index", String.valueOf(guideStep + 1), "guideItem", "Masking", "functionItem", item,
                "storagePermission", String.valueOf(android.support.v7.app.ActionBarActivity.e5.l.o(getActivity()))});
    }


    /**
     * Marks the page as pushed and asks the hosting activity to replace this fragment. If the host
     * is not a BaseMvpActivity, nothing is shown, but the flag is still set.
     */
    public void showFragment(BaseMvpFragment fragment) {
        isFragmentPushed = true; // 标记：Fragment 已 push 出去
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseMvpActivity) {
            ((BaseMvpActivity) activity).replaceFragment(this, fragment);
        }

    }

    public void onHomeRefresh() {

    }

    /**
     * Forwards these events to onHomeRefresh, which has an empty body.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(android.support.v7.app.ActionBarActivity.i0.b event) {

        onHomeRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowPermissionGuideEvent event) {
    }

    /**
     * The event is sticky, so it can arrive right at registration. It is removed after handling so
     * that a later registration does not receive it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void afterWritePermission(IsAcceptWritePermission event) {
        onStateChanged(event.isAccept(), false);
        if (event != null) {
            EventBus.getDefault().removeStickyEvent(event);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showFloat(IsAppBackEvent event) {
    }

    /**
     * These interface callbacks have empty bodies and ignore their arguments.
     */
    @Override
    public void onToggle(boolean enabled) {

    }

    @Override
    public void onEnabledChanged(boolean enable) {
    }

    @Override
    public void onStateChanged(boolean isScanning, boolean isAppOn) {
    }

    @Override
    public void onFilesScanned(List<AppFileItem> files) {
    }

    @Override
    public void onFilesLoaded(List<AppFileItem> files) {
    }

    @Override
    public void onFileSizeChanged(final String file, final double size) {

    }

    // 扫描进度回调：显示或隐藏当前扫描路径
    @Override
    public void onFailed(boolean start, String msg) {
        // start true shows the scan value view, if it was hidden, and writes the current path into
        // the bottom tip. start false hides the view.
        if (start) {
            if (mInScanValueView.getVisibility() == View.GONE) {
                mInScanValueView.setVisibility(View.VISIBLE);
            }
            mTvBottomTips.setText(String.format("正在扫描：%s", msg));
        } else {
            mInScanValueView.setVisibility(View.GONE);
        }
    }

    /**
     * Sends one "homePageShow" event for each of the seven functions. Storage reads isScanning,
     * and the others read the visibility of their description view. Called after updateHomeCards,
     * it sees the states that method just set, except for the app card, which is filled
     * asynchronously.
     */
    public final void reportHomePageShow(boolean isFirst) {
        // Stores the first-visit flag for the next entry click.
        isFirstClick = isFirst;
        String string = isFirst ? "firstin" : "UnFirstin";
        android.support.v7.app.ActionBarActivity.e4.a.a("homePageShow",
                new String[]{"ifFirst", string, "functionItem", "junkCleaning", "functionStatus",
                isScanning ? "cleanable" : "finishcleaning"});
        android.support.v7.app.ActionBarActivity.e4.a.a("homePageShow",
                new String[]{"ifFirst", string, "functionItem", "wechatCleaning", "functionStatus",
                tvDescWxClean.getVisibility() == View.VISIBLE ? "cleanable" : "finishcleaning"});
        android.support.v7.app.ActionBarActivity.e4.a.a("homePageShow",
                new String[]{"ifFirst", string, "functionItem", "myPhoneSpeeding", "functionStatus",
                tvDescSpeedup.getVisibility() == View.VISIBLE ? "cleanable" : "finishcleaning"});
        android.support.v7.app.ActionBarActivity.e4.a.a("homePageShow",
                new String[]{"ifFirst", string, "functionItem", "myPhoneCoolDown", "functionStatus",
                tvDescCool.getVisibility() == View.VISIBLE ? "cleanable" : "finishcleaning"});
        android.support.v7.app.ActionBarActivity.e4.a.a("homePageShow",
                new String[]{"ifFirst", string, "functionItem", "appManage", "functionStatus",
                tvDescApp.getVisibility() == View.VISIBLE ? "cleanable" : "finishcleaning"});
        android.support.v7.app.ActionBarActivity.e4.a.a("homePageShow",
                new String[]{"ifFirst", string, "functionItem", "vidCleaning", "functionStatus",
                tvDescVideoClean.getVisibility() == View.VISIBLE ? "cleanable" : "finishcleaning"});
        android.support.v7.app.ActionBarActivity.e4.a.a("homePageShow",
                new String[]{"ifFirst", string, "functionItem", "DeepClean", "functionStatus",
                tvDescDeepClean.getVisibility() == View.VISIBLE ? "cleanable" : "finishcleaning"});

    }

    /**
     * Called when the page returns while a guide is active. It stops the running clips and
     * advances one step: junk (0) leads to acceleration, acceleration (1) leads to deep clean, and
     * deep clean (2) ends the guide with a card refresh.
     */
    public final void restoreGuideState() {
        if (lottieStorageScanGuide.isAnimating()) {
            lottieStorageScanGuide.cancelAnimation();
        }
        if (lottieStorageScrollGuide.isAnimating()) {
            lottieStorageScrollGuide.cancelAnimation();
        }
        if (lottieSpeedup.isAnimating()) {
            lottieSpeedup.cancelAnimation();
        }
        if (lottieDeepClean.isAnimating()) {
            lottieDeepClean.cancelAnimation();
        }
        // Any other step value leaves the overlay as it is.
        switch (guideStep) {
            case 0:
                // 清理引导
                showAccelerationGuide();
                break;
            case 1:
                // 加速引导
                showDeepCleanGuide();
                break;
            case 2:
                // 深度清理引导，全部退出引导模式
                resetGuideState(true);
                break;
        }
    }

    /**
     * The title bar view r1 is placed under the status bar, and dark status bar icons are
     * requested. setUserVisibleHint calls this each time the page becomes visible.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(R.id.r1);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }


    /**
     * The event's a value selects the page, each pushed with source "SetUp" where one is taken: 0
     * acceleration, 1 junk clean, 2 cooling, 3 WX. Other values do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toFunction(android.support.v7.app.ActionBarActivity.o4.g event) {
        switch (event.a) {
            case 0:
                // 跳转手机加速
                showFragment(PhoneAccelerationFragment.newInstance("SetUp"));
                break;
            case 1:
                // 跳转垃圾清理
                showFragment(GarbageCleaningFragment.newInstance("SetUp"));
                break;
            case 2:
                // 跳转手机降温
                showFragment(PhoneCoolingFragment.newInstance());
                break;
            case 3:
                // 跳转微信清理
                showFragment(WXCleanerFragment.newInstance());
                break;
        }
    }

    public void jumpToSettingsPage() {
        // homePresenter is created in addPresenters, which must run before this is called.
        showFragment(SettingsPageFragment.newInstance(homePresenter.checkLastUpdate()));
        android.support.v7.app.ActionBarActivity.e4.a.a("settingIconClick");
    }

    /**
     * The ID is read in initData. Only 1002, 1003, 1009 and 1010 open a page, and only on visits that
     * are not the first.
     */
    public static MainPageFragment2_1 newInstance(int goFunctionId) {
        MainPageFragment2_1 f = new MainPageFragment2_1();
        Bundle b = new Bundle();
        b.putInt("GO_FUNCTION_ID", goFunctionId);
        f.setArguments(b);
        return f;
    }
}
