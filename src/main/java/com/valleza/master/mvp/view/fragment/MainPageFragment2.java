/*
 * Runs a cleaner app's home page, built from three parts. The first is a storage card that either
 * counts up to a junk size under a red breathing animation or shows a blue card with storage
 * figures. The second is a grid of feature entries, each of which may carry a one-line tip. The
 * third is a three-step guide overlay shown on first entry. startScan picks the card style, then
 * walks the features in a fixed order; the static activeFunctionId records which feature holds the
 * tip, so later features step aside. The guide advances through guideStep 0, 1 and 2 each time a
 * guided feature fragment opened by openFragment is left and setUserVisibleHint calls
 * resumeGuideStep. Displayed sizes and counts come from stored values, or from random ranges when
 * those are zero.
 */
package com.valleza.master.mvp.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.AppOpsManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import com.gyf.immersionbar.ImmersionBar;
import android.support.v7.app.ActionBarActivity.cleanup.PrefsHelper;
import android.support.v7.app.ActionBarActivity.e5.o;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.support.v7.app.ActionBarActivity.o4.h;
import android.support.v7.app.ActionBarActivity.r3.a;
import android.support.v7.app.ActionBarActivity.u4.c;
import android.support.v7.app.ActionBarActivity.v3.DebugLog;
import android.support.v7.app.ActionBarActivity.v4.ToggleListener;
import android.support.v7.app.ActionBarActivity.v4.EventListener;
import android.support.v7.app.ActionBarActivity.v4.ViewCallback;
import android.support.v7.app.ActionBarActivity.v4.FileListener;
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

import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页fragment
 */

public class MainPageFragment2 extends BaseMvpFragment implements ToggleListener, FileListener, EventListener, ViewCallback {

    public ConstraintLayout rootLayout;
    public TextView mTvBottomTips;// 底部文字提示
    public View mBgStorage;
    public LottieAnimationView lottieStorageScan;
    public LottieAnimationView lottieStorageScroll;
    public LottieAnimationView lottieScanLine;
    /**
     * Made visible when the scan-line animation starts; onFailed also toggles it, showing it with
     * the path being scanned in mTvBottomTips when enabled is true and hiding it otherwise.
     */
    public View mInScanValueView;
    public TextView mScanTvValue;
    public TextView mScanTvUnit;
    public View mInBlueView;//蓝色背景

    /**
     * Stopped, emptied and hidden when the blue card appears; after the red scan line ends it is
     * filled with two freshly inflated views, the first carrying the final size, and made visible.
     */
    public HomeMarqueeView mHomeMarqueeView;
    /**
     * 加速
     */
    public LottieAnimationView lottieSpeedup;
    public ImageView ivSpeedup;//加速真实view
    public TextView tvDescSpeedup;
    /**
     * 深度清理
     */
    public LottieAnimationView lottieDeepClean;
    public ImageView ivDeepClean;//清理真实view
    public TextView tvDescDeepClean;
    /**
     * 清理引导
     */
    public LottieAnimationView lottieStorageScanGuide;
    public LottieAnimationView lottieStorageScrollGuide;
    public ImageView ivArrowGuideStorage;//storage引导arrow_guide_storage
    public ImageView ivDescGuideStorage;
    /**
     * 加速引导
     */
    public LottieAnimationView lottieSpeedupGuide;
    public LinearLayout containerSpeedup; //加速真实
    public View containerSpeedupGuide;   //加速引导
    public TextView tvDescSpeedupGuide;
    public ImageView ivDescGuideSpeedup;
    public ImageView ivArrowGuideSpeedup;
    /**
     * 深度清理引导
     */
    public LottieAnimationView lottieDeepCleanGuide;
    public LinearLayout containerDeepClean;  //清理真实view
    public View containerDeepCleanGuide;  //清理真实引导view
    public ImageView ivDescGuideDeepClean;
    public TextView tvDescDeepCleanGuide;
    public ImageView ivArrowGuideDeepClean;

    public ImageView ivCool;
    public TextView tvDescCool;
    public ImageView ivApp; //app
    public TextView tvDescApp;
    public ImageView ivVideoClean;//视频清理
    public TextView tvDescVideoClean;
    public ImageView ivWxClean;
    public TextView tvDescWxClean;

    public View bgOverLayGuide; //引导bg
    public ImageView ivCloseGuide; //引导关闭

    /**
     * Feature ids used as the showGuide argument, as values of shownGuideId, pendingGuideId and
     * activeFunctionId, and as GO_FUNCTION_ID arguments in initData. Only the clean, speed-up and
     * deep-clean ids have guide screens; any other id reaches showGuide's default case and changes
     * no views.
     */
    private static final int GUIDE_SPEEDUP_RESULT = 1002;
    private static final int GUIDE_CPU_RESULT = 1003;
    private static final int GUIDE_DEEPCLEAN_RESULT = 1010;
    private static final int GUIDE_NOTIFICATION_RESULT = 1005;
    private static final int GUIDE_WECHAT_RESULT = 1001;
    private static final int GUIDE_VIDEO_RESULT = 1008;
    private static final int GUIDE_CLEAN_RESULT = 1009;

    /**
     * Id of the guide overlay on screen, or -1; each guide click handler acts only when this
     * equals its own id, and closeGuide resets it.
     */
    public int shownGuideId = -1;
    /**
     * Set by a guide click just before its fragment opens, so a second tap on the same guide
     * returns early; each startXGuide method clears it to -1 so the next step's click is accepted.
     */
    public int pendingGuideId = -1;
    /**
     * 0, 1 or 2 for the clean, speed-up and deep-clean steps, -1 when no guide runs.
     * resumeGuideStep treats it as the step just finished and starts the next one, e.g. 1 leads to
     * the deep-clean guide. The value sent with guide events is guideStep + 1.
     */
    public int guideStep = -1;
    /**
     * Set by every openFragment call; cleared in setUserVisibleHint when the page becomes visible
     * again while no guide is showing.
     */
    public boolean pendingFragmentOpen = false;
    /**
     * Set when the app manager activity is started from onAppClick and cleared in onResume.
     */
    public boolean appManagerOpened = false;
    /**
     * Static, so it outlives a single view and is reset to -1 only in onDestroyView. The guide
     * screens also set it, which makes the next startScan keep the guide's tip text for that
     * feature instead of generating new text.
     */
    public static int activeFunctionId = -1;

    /**
     * Takes the flag passed to reportHomePageShow and is cleared by every feature click, so only
     * the first click after a page show is sent as firstin.
     */
    public boolean homeFirstIn;

    public Animation permissionAnimation;

    /**
     * Size the red scan counts up to and the marquee shows; values under 1000 are printed with MB,
     * others divided by 1000 with GB. It is static and read back through getFastGarbageValue by
     * the scan-line listener.
     */
    public static float fastGarbageValue;

    /**
     * Asset paths filled by showStorageGuideHidden; the scroll pair is read back through the
     * static getters inside the scan animation's end listener, and scanAnimationFile is set to
     * null by the other guide steps and by startScan.
     */
    public String scanImageFolder;  //扫描动图文件夹
    public String scanAnimationFile; //扫描json文件
    public String scrollImageFolder;   //滑动动图文件夹
    public String scrollAnimationFile;//滑动json文件

    /**
     * guideShown records that showGuide ran at least once. guideShowing stays true for the whole
     * guide flow, including while a guided feature fragment is open, and makes interceptBackPress
     * close the guide.
     */
    public boolean guideShown;
    public boolean guideShowing;
    /**
     * Static flag set by startStorageScanAnim and checked on entry so the red scan runs once.
     * showBlueStorageBackground and onDestroyView clear it, and the click and page-show events
     * send it as the junk-cleaning status.
     */
    public static boolean scanStarted;
    /**
     * Guards showBlueStorageBackground the same way; startStorageScanAnim clears it, so the two
     * card styles can hand over to each other.
     */
    public boolean blueScanRunning;
    public static float getFastGarbageValue() {
        return fastGarbageValue;
    }

    /**
     * Filled in startScan only when the deep-clean branch claims the tip.
     */
    public static float deepCleanGarbageValue; //引导M


    /**
     * Set by initData; until then setUserVisibleHint returns at once.
     */
    public boolean initialized;
    /**
     * Set when the first-entry guide is skipped. It blocks the deep-clean tip once if the red scan
     * has started, and the deep-clean else branch of startScan clears it again.
     */
    public boolean skipDeepClean;
    /**
     * Read from c.L() in initData, cleared whenever the page is hidden, and sent as the ifFirst
     * value with page-show and permission-hint events.
     */
    public boolean firstLaunch;

    /**
     * Static accessors like this one are how the anonymous animation listeners below reach this
     * fragment's fields, always through MainPageFragment2.this.
     */
    public static MainPagePresenter getPageItem(MainPageFragment2 fragment) {
        return fragment.pageItem;
    }

    /**
     * Created in addPresenters. Its startMonitoring is switched on when the scan line starts and
     * off when it ends, and checkLastUpdate is passed to the settings page.
     */
    public MainPagePresenter pageItem;

    public static float setScanStep(MainPageFragment2 fragment, float scanStep) {
        fragment.scanStep = scanStep;
        return scanStep;
    }

    /**
     * Counts from 0 to fastGarbageValue while the scan line plays; it is created in
     * startStorageScanAnim, started and cancelled by the scan-line listener, and released in
     * onDestroyView.
     */
    public ValueAnimator countAnimator;

    /**
     * 扫描现在的进度
     */
    public static float setScanProgress(MainPageFragment2 fragment, float scanProgress) {
        fragment.scanProgress = scanProgress;
        return scanProgress;
    }

    /**
     * Set to fastGarbageValue / 40 when the scan line starts, e.g. 3000 gives 75.
     */
    public float scanStep;

    /**
     * Reset to 0 together with scanStep at the start of the scan line.
     */
    public float scanProgress;

    public static String getScrollImageFolder(MainPageFragment2 fragment) {
        return fragment.scrollImageFolder;
    }

    public static String getScrollAnimationFile(MainPageFragment2 fragment) {
        return fragment.scrollAnimationFile;
    }


    public static ValueAnimator getCountAnimator(MainPageFragment2 fragment) {
        return fragment.countAnimator;
    }

    @Override
    public int getLayoutId() {
        return R.layout.c0;
    }

    // 引导回到首页后继续下一步引导
    public final void resumeGuideStep() {
        // First stops the storage-guide, speed-up and deep-clean animations left from the previous
        // step. It then starts the next step: 0 leads to the speed-up guide, 1 to the deep-clean
        // guide, and 2 closes the overlay and runs startScan. Any other value, such as -1, only
        // cancels.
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
        switch (guideStep) {
            case 0:
                startAccelerationGuide();
                break;
            case 1:
                startDeepCleanGuide();
                break;
            case 2:
                closeGuide(true);
                break;
        }
    }

    public final void startCleanGuide() {
        // Each start method clears pendingGuideId and sets guideStep before calling showGuide,
        // because showGuide sends guideStep + 1 as the index.
        pendingGuideId = -1;
        guideStep = 0;
        showGuide(GUIDE_CLEAN_RESULT);
    }

    public final void startAccelerationGuide() {
        pendingGuideId = -1;
        guideStep = 1;
        showGuide(GUIDE_SPEEDUP_RESULT);
    }

    public final void startDeepCleanGuide() {
        pendingGuideId = -1;
        guideStep = 2;
        showGuide(GUIDE_DEEPCLEAN_RESULT);
    }

    public final void showGuide(int guideId) {
        // Marks the guide as shown and showing, draws the matching guide screen, then passes the
        // NewGuideShow name and key-value strings to e4.a.a. functionName defaults to DeepClean,
        // which the deep-clean case relies on.
        shownGuideId = guideId;
        guideShown = true;
        guideShowing = true;
        String functionName = "DeepClean";
        switch (guideId) {
            case GUIDE_CLEAN_RESULT:
                showStorageGuideHidden();
                functionName = "junkCleaning";
                break;
            case GUIDE_SPEEDUP_RESULT:
                showAccelerationGuide();
                functionName = "myPhoneSpeeding";
                break;
            case GUIDE_DEEPCLEAN_RESULT:
                showDeepCleanGuide();
                break;

            default:
                break;
        }
        // The e5.l.o result is a boolean, as its use with ! elsewhere shows, and is sent as the
        // text true or false.
        String permissionStatus = String.valueOf(android.support.v7.app.ActionBarActivity.e5.l.o(getActivity()));
        android.support.v7.app.ActionBarActivity.e4.a.a("NewGuideShow", new String[]{"index", String.valueOf(guideStep + 1), "guideItem", "Masking", "functionItem", functionName, "storagePermission", permissionStatus});
    }

    public void closeGuide(boolean runScan) {
        // Hides every guide view. With runScan true it runs startScan so the normal card and tips
        // appear at once; guideShowing is left unchanged here.
        hideAllGuides();
        shownGuideId = -1;
        guideStep = -1;
        if (runScan) {
            startScan();
        }
    }

    public final void showStorageGuideHidden() {
        // Hides the speed-up and deep-clean guide groups before showing the overlay, close button,
        // arrow and description for the junk-cleaning step.
        containerSpeedupGuide.setVisibility(View.GONE);
        ivArrowGuideSpeedup.setVisibility(View.GONE);
        ivDescGuideStorage.setVisibility(View.GONE);
        containerDeepCleanGuide.setVisibility(View.GONE);
        ivArrowGuideDeepClean.setVisibility(View.GONE);
        ivDescGuideDeepClean.setVisibility(View.GONE);


        ivCloseGuide.setVisibility(View.VISIBLE);
        bgOverLayGuide.setVisibility(View.VISIBLE);

        ivArrowGuideStorage.setVisibility(View.VISIBLE);
        ivDescGuideStorage.setVisibility(View.VISIBLE);
        lottieStorageScanGuide.setVisibility(View.VISIBLE);
        scanImageFolder = "lottie_storage_scan_1.8/images";
        scanAnimationFile = "lottie_storage_scan_1.8/1.8.json";
        scrollImageFolder = "lottie_storage_scroll_1.8/images";
        scrollAnimationFile = "lottie_storage_scroll_1.8/xunhuan.json";


        // Plays the scan animation once. Its end listener loads the scroll assets into the second
        // view and loops that view with RESTART.
        lottieStorageScanGuide.setImageAssetsFolder(scanImageFolder);
        lottieStorageScanGuide.setAnimation(scanAnimationFile);
        lottieStorageScanGuide.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each listener removes itself inside its own callback, so it fires once and does
                // not stack when the guide is shown again.
                lottieStorageScanGuide.removeAllAnimatorListeners();
                lottieStorageScrollGuide.setVisibility(View.VISIBLE);
                lottieStorageScrollGuide.setImageAssetsFolder(getScrollImageFolder(MainPageFragment2.this));
                lottieStorageScrollGuide.setAnimation(getScrollAnimationFile(MainPageFragment2.this));
                lottieStorageScrollGuide.setRepeatCount(ValueAnimator.INFINITE);
                lottieStorageScrollGuide.setRepeatMode(ValueAnimator.RESTART);
                lottieStorageScrollGuide.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        lottieStorageScrollGuide.removeAllAnimatorListeners();
                        // The scan view is hidden only once the scroll animation has started,
                        // which keeps the last scan frame on screen until the swap.
                        lottieStorageScanGuide.setVisibility(View.GONE);
                    }
                });
                lottieStorageScrollGuide.playAnimation();
                // After the swap the storage arrow is re-anchored below view R.id.ku.
                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) ivArrowGuideStorage.getLayoutParams();
                layoutParams1.topToBottom = R.id.ku;
                ivArrowGuideStorage.setLayoutParams(layoutParams1);
            }
        });
        lottieStorageScanGuide.playAnimation();
    }

    public final void showAccelerationGuide() {
        // Shows the speed-up step. The real speed-up entry is made INVISIBLE, which keeps its
        // layout space, while the real deep-clean entry and the speed-up guide views are made
        // visible and the storage and deep-clean guide animations are stopped.
        ivCloseGuide.setVisibility(View.VISIBLE);
        bgOverLayGuide.setVisibility(View.VISIBLE);

        containerSpeedup.setVisibility(View.INVISIBLE);
        containerDeepClean.setVisibility(View.VISIBLE);
        containerDeepCleanGuide.setVisibility(View.GONE);

        ivArrowGuideDeepClean.setVisibility(View.GONE);
        ivDescGuideDeepClean.setVisibility(View.GONE);

        lottieStorageScanGuide.setVisibility(View.GONE);
        lottieStorageScrollGuide.setVisibility(View.GONE);
        ivArrowGuideStorage.setVisibility(View.GONE);
        ivDescGuideStorage.setVisibility(View.GONE);
        scanAnimationFile = null;
        if (lottieStorageScanGuide.isAnimating()) {
            lottieStorageScanGuide.cancelAnimation();
        }
        if (lottieStorageScrollGuide.isAnimating()) {
            lottieStorageScrollGuide.cancelAnimation();
        }
        if (lottieDeepCleanGuide.isAnimating()) {
            lottieDeepCleanGuide.cancelAnimation();
        }

        containerSpeedupGuide.setVisibility(View.VISIBLE);
        ivArrowGuideSpeedup.setVisibility(View.VISIBLE);
        ivDescGuideSpeedup.setVisibility(View.VISIBLE);

        lottieSpeedupGuide.playAnimation();
        tvDescSpeedupGuide.setTextColor(getResources().getColor(R.color.c0));
        Random random = new Random();
        // processes falls in 70..89 and is passed to c.a. Both the guide text and the real entry's
        // text are set, so the same tip remains after the guide closes. The bold span covers the
        // digit count plus one character, e.g. 78 gives 0..3; the rest of the text gets an
        // AbsoluteSizeSpan of d.b(12f).
        int processes = random.nextInt(20) + 70;
        c.a(processes);
        String text = getString(R.string.e5, processes);
        SpannableString spanText = new SpannableString(text);
        int endM = String.valueOf(processes).length() + 1;
        spanText.setSpan(new StyleSpan(Typeface.BOLD), 0, endM, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int end2 = text.length();
        spanText.setSpan(new AbsoluteSizeSpan((int) d.b(12f)), endM, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDescSpeedupGuide.setText(spanText);
        tvDescSpeedup.setText(spanText);
        // Claiming the tip here makes the next startScan keep this text instead of writing new
        // text.
        activeFunctionId = GUIDE_SPEEDUP_RESULT;
    }

    public final void showDeepCleanGuide() {

        // Mirrors showAccelerationGuide for the deep-clean step: the real deep-clean entry becomes
        // INVISIBLE and the real speed-up entry is visible again.
        ivCloseGuide.setVisibility(View.VISIBLE);
        bgOverLayGuide.setVisibility(View.VISIBLE);

        containerSpeedup.setVisibility(View.VISIBLE);
        containerSpeedupGuide.setVisibility(View.GONE);
        ivArrowGuideSpeedup.setVisibility(View.GONE);
        ivDescGuideSpeedup.setVisibility(View.GONE);

        containerDeepClean.setVisibility(View.INVISIBLE);
        lottieStorageScanGuide.setVisibility(View.GONE);
        lottieStorageScrollGuide.setVisibility(View.GONE);
        ivArrowGuideStorage.setVisibility(View.GONE);
        ivDescGuideStorage.setVisibility(View.GONE);

        scanAnimationFile = null;
        if (lottieStorageScanGuide.isAnimating()) {
            lottieStorageScanGuide.cancelAnimation();
        }
        if (lottieStorageScrollGuide.isAnimating()) {
            lottieStorageScrollGuide.cancelAnimation();
        }
        if (lottieSpeedupGuide.isAnimating()) {
            lottieSpeedupGuide.cancelAnimation();
        }

        //界面展示深度清理引导
        containerDeepCleanGuide.setVisibility(View.VISIBLE);
        ivArrowGuideDeepClean.setVisibility(View.VISIBLE);
        ivDescGuideDeepClean.setVisibility(View.VISIBLE);
        lottieDeepCleanGuide.playAnimation();

        Random random = new Random();
        // ranNum is 1000..1799 MB, so above 1000 it shows as GB with one decimal.
        float ranNum = random.nextInt(800) + 1000;
        c.b(ranNum);
        String sizeText;
        // For example 1456 formats as 1.5GB, while exactly 1000 falls to the MB branch and prints
        // 1000MB.
        if (ranNum > 1000f) {
            DecimalFormat df = new DecimalFormat("#.#GB");
            sizeText = df.format(ranNum / 1000f);
        } else {
            DecimalFormat df = new DecimalFormat("#MB");
            sizeText = df.format(ranNum);
        }
        String text = getString(R.string.c_, sizeText);
        SpannableString spanText = new SpannableString(text);
        // The bold span runs over the first sizeText.length() characters of the text.
        int endMemory = sizeText.length();
        spanText.setSpan(new StyleSpan(Typeface.BOLD), 0, endMemory, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int end2 = text.length();
        spanText.setSpan(new AbsoluteSizeSpan((int) d.b(12f)), endMemory, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDescDeepCleanGuide.setText(spanText);
        tvDescDeepClean.setText(spanText);
        activeFunctionId = GUIDE_DEEPCLEAN_RESULT;
    }

    public final void hideAllGuides() {
        // Resets every guide view, shows both real entries again and stops the guide animations.
        // It then sends the page-show events with the first-launch flag set to true and refreshes
        // the permission hint.
        ivCloseGuide.setVisibility(View.GONE);
        bgOverLayGuide.setVisibility(View.GONE);
        containerSpeedupGuide.setVisibility(View.GONE);
        ivArrowGuideSpeedup.setVisibility(View.GONE);
        ivDescGuideSpeedup.setVisibility(View.GONE);

        containerDeepCleanGuide.setVisibility(View.GONE);
        ivArrowGuideDeepClean.setVisibility(View.GONE);
        ivDescGuideDeepClean.setVisibility(View.GONE);
        lottieStorageScanGuide.setVisibility(View.GONE);
        lottieStorageScrollGuide.setVisibility(View.GONE);
        ivArrowGuideStorage.setVisibility(View.GONE);
        ivDescGuideStorage.setVisibility(View.GONE);
        containerSpeedup.setVisibility(View.VISIBLE);
        containerDeepClean.setVisibility(View.VISIBLE);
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
        reportHomePageShow(true);
        updatePermissionHint();
    }

    public final void updatePermissionHint() {
        // Counts how many of the two e5.l checks return false. With none failing, the running
        // permission animation is cancelled; otherwise the pmsionEtrShow name and the firstLaunch
        // flag go to e4.a.a.
        int count = 0;
        if (!android.support.v7.app.ActionBarActivity.e5.l.o(getActivity())) {
            count++;
        }

        if (!android.support.v7.app.ActionBarActivity.e5.l.d(getActivity())) {
            count++;
        }
        PrefsHelper.getGlobalInstance().getBoolean("isHomeGarbageCleanClickFirst", true);
        if (count == 0) {
            if (permissionAnimation != null) {
                permissionAnimation.cancel();
            }
        } else {
            String firstValue = firstLaunch ? "firstin" : "UnFirstin";
            android.support.v7.app.ActionBarActivity.e4.a.a("pmsionEtrShow",
                    new String[]{"ifFirst", firstValue});
        }
    }

    public void onAutoPermissionClick() {
        // Opens the permission help page, then passes pmsionEtrClick and the firstLaunch flag to
        // e4.a.a.
        openFragment(PermissionHelpFragment.newInstance());
        String firstValue = firstLaunch ? "firstin" : "UnFirstin";
        android.support.v7.app.ActionBarActivity.e4.a.a("pmsionEtrClick", new String[]{"ifFirst", firstValue});
    }


    public void jumpToSettingsPage() {
        // Opens the settings page with pageItem.checkLastUpdate() as its argument, then passes
        // settingIconClick to e4.a.a.
        openFragment(SettingsPageFragment.newInstance(pageItem.checkLastUpdate()));
        android.support.v7.app.ActionBarActivity.e4.a.a("settingIconClick");
    }


    public final void startScan() {
        // Refreshes the whole home page. It first picks the red or blue storage card, then offers
        // the tip slot in turn to speed-up, deep clean, cooling, video and WeChat, and finally
        // sets the app-manager count.
        DebugLog.error("test", "=====> startScan");

        // A nonzero c.p() also clears scanAnimationFile.
        long mDeepCleanHomeOverTime = c.p();
        if (mDeepCleanHomeOverTime > 0) {
            scanAnimationFile = null;
        }
        long mDeepCleanHomeOverTime2 = System.currentTimeMillis() - mDeepCleanHomeOverTime;
        // A c.p() of 0 gives the red scan. A value less than 1,200,000 ms (twenty minutes) before
        // now gives the blue card. An older value gives the red scan again.
        if (mDeepCleanHomeOverTime == 0) {
            //红色背景
            startStorageScanAnim();
        } else if (mDeepCleanHomeOverTime2 < 1200000L) {
            //蓝色背景
            showBlueStorageBackground();
        } else {
            startStorageScanAnim();
        }

        boolean isAllOver = c.y();
        // 同一时间只在一个功能上显示提示
        boolean hasTip;
        // Speed-up gets the tip unless c.y() is true, another feature holds the tip, or less than
        // 1,200,000 ms have passed since c.A(). The lottie is started only when it was not already
        // visible, so repeated calls do not restart it.
        if (!isAllOver && (activeFunctionId == -1 || activeFunctionId == GUIDE_SPEEDUP_RESULT)
                && System.currentTimeMillis() - c.A() >= 1200000L) {
            tvDescSpeedup.setVisibility(View.VISIBLE);
            c.g(true);
            ivSpeedup.setVisibility(View.GONE);
            ivSpeedup.setImageResource(R.drawable.jo);
            if (lottieSpeedup.getVisibility() != View.VISIBLE) {
                lottieSpeedup.setVisibility(View.VISIBLE);
                lottieSpeedup.playAnimation();
            }
            // Text is written only when no feature held the tip. A zero from c.r() is replaced by
            // randomInRange(50, 83), which gives 50..82, and passed to c.a.
            if (activeFunctionId == -1) {
                int i = c.r();
                if (i == 0) {
                    i = randomInRange(50, 83);
                    c.a(i);
                }
                String text = getString(R.string.e5, i);
                SpannableString spanText = new SpannableString(text);
                int endM = String.valueOf(i).length() + 1;
                spanText.setSpan(new StyleSpan(Typeface.BOLD), 0, endM, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                int end2 = text.length();
                spanText.setSpan(new AbsoluteSizeSpan((int) d.b(12f)), endM, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDescSpeedup.setText(spanText);
                activeFunctionId = GUIDE_SPEEDUP_RESULT;
            }
            hasTip = true;
        } else {
            tvDescSpeedup.setVisibility(View.INVISIBLE);
            c.g(false);
            lottieSpeedup.cancelAnimation();
            lottieSpeedup.setVisibility(View.GONE);
            ivSpeedup.setVisibility(View.VISIBLE);
            ivSpeedup.setImageResource(R.drawable.jn);
            // Releasing the tip lets the features checked after this one claim it.
            if (activeFunctionId == GUIDE_SPEEDUP_RESULT) {
                activeFunctionId = -1;
            }
            hasTip = false;
        }

        // Deep clean is skipped when speed-up took the tip, and also when skipDeepClean and
        // scanStarted are both true; falling to the else branch clears skipDeepClean, so the block
        // lasts one call.
        if (!isAllOver && !hasTip && (!skipDeepClean || !scanStarted)
                && (activeFunctionId == -1 || activeFunctionId == GUIDE_DEEPCLEAN_RESULT)
                && System.currentTimeMillis() - c.j() >= 1200000L) {
            tvDescDeepClean.setVisibility(View.VISIBLE);
            c.b(true);
            ivDeepClean.setVisibility(View.GONE);
            ivDeepClean.setImageResource(R.drawable.jl);
            if (lottieDeepClean.getVisibility() != View.VISIBLE) {
                lottieDeepClean.setVisibility(View.VISIBLE);
                lottieDeepClean.playAnimation();
            }
            if (activeFunctionId == -1) {
                deepCleanGarbageValue = c.s();
                long lastStartTime = c.k();
                // When c.s() gives 0, a value is drawn and passed to c.b together with the current
                // time. Without the Fistshdcv flag, a c.l() of 1500 yields 2290..3998, 3000 yields
                // 3000..3998, and 5000 yields 5000..5499. With the flag the ranges are 600..999,
                // the value..999, or the value..value+499.
                if (deepCleanGarbageValue == 0) {
                    if (!PrefsHelper.getGlobalInstance().getBoolean("Fistshdcv", false)) {
                        int filesize = (int) c.l();
                        if (filesize < 2290) {
                            deepCleanGarbageValue = randomInRange(2290, 3999);
                        } else if (filesize > 3999) {
                            deepCleanGarbageValue = randomInRange(filesize, filesize + 500);
                        } else {
                            deepCleanGarbageValue = randomInRange(filesize, 3999);
                        }
                        c.b(deepCleanGarbageValue);
                        c.b(System.currentTimeMillis());
                    } else {
                        int filesize = (int) c.l();
                        if (filesize < 600) {
                            deepCleanGarbageValue = randomInRange(600, 1000);
                        } else if (filesize > 1000) {
                            deepCleanGarbageValue = randomInRange(filesize, filesize + 500);
                        } else {
                            deepCleanGarbageValue = randomInRange(filesize, 1000);
                        }
                        c.b(deepCleanGarbageValue);
                        c.b(System.currentTimeMillis());
                    }
                }
                // After more than 180 seconds since c.k(), the value grows by the larger of ten
                // times the natural log of the seconds and 100. For 3600 s the log term is about
                // 81.9, so 100 is added. For 86400 s it is about 113.7.
                long today = System.currentTimeMillis() - lastStartTime;
                if (today / 1000 > 180 && lastStartTime > 0) {
                    deepCleanGarbageValue += (float) (Math.log(today / 1000) * 10) > 100 ? (float) (Math.log(today / 1000) * 10) : 100;
                }
                DebugLog.debug("FAST_SCAN", "mDeepCleanGarbageValue  mDeepCleanGarbageValue:" + deepCleanGarbageValue);
                String sizeText;
                // The same MB/GB split as the guide, e.g. 2345 becomes 2.3GB.
                if (deepCleanGarbageValue > 1000f) {
                    DecimalFormat df = new DecimalFormat("#.#GB");
                    sizeText = df.format(deepCleanGarbageValue / 1000f);
                } else {
                    DecimalFormat df = new DecimalFormat("#MB");
                    sizeText = df.format(deepCleanGarbageValue);
                }
                String text = getString(R.string.c_, sizeText);
                SpannableString spanText = new SpannableString(text);
                int endM = sizeText.length();
                spanText.setSpan(new StyleSpan(Typeface.BOLD), 0, endM, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                int end2 = text.length();
                spanText.setSpan(new AbsoluteSizeSpan((int) d.b(12f)), endM, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDescDeepClean.setText(spanText);
                activeFunctionId = GUIDE_DEEPCLEAN_RESULT;
            }
            hasTip = true;
        } else {
            // This else branch runs whenever deep clean does not get the tip, so skipDeepClean is
            // cleared here as well.
            skipDeepClean = false;
            tvDescDeepClean.setVisibility(View.INVISIBLE);
            c.b(false);
            ivDeepClean.setVisibility(View.VISIBLE);
            lottieDeepClean.cancelAnimation();
            lottieDeepClean.setVisibility(View.GONE);
            ivDeepClean.setImageResource(R.drawable.jk);
            if (activeFunctionId == GUIDE_DEEPCLEAN_RESULT) {
                activeFunctionId = -1;
            }
        }

        if (!isAllOver && !hasTip && (activeFunctionId == -1 || activeFunctionId == GUIDE_CPU_RESULT)
                && System.currentTimeMillis() - c.B() >= 1200000L) {
            // temp is 4 or 5. endM is 4, so the bold span covers the first 5 characters and the
            // size span covers the rest.
            ivCool.setImageResource(R.drawable.ji);
            tvDescCool.setVisibility(View.VISIBLE);
            Random random = new Random();
            int temp = random.nextInt(2) + 4;
            String overTemp = String.valueOf(temp);
            String text = getString(R.string.c9, temp);
            SpannableString spanText = new SpannableString(text);
            int endM = overTemp.length() + 3;
            spanText.setSpan(new StyleSpan(Typeface.BOLD), 0, endM + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int end2 = text.length();
            spanText.setSpan(new AbsoluteSizeSpan((int) d.b(12f)), endM + 1, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDescCool.setText(spanText);
            activeFunctionId = GUIDE_CPU_RESULT;
            hasTip = true;
        } else {
            tvDescCool.setVisibility(View.INVISIBLE);
            ivCool.setImageResource(R.drawable.jh);
            if (activeFunctionId == GUIDE_CPU_RESULT) {
                activeFunctionId = -1;
            }
        }

        if (!isAllOver && !hasTip && (activeFunctionId == -1 || activeFunctionId == GUIDE_VIDEO_RESULT)
                && System.currentTimeMillis() - c.G() >= 1200000L) {
            // Text, icon and hasTip are set only when no feature held the tip. When video already
            // holds it, the earlier text and visibility stay as they were.
            if (activeFunctionId == -1) {
                tvDescVideoClean.setVisibility(View.VISIBLE);
                ivVideoClean.setImageResource(R.drawable.jr);
                float videoSize = c.t();
                if (videoSize == 0) {
                    videoSize = randomInRange(699, 3000);
                    c.c(videoSize);
                    c.e(System.currentTimeMillis());
                }
                // The growth after 180 seconds follows the same log-or-100 rule, measured from
                // c.u().
                long lastStartTime = c.u();
                long today = System.currentTimeMillis() - lastStartTime;
                if (today / 1000 > 180) {
                    videoSize += (float) (Math.log(today / 1000) * 10) > 100 ? (float) (Math.log(today / 1000) * 10) : 100f;
                }
                DecimalFormat df;
                String sizeText;
                if (videoSize > 1000f) {
                    df = new DecimalFormat("#.#GB");
                    sizeText = df.format(videoSize / 1000f);
                } else {
                    df = new DecimalFormat("#MB");
                    sizeText = df.format(videoSize);
                }

                String text = getString(R.string.c_, sizeText);
                SpannableString spanText = new SpannableString(text);
                int endM = sizeText.length();
                spanText.setSpan(new StyleSpan(Typeface.BOLD), 0, endM, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                int end2 = text.length();
                spanText.setSpan(new AbsoluteSizeSpan((int) d.b(12f)), endM, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDescVideoClean.setText(spanText);
                activeFunctionId = GUIDE_VIDEO_RESULT;
                hasTip = true;
            }
        } else {
            tvDescVideoClean.setVisibility(View.INVISIBLE);
            ivVideoClean.setImageResource(R.drawable.jq);
            if (activeFunctionId == GUIDE_VIDEO_RESULT) {
                activeFunctionId = -1;
            }
        }

        if (!isAllOver && !hasTip && (activeFunctionId == -1 || activeFunctionId == GUIDE_WECHAT_RESULT)
                && System.currentTimeMillis() - c.H() >= 1200000L) {
            // Same pattern as video, measured from c.I() and applied only when that value is above
            // 0.
            if (activeFunctionId == -1) {
                ivWxClean.setImageResource(R.drawable.ju);
                tvDescWxClean.setVisibility(View.VISIBLE);
                float weChatSize = c.v();
                if (weChatSize == 0) {
                    weChatSize = randomInRange(699, 3000);
                    c.d(weChatSize);
                    c.k(System.currentTimeMillis());
                }
                long mWeChatStartTime = c.I();
                long wechatTemp = System.currentTimeMillis() - mWeChatStartTime;
                if (wechatTemp / 1000 > 180 && mWeChatStartTime > 0) {
                    weChatSize += (float) (Math.log(wechatTemp / 1000) * 10) > 100 ? (float) (Math.log(wechatTemp / 1000) * 10) : 100;
                }
                DecimalFormat df;
                String sizeText;
                if (weChatSize > 1000f) {
                    df = new DecimalFormat("#.#GB");
                    sizeText = df.format(weChatSize / 1000f);
                } else {
                    df = new DecimalFormat("#MB");
                    sizeText = df.format(weChatSize);
                }

                String text = getString(R.string.c_, sizeText);
                SpannableString spanText = new SpannableString(text);
                int endM = sizeText.length();
                spanText.setSpan(new StyleSpan(Typeface.BOLD), 0, endM, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                int end2 = text.length();
                spanText.setSpan(new AbsoluteSizeSpan((int) d.b(12f)), endM, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDescWxClean.setText(spanText);
                activeFunctionId = GUIDE_WECHAT_RESULT;
            }
        } else {
            tvDescWxClean.setVisibility(View.INVISIBLE);
            ivWxClean.setImageResource(R.drawable.jt);
            if (activeFunctionId == GUIDE_WECHAT_RESULT) {
                activeFunctionId = -1;
            }
        }

        // The app count shows only when no other feature holds the tip, or the tip id is the
        // notification one, and usage-stats access is granted. The count is read inside the
        // SoftManager callback and set through ThreadPool.runUITask.
        if ((activeFunctionId != -1 && activeFunctionId != GUIDE_NOTIFICATION_RESULT) || !hasUsageStatsAccess()) {
            tvDescApp.setVisibility(View.INVISIBLE);
        } else {
            final SoftManager softManager = SoftManager.a(a.a());
            softManager.a(new SoftManager.LoadCallback() {

                @Override
                public void a() {
                    ThreadPool.runUITask(new Runnable() {

                        @Override
                        public void run() {
                            int applicationCount = softManager.f();
                            String text = MainPageFragment2.this.getString(R.string.c8, applicationCount);
                            tvDescApp.setText(text);
                            tvDescApp.setVisibility(View.VISIBLE);
                        }
                    });
                }
            });
        }
        // c.f(false) runs at the end of every startScan call, whichever branches ran.
        c.f(false);
    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public final boolean hasUsageStatsAccess() {

        // Reads the usage-stats op for this uid, with a.b() as the package-name argument. On SDK
        // 21 and below mode stays 0, which equals MODE_ALLOWED, so the method returns true there.
        AppOpsManager appOpsManager = (AppOpsManager) this.getActivity().getSystemService("appops");
        int mode = Build.VERSION.SDK_INT > 21 ? appOpsManager.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), a.b()) : 0;
        return mode == AppOpsManager.MODE_ALLOWED;
    }


    public final int randomInRange(int min, int max) {
        // Returns min through max - 1, e.g. randomInRange(50, 83) gives 50..82; equal bounds
        // always return min.
        return (int) (Math.floor(Math.random() * (max - min)) + min);
    }

    public void onGuideCleanClick() {
        // Acts only while the clean guide is on screen and no open is already pending for it, so a
        // double tap opens a single fragment.
        if (pendingGuideId == GUIDE_CLEAN_RESULT || shownGuideId != GUIDE_CLEAN_RESULT) {
            return;
        }
        pendingGuideId = GUIDE_CLEAN_RESULT;
        openGuideTarget();
    }

    public void onGuideAccelerationClick() {
        if (pendingGuideId == GUIDE_SPEEDUP_RESULT || shownGuideId != GUIDE_SPEEDUP_RESULT) {
            return;
        }
        pendingGuideId = GUIDE_SPEEDUP_RESULT;
        openGuideTarget();
    }

    public void onGuideDeepCleanClick() {
        if (pendingGuideId == GUIDE_DEEPCLEAN_RESULT || shownGuideId != GUIDE_DEEPCLEAN_RESULT) {
            return;
        }
        pendingGuideId = GUIDE_DEEPCLEAN_RESULT;
        openGuideTarget();
    }

    public void onGuideCloseClick() {
        // Clears guideShowing first so the next visibility change takes the normal path. It then
        // sends NewGuideClose with the step index to e4.a.a and closes the guide with a scan.
        guideShowing = false;
        String functionName = "DeepClean";
        switch (shownGuideId) {
            case GUIDE_SPEEDUP_RESULT:
                functionName = "myPhoneSpeeding";
                break;
            case GUIDE_CLEAN_RESULT:
                functionName = "junkCleaning";
                break;
            default:
                break;
        }
        String permissionStatus = String.valueOf(android.support.v7.app.ActionBarActivity.e5.l.o(getActivity()));
        android.support.v7.app.ActionBarActivity.e4.a.a("NewGuideClose", new String[]{"index", String.valueOf(guideStep + 1), "guideItem", "Masking", "functionItem", functionName, "storagePermission", permissionStatus});
        closeGuide(true);
    }

    public final void openGuideTarget() {
        // Opens the feature of the guide on screen with entrance HomePageGuide and sends
        // NewGuideBtn with the same fields as showGuide. An unknown id opens nothing but still
        // sends the event.
        String functionName = "DeepClean";
        switch (shownGuideId) {
            case GUIDE_SPEEDUP_RESULT:
                openFragment(PhoneAccelerationFragment.newInstanceWithEntrance("HomePageGuide"));
                functionName = "myPhoneSpeeding";
                break;
            case GUIDE_CLEAN_RESULT:
                openFragment(GarbageCleaningFragment.newInstanceWithEntrance("HomePageGuide"));
                functionName = "junkCleaning";
                break;
            case GUIDE_DEEPCLEAN_RESULT:
                openFragment(DeepCleanFragment.newInstance(true, "HomePageGuide"));
                break;
            default:
                break;
        }
        String permissionStatus = String.valueOf(android.support.v7.app.ActionBarActivity.e5.l.o(getActivity()));
        android.support.v7.app.ActionBarActivity.e4.a.a("NewGuideBtn",
                new String[]{"index", String.valueOf(guideStep + 1), "guideItem", "Masking", "functionItem", functionName, "storagePermission", permissionStatus});
    }

    public final void showBlueStorageBackground() {
        // Shows the blue card once per run. Clearing scanStarted lets a later startStorageScanAnim
        // take over, and c.a(false) and c.a(0.0F) are called before the marquee is stopped and
        // emptied.
        if (blueScanRunning) {
            return;
        }
        blueScanRunning = true;
        scanStarted = false;
        c.a(false);
        c.a(0.0F);
        fastGarbageValue = c.l();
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
        TextView mInScanValueText = (TextView) mInBlueView.findViewById(R.id.w6);
        TextView mInScanValueTotal = (TextView) mInBlueView.findViewById(R.id.t3);
        // Both values are divided by 1024 three times and printed with one optional decimal, e.g.
        // 68719476736 becomes 64.
        long availableSize = o.a();
        long totalSize = o.b();
        DecimalFormat df = new DecimalFormat("#.#");
        String formatString = getString(R.string.g_, df.format(availableSize / (float) 1024 / (float) 1024 / (float) 1024), df.format(totalSize / (float) 1024 / (float) 1024 / (float) 1024));
        mInScanValueText.setText("点击清理");
        mInScanValueTotal.setText(formatString);
    }


    // 开启红色背景扫描
    public final void startStorageScanAnim() {
        // Returns at once if a red scan already started. The blue card is hidden here because this
        // method can run after showBlueStorageBackground.
        if (scanStarted) {
            return;
        }
        fastGarbageValue = c.l();
        long mHomeOverTime = c.m();
        if (mInBlueView.getVisibility() == View.VISIBLE) {
            mInBlueView.setVisibility(View.GONE);
        }
        // A non-positive value is replaced by a random one and passed to c.a with the current
        // time. Without the secondFastCleanRandomValue flag it falls in 2290..3997; with the flag
        // it falls in 600..999.
        if (fastGarbageValue <= 0) {
          //假数据计算
            if (!PrefsHelper.getGlobalInstance().getBoolean("secondFastCleanRandomValue", false)) {
                fastGarbageValue = randomInRange(2290, 3998);
                c.a(fastGarbageValue);
                c.c(System.currentTimeMillis());
            } else {
                fastGarbageValue = randomInRange(600, 1000);
                c.a(fastGarbageValue);
                c.c(System.currentTimeMillis());
            }
        }

        long time =System.currentTimeMillis();
        // After more than 180 seconds since c.m(), the value grows by max(10 × ln(seconds), 100),
        // e.g. 100 after an hour.
        if ((time - mHomeOverTime) / 1000 > 180 && mHomeOverTime > 0) {
            float add = (float) (Math.log((time - mHomeOverTime) / 1000) * 10);
            fastGarbageValue += add > 100 ? add : 100;
        }
        DebugLog.debug("FAST_SCAN", "showRedStorageScanAnim  mfastGarbageValue2:" + fastGarbageValue);

        scanStarted = true;

        c.a(true);
        blueScanRunning = false;
        // The counter runs for 3500 ms and is started by the scan line's start callback, not here,
        // so both begin together.
        countAnimator = ValueAnimator.ofFloat(0f, fastGarbageValue);
        countAnimator.setDuration(3500);
        countAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        countAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scanSize = (float) animation.getAnimatedValue();
                // For example 850.4 shows 850 MB, and 2345.6 shows 2.3 GB.
                if (scanSize < 1000f) {
                    String str = String.format(Locale.getDefault(), "%.0f", scanSize);
                    mScanTvValue.setText(str);
                    mScanTvUnit.setText("MB");
                } else {
                    String str = String.format(Locale.getDefault(), "%.1f", scanSize / 1000);
                    mScanTvValue.setText(str);
                    mScanTvUnit.setText("GB");
                }
            }
        });
        //执行红色呼吸灯
        lottieStorageScan.setImageAssetsFolder("home_breathe");
        lottieStorageScan.setAnimation("home_breathe.json");
        lottieStorageScan.enableMergePathsForKitKatAndAbove(true);
        lottieStorageScan.loop(true);
        lottieStorageScan.useHardwareAcceleration(true);
        lottieStorageScan.playAnimation();

        //执行红色呼吸线
        lottieScanLine.setVisibility(View.VISIBLE);
        mInBlueView.setVisibility(View.GONE);
        lottieScanLine.setImageAssetsFolder("home_scan_line");
        lottieScanLine.setAnimation("home_scan_line.json");
        lottieScanLine.enableMergePathsForKitKatAndAbove(true);
        lottieScanLine.useHardwareAcceleration(true);
        // On end, monitoring stops and the counter is cancelled. The final size, rounded the same
        // way, goes into a new marquee page, and the scan line is hidden.
        lottieScanLine.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                DebugLog.debug("wsLog", "onAnimationEnd");
                lottieScanLine.cancelAnimation();
                lottieScanLine.removeAllAnimatorListeners();
                getPageItem(MainPageFragment2.this).startMonitoring(false);
                getCountAnimator(MainPageFragment2.this).cancel();
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.ck, null);
                View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.cl, null);
                TextView mInScanValueText = (TextView) view.findViewById(R.id.w6);
                TextView mInScanValueUnit = (TextView) view.findViewById(R.id.w1);
                mInScanValueText.setTypeface(Typeface.createFromAsset(a.a().getAssets(), "fonts/dincondbold.otf"));
                if (getFastGarbageValue() < 1000f) {
                    String str = String.format(Locale.getDefault(), "%.0f", getFastGarbageValue());
                    mInScanValueText.setText(str);
                    mInScanValueUnit.setText("MB");
                } else {
                    String str = String.format(Locale.getDefault(), "%.1f", getFastGarbageValue() / 1000);
                    mInScanValueText.setText(str);
                    mInScanValueUnit.setText("GB");
                }
                List<View> list = new ArrayList<>();
                list.add(view);
                list.add(view2);
                mHomeMarqueeView.setItems(list);
                mHomeMarqueeView.setVisibility(View.VISIBLE);
                lottieScanLine.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationStart(Animator animation) {
                DebugLog.debug("wsLog", "onAnimationStart");
                // Resets scanStep and scanProgress, shows the value view, starts monitoring and
                // starts the counter.
                setScanStep(MainPageFragment2.this, (getFastGarbageValue() / 40));
                setScanProgress(MainPageFragment2.this, 0);

                mInScanValueView.setVisibility(View.VISIBLE);
                getPageItem(MainPageFragment2.this).startMonitoring(true);
                getCountAnimator(MainPageFragment2.this).start();
            }
        });
        lottieScanLine.playAnimation();
    }

    @Override
    public boolean interceptBackPress() {
        // While the guide flow is running, back closes it as the close button does and consumes
        // the press.
        if (guideShowing) {
            onGuideCloseClick();
            return true;
        }
        return super.interceptBackPress();
    }

    public void onAccelerationClick() {

        // Every home click handler opens its feature, passes homePageClick with the feature name
        // to e4.a.a, and sends cleanable if that feature's tip is visible, then clears
        // homeFirstIn.
        openFragment(PhoneAccelerationFragment.newInstanceWithEntrance("HomePageBtn"));
        android.support.v7.app.ActionBarActivity.e4.a.a("homePageClick",
                new String[]{"ifFirst",
                homeFirstIn ? "firstin" : "UnFirstin",
                "functionItem",
                "myPhoneSpeeding",
                "functionStatus",
                tvDescSpeedup.getVisibility() == View.VISIBLE ? "cleanable" : "finishcleaning"});
        homeFirstIn = false;
    }

    public void onCoolClick() {

        openFragment(PhoneCoolingFragment.newInstance());
        android.support.v7.app.ActionBarActivity.e4.a.a("homePageClick",
                new String[]{"ifFirst",
                homeFirstIn ? "firstin" : "UnFirstin",
                "functionItem",
                "myPhoneCoolDown",
                "functionStatus",
                tvDescCool.getVisibility() == View.VISIBLE ? "cleanable" : "finishcleaning"});
        homeFirstIn = false;
    }

    public void onCleanClick() {
        // c.O() is called before opening the page. Junk cleaning's status comes from scanStarted
        // rather than a tip view.
        c.O();
        openFragment(GarbageCleaningFragment.newInstanceWithEntrance("HomePageBtn"));

        android.support.v7.app.ActionBarActivity.e4.a.a("homePageClick",
                new String[]{"ifFirst",
                homeFirstIn ? "firstin" : "UnFirstin",
                "functionItem",
                "junkCleaning",
                "functionStatus",
                scanStarted ? "cleanable" : "finishcleaning"});
        homeFirstIn = false;
    }


    public void onRefreshEvent() {
    }

    public void onAppClick() {

        // Unlike the other entries, this one starts AppManagerActivity instead of replacing the
        // fragment.
        appManagerOpened = true;
        startActivity(new Intent(getActivity(), AppManagerActivity.class));

        android.support.v7.app.ActionBarActivity.e4.a.a("homePageClick",
                new String[]{"ifFirst",
                homeFirstIn ? "firstin" : "UnFirstin",
                "functionItem",
                "appManage",
                "functionStatus",
                tvDescApp.getVisibility() == View.VISIBLE ? "cleanable" : "finishcleaning"});
        homeFirstIn = false;
    }

    public void onDeepCleanClick() {

        openFragment(DeepCleanFragment.newInstance(false, "HomePageBtn"));

        android.support.v7.app.ActionBarActivity.e4.a.a("homePageClick",
                new String[]{"ifFirst",
                homeFirstIn ? "firstin" : "UnFirstin",
                "functionItem",
                "DeepClean",
                "functionStatus",
                tvDescDeepClean.getVisibility() == View.VISIBLE ? "cleanable" : "finishcleaning"});
        homeFirstIn = false;
    }


    public void onVideoCleanClick() {
        openFragment(VideoCleanFragment.newInstance());
        android.support.v7.app.ActionBarActivity.e4.a.a("homePageClick",
                new String[]{"ifFirst",
                homeFirstIn ? "firstin" : "UnFirstin",
                "functionItem",
                "vidCleaning",
                "functionStatus",
                tvDescVideoClean.getVisibility() == View.VISIBLE ? "cleanable" : "finishcleaning"});
        homeFirstIn = false;
    }

    public void onWXClick() {
        openFragment(WXCleanerFragment.newInstance());
        android.support.v7.app.ActionBarActivity.e4.a.a("homePageClick",
                new String[]{"ifFirst",
                homeFirstIn ? "firstin" : "UnFirstin",
                "functionItem",
                "wechatCleaning",
                "functionStatus",
                tvDescWxClean.getVisibility() == View.VISIBLE ? "cleanable" : "finishcleaning"});
        homeFirstIn = false;
    }

    @Override
    public void onDestroyView() {
        // Stops every animator and lottie so none holds this view after it is destroyed, and
        // unregisters from EventBus.
        if (permissionAnimation != null) {
            permissionAnimation.cancel();
        }
        if (lottieScanLine != null) {
            lottieScanLine.cancelAnimation();
            lottieScanLine.removeAllAnimatorListeners();
        }
        if (countAnimator != null) {
            countAnimator.cancel();
            countAnimator.removeAllListeners();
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
        // The shared statics are reset so a new instance starts with no scan and no tip owner.
        scanStarted = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        activeFunctionId = -1;
        super.onDestroyView();
    }

    @Override
    public void initImmersionBar() {
        // Marks R.id.r1 as the title bar and uses dark status-bar text.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(R.id.r1);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public void initData() {
        // Reads firstLaunch and enables setUserVisibleHint. On the first visible entry it starts
        // the guide when e5.l.o passes; otherwise it opens speed-up with entrance AutoSpeeding and
        // leaves guideShowing true, so the next visibility change decides.
        firstLaunch = c.L();
        initialized = true;
        if (isFirstVisible()) {
            if (android.support.v7.app.ActionBarActivity.e5.l.o(getContext())) {
                guideShowing = true;
                startCleanGuide();
            } else {
                guideShowing = true;
                openFragment(PhoneAccelerationFragment.newInstanceWithEntrance("AutoSpeeding"));
            }
        } else {
            startScan();
            reportHomePageShow(firstLaunch);
            updatePermissionHint();
            // A GO_FUNCTION_ID argument of the clean, speed-up or deep-clean id opens that feature
            // right after the page is drawn; other values are ignored.
            Bundle bundle = getArguments();
            if (bundle != null) {
                int functionId = bundle.getInt("GO_FUNCTION_ID", -1);
                switch (functionId) {
                    case GUIDE_CLEAN_RESULT:
                        onCleanClick();
                        break;
                    case GUIDE_SPEEDUP_RESULT:
                        onAccelerationClick();
                        break;
                    case GUIDE_DEEPCLEAN_RESULT:
                        onDeepCleanClick();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void initViews(View view) {
        // Registration is checked first so repeated initViews calls do not register twice;
        // onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //顶部垃圾大小使用dincondbold.otf字体
        Typeface fontType = Typeface.createFromAsset(a.a().getAssets(), "fonts/dincondbold.otf");
        mScanTvValue.setTypeface(fontType);
        mBgStorage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The listener removes itself so the ratio is set once. With the first two d.a
                // results as screen width and height, if height - width - d.a(68) is below
                // d.a(230) the card becomes square, otherwise 360:428.
                mBgStorage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] screenSize = d.a(getActivity());
                int screenWidth = screenSize[0];
                int screenHeight = screenSize[1];
                int heightTemp = screenHeight - screenWidth;
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBgStorage.getLayoutParams();
                if (heightTemp - d.a(68.0F) < d.a(230.0F)) {
                    layoutParams.dimensionRatio = "360:360";
                } else {
                    layoutParams.dimensionRatio = "360:428";
                }
                mBgStorage.setLayoutParams(layoutParams);
            }
        });


    }

    @Override
    public void initListeners(View view) {


    }

    @Override
    public void addPresenters(List<android.support.v7.app.ActionBarActivity.m4.BasePresenter> presenters) {
        // The presenter is kept in pageItem and added to the base class's list.
        pageItem = new MainPagePresenter(getActivity());
        presenters.add(pageItem);
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void afterWritePermission(IsAcceptWritePermission isAcceptWritePermission) {
        // The event is sticky, so it can arrive right after registration. It is removed once
        // handled so it is not delivered again on the next registration.
        onStateChanged(isAcceptWritePermission.isAccept(), false);
        if (isAcceptWritePermission != null) {
            EventBus.getDefault().removeStickyEvent(isAcceptWritePermission);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(android.support.v7.app.ActionBarActivity.i0.b refreshEvent) {
        onRefreshEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowPermissionGuideEvent showPermissionGuideEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showFloat(IsAppBackEvent isAppBackEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showInit(h initEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toFunction(android.support.v7.app.ActionBarActivity.o4.g functionEvent) {

        // Values 0 to 3 open speed-up and cleaning with entrance SetUp, then cooling and WeChat;
        // other values do nothing.
        switch (functionEvent.a) {
            case 0:
                openFragment(PhoneAccelerationFragment.newInstanceWithEntrance("SetUp"));
                break;
            case 1:
                openFragment(GarbageCleaningFragment.newInstanceWithEntrance("SetUp"));
                break;
            case 2:
                openFragment(PhoneCoolingFragment.newInstance());
                break;
            case 3:
                openFragment(WXCleanerFragment.newInstance());
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag set by onAppClick when the page resumes.
        if (appManagerOpened) {
            appManagerOpened = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public final void reportHomePageShow(boolean firstLaunch) {
        // Stores the flag in homeFirstIn, then passes homePageShow to e4.a.a once per feature with
        // its current status. This means the tip views must already be updated, as they are when
        // this runs after startScan.
        homeFirstIn = firstLaunch;
        String first = firstLaunch ? "firstin" : "UnFirstin";
        android.support.v7.app.ActionBarActivity.e4.a.a("homePageShow", new String[]{"ifFirst", first, "functionItem", "junkCleaning", "functionStatus", scanStarted ? "cleanable" : "finishcleaning"});
        android.support.v7.app.ActionBarActivity.e4.a.a("homePageShow", new String[]{"ifFirst", first, "functionItem", "wechatCleaning", "functionStatus", tvDescWxClean.getVisibility() == View.VISIBLE ? "cleanable" : "finishcleaning"});
        android.support.v7.app.ActionBarActivity.e4.a.a("homePageShow", new String[]{"ifFirst", first, "functionItem", "myPhoneSpeeding", "functionStatus", tvDescSpeedup.getVisibility() == View.VISIBLE ? "cleanable" : "finishcleaning"});
        android.support.v7.app.ActionBarActivity.e4.a.a("homePageShow", new String[]{"ifFirst", first, "functionItem", "myPhoneCoolDown", "functionStatus", tvDescCool.getVisibility() == View.VISIBLE ? "cleanable" : "finishcleaning"});
        android.support.v7.app.ActionBarActivity.e4.a.a("homePageShow", new String[]{"ifFirst", first, "functionItem", "appManage", "functionStatus", tvDescApp.getVisibility() == View.VISIBLE ? "cleanable" : "finishcleaning"});
        android.support.v7.app.ActionBarActivity.e4.a.a("homePageShow", new String[]{"ifFirst", first, "functionItem", "vidCleaning", "functionStatus", tvDescVideoClean.getVisibility() == View.VISIBLE ? "cleanable" : "finishcleaning"});
        android.support.v7.app.ActionBarActivity.e4.a.a("homePageShow", new String[]{"ifFirst", first, "functionItem", "DeepClean", "functionStatus", tvDescDeepClean.getVisibility() == View.VISIBLE ? "cleanable" : "finishcleaning"});
    }

    public void openFragment(BaseMvpFragment fragment) {
        // The flag is set even when the host is not a BaseMvpActivity and no replacement happens.
        pendingFragmentOpen = true;
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof BaseMvpActivity) {
            ((BaseMvpActivity) fragmentActivity).replaceFragment(this, fragment);
        }
    }

    /**
     * fragment可见性发生变化时会调用此方法
     *
     * @param isVisibleToUser fragment是否可见，可见为true，不可见为false
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Calls that arrive before initData are ignored.
        if (!initialized) {
            return;
        }
        if (!isVisibleToUser) {
            // Hiding the page ends the first-launch state and calls c.a0().
            firstLaunch = false; //App打开新首页 就不算第一次启动引导
            c.a0();
        } else {
            if (pendingFragmentOpen && !guideShowing) {
                pendingFragmentOpen =false;
            }
            //只有fragment可见的时候才会调用加载数据的方法
            initImmersionBar();
            // While a guide is showing and was drawn, guideStep -1 means it finished, so the
            // normal scan runs; any other step resumes the next guide.
            if (guideShowing) {
                if (guideShown) {
                    if (guideStep == -1) {
                        guideShowing = false;
                        startScan();
                        updatePermissionHint();
                    } else {
                        resumeGuideStep();
                    }
                } else {
                    // The guide flow was entered but no guide was drawn yet. If e5.l.o now passes
                    // the clean guide starts; otherwise the guide is dropped, deep clean is
                    // skipped once and the normal page is shown.
                    if (android.support.v7.app.ActionBarActivity.e5.l.o(getContext())) {
                        guideShowing = true;
                        startCleanGuide();
                    } else {
                        guideShowing = false;
                        skipDeepClean = true;
                        startScan();
                        updatePermissionHint();
                        boolean currentFirst = isFirstVisible();
                        reportHomePageShow(currentFirst);
                    }
                }
            } else {
                // Normal return: refresh the page, send page-show events and update the permission
                // hint.
                startScan();
                reportHomePageShow(firstLaunch);
                updatePermissionHint();
            }
        }
    }




    @Override
    public void onToggle(boolean z) {

    }

    @Override
    public void onStateChanged(boolean z, boolean z1) {

    }

    @Override
    public void onFilesScanned(List<AppFileItem> items) {

    }

    @Override
    public void onFileSizeChanged(String path, double size) {

    }

    @Override
    public void onFilesLoaded(List<AppFileItem> items) {

    }

    @Override
    public void onFailed(boolean enabled, String currentPath) {

        // When enabled is true, the value view is shown and the bottom line reads the path being
        // scanned; otherwise the value view is hidden.
        if (enabled) {
            if (mInScanValueView.getVisibility()==View.GONE) {
                mInScanValueView.setVisibility(View.VISIBLE);
            }
            mTvBottomTips.setText(String.format("正在扫描：%s", currentPath));
        } else {
            mInScanValueView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEnabledChanged(boolean enabled) {

    }

}
