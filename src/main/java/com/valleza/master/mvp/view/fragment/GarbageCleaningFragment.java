/*
 * Runs a junk scan screen and its clean step. initViews picks a starting junk figure and either
 * shows the storage permission page or builds the scan tree. initData then creates six category
 * groups, starts a count-up, and launches a cache scan, a generated per-app memory list and a
 * native package scan on background threads. Each scan posts a numbered message to messageHandler,
 * which sets a done flag on the main thread; checkAllData finishes the scan once all six flags and
 * dataReady hold. The clean button hands checked nodes to a background pass and plays a countdown
 * before showResultView swaps in the finish fragment.
 */
package com.valleza.master.mvp.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBarActivity.e5.e;
import android.support.v7.app.ActionBarActivity.e5.f;
import android.support.v7.app.ActionBarActivity.cleanup.PrefsHelper;
import android.support.v7.app.ActionBarActivity.e5.p;
import io.reactivex.disposables.Disposable;
import android.support.v7.app.ActionBarActivity.r3.a;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.support.v7.app.ActionBarActivity.v4.NotifyListener;
import android.support.v7.app.ActionBarActivity.x4.CacheScanPresenter;
import android.support.v7.app.ActionBarActivity.z3.d;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvono.util.AppFileItem;
import com.lorvono.util.AppJunkCategorySets;
import com.lorvono.util.AppJunkItem;
import com.lorvono.util.AppJunkPackageSets;
import com.lorvono.util.ICallback;
import com.lorvono.util.NativeUtil;
import com.zentetec.common.utils.thread.ThreadPool;
import com.valleza.master.base.BaseMvpActivity;
import com.valleza.master.base.BaseMvpFragment;
import com.valleza.master.bean.event.GarbageSelectEvent;
import com.valleza.master.bean.event.IsAcceptWritePermission;
import com.valleza.master.receiver.HomeWatcherReceiver;
import com.swiftclean.master.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Its fields are written from both the main thread (handler cases, animators, clicks) and the
 * background scan threads that initData starts, so most state here is shared across threads.
 */
public class GarbageCleaningFragment extends BaseMvpFragment implements NotifyListener {
    public FrameLayout flAdContainer;
    public LottieAnimationView lottieCollectGarbage;
    public ProgressBar cleanProgress;
    public RelativeLayout rlBottom;
    public LinearLayout linearMore;
    public TextView tvScan;
    public ImageView ivBack;
    public TextView tvGarbageSize;
    public TextView tvSizeUnit;
    public ImageView ivBin;
    public ImageView imgClose2;
    public TextView tvClean;
    public TextView tvTitle;
    public View statusBarView;
    public RelativeLayout rlTitleTop;
    public RelativeLayout rlBanner;
    public RelativeLayout rlPermissionLayout;
    public RelativeLayout container;
    public TextView tvNeedPromission;
    public TextView tvReadAndWrite;
    public TextView promissionOpen;
    public TextView tvCleanTips;
    public ImageView ivCleanDone;
    public TextView tvCleanedTips;
    public TextView tvCleanA;
    public TextView tvCleanB;
    public ImageView imgKey;
    public TextView tvUseSituation;
    public TextView phoneSoftware;
    public TextView phoneAccelerate;
    public TextView turnDownTemperature;
    public TextView mTvRecommendClean;
    public RelativeLayout rlHelp;
    /**
     * Created fresh in initData and handed to the native scan; the 8-second timeout task also
     * calls its result methods directly.
     */
    public JunkScanCallback scanCallback;
    /**
     * Built in initViews around junkScanResult only when storage permission is granted, so it
     * stays null on the permission page; cleanSelectedJunk and the tree refresh check for that.
     */
    public android.support.v7.app.ActionBarActivity.i7.b junkScanner;
    public android.support.v7.app.ActionBarActivity.i7.a junkScanResult;
    public CacheScanPresenter scanPresenter;
    public View scanView;
    /**
     * Scheduled in initData for 8000 ms; cancelTimeoutTimer nulls it, so the next scan makes a new
     * Timer.
     */
    public Timer timeoutTimer;
    /**
     * Restarts itself from its own end listener, so it loops until onDestroyView cancels it and
     * removes that listener.
     */
    public AnimatorSet pulseAnimatorSet;
    /**
     * Set 800 ms after checkAllData completes; until then a tap on the clean button only shows the
     * scanning toast.
     */
    public boolean scanFinished;
    public int checkCount;
    /**
     * Set by onDestroyView and interceptBackPress; the flag cases of the handler, checkAllData,
     * the countdown update and showResultView skip their view work once it is true.
     */
    public boolean destroyed = false;
    /**
     * Set by cleanSelectedJunk; after that the clean button does nothing and interceptBackPress
     * consumes the back key without leaving.
     */
    public boolean exiting;
    /**
     * True while the permission page is shown; initData returns at once while it is set.
     */
    public boolean waitingPermission = false;
    /**
     * Progress bar value: onStatus adds 2 per reported path and shows it only up to 90, and
     * checkAllData sets it to 100.
     */
    public int scanProgress = 0;
    /**
     * -1 before any scan, 0 once showScanningView runs, 1 after checkAllData completes; the back
     * branch of onViewClicked reads it.
     */
    public int scanState = -1;
    /**
     * Byte total of the scanned groups, shown on the clean button and counted down while cleaning;
     * it is separate from totalGarbageSize, which drives the opening count-up in MB.
     */
    public long totalJunkSize = 0L;
    public String functionEntrance;
    /**
     * Result of consumeQuickGarbageCleanProcessFirst, sent with analytics events and passed to the
     * finish fragment.
     */
    public boolean firstIn;
    /**
     * Taken once when the class loads, from a.a(), and shared by the memory listing through
     * getPackageManager2.
     */
    public static PackageManager packageManager = a.a().getPackageManager();
    /**
     * Main-thread handler that turns numbered messages from the scan threads into state: 0 starts
     * the count-up, and 4 to 9 each set one done flag and retry checkAllData.
     */
    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Every found item posts message 0 through sendScanMessage, so while a count-up is
                // running the extra messages return here without effect.
                case 0:
                    if (garbageSizeAnimator != null && garbageSizeAnimator.isRunning()) {
                        return;
                    }
                    // Counts from 0 to totalGarbageSize, the figure chosen in initViews rather
                    // than a sum of scanned sizes, over 4500 ms; with 880 the view steps through 0
                    // to 880 MB and updateBannerColor sees every value.
                    garbageSizeAnimator = ValueAnimator.ofInt(0, (int) totalGarbageSize);
                    garbageSizeAnimator.setDuration(4500);
                    garbageSizeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    garbageSizeAnimator.addUpdateListener(
                            animation -> {
                                int currentSize = (int) animation.getAnimatedValue();
                                tvGarbageSize.setText(String.valueOf(currentSize));
                                tvSizeUnit.setText("MB");
                                // 更新背景颜色
                                updateBannerColor(currentSize);
                            }
                    );
                    garbageSizeAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // dataReady gates checkAllData, so the scan cannot finish until a
                            // count-up has run to its end, at least 4500 ms after initData posts
                            // message 0.
                            dataReady = true;
                            checkAllData();
                        }
                    });
                    garbageSizeAnimator.start();
                    break;
                // Cases 4 to 9 map to the cache, ad, uninstall, APK, big-file and memory groups;
                // each flag stays true once set, so a repeated message only calls checkAllData
                // again.
                case 4:
                    cacheScanned = true;
                    if (!destroyed) {
                        checkAllData();
                    }

                    break;
                case 5:
                    adScanned = true;
                    if (!destroyed) {
                        checkAllData();
                    }
                    break;
                case 6:
                    uninstallScanned = true;
                    if (!destroyed) {
                        checkAllData();
                    }
                    break;
                case 7:
                    apkScanned = true;
                    if (!destroyed) {
                        checkAllData();
                    }
                    break;
                case 8:
                    bigFileScanned = true;
                    if (!destroyed) {
                        checkAllData();
                    }
                    break;
                case 9:
                    memoryScanned = true;
                    if (!destroyed) {
                        checkAllData();
                    }
                    break;
            }
        }
    };
    /**
     * Done flags for the six scan groups; all must be true, together with dataReady, before
     * checkAllData goes ahead.
     */
    public boolean cacheScanned;
    public boolean adScanned;
    public boolean uninstallScanned;
    public boolean apkScanned;
    public boolean bigFileScanned;
    public boolean memoryScanned;
    /**
     * The six category nodes, taken from scanPresenter in initData before any scan adds to them;
     * each scan increases its group's j by every item size it adds.
     */
    public android.support.v7.app.ActionBarActivity.n4.b cacheCategory;
    public android.support.v7.app.ActionBarActivity.n4.b adCategory;
    public android.support.v7.app.ActionBarActivity.n4.b uninstallCategory;
    public android.support.v7.app.ActionBarActivity.n4.b apkCategory;
    public android.support.v7.app.ActionBarActivity.n4.b bigFileCategory;
    public android.support.v7.app.ActionBarActivity.n4.b memoryCategory;
    /**
     * True while the Lottie cleaning animation plays; the back click returns early while it is set
     * and scanState is 1.
     */
    public boolean animationRunning;
    public ValueAnimator cleanTipsAnimator;
    public ValueAnimator resultAnimator;
    public ValueAnimator garbageSizeAnimator;
    /**
     * The two banner colour animators started by updateBannerColor; the second cancels the first
     * when it starts.
     */
    public ObjectAnimator firstBannerAnimator;
    public ObjectAnimator secondBannerAnimator;
    public View rootView;
    /**
     * Result of the permission check in initViews; initData returns early while it is false.
     */
    public boolean storagePermissionGranted;
    public boolean dataReady;
    /**
     * Each of the two banner colour changes runs at most once per fragment instance.
     */
    public boolean firstBannerStarted = false;
    public boolean secondBannerStarted = false;
    public android.support.v7.app.ActionBarActivity.h5.b rxPermissions;
    /**
     * Starting figure in MB from initViews; the count-up and the generated memory sizes both
     * derive from it.
     */
    public float totalGarbageSize;
    /**
     * Time saved with the last random figure; initViews adds a log-based increase once more than
     * 180 s have passed since it.
     */
    public long lastCleanTime;
    /**
     * Volatile because it is set on the native callback's thread and read in the timeout task;
     * once true, the timeout does not replay the cached package list.
     */
    private volatile boolean packageResultDelivered;

    /**
     * Both subscriptions are disposed in onDestroyView.
     */
    public Disposable permissionDisposable;

    public Disposable clickDisposable;


    public static PackageManager getPackageManager2() {
        return packageManager;
    }

    public static GarbageCleaningFragment newInstance() {
        return new GarbageCleaningFragment();
    }

    /**
     * Same as newInstance(String).
     */
    public static GarbageCleaningFragment newInstanceWithEntrance(String functionEntrance) {
        return newInstance(functionEntrance);
    }

    /**
     * Stores the entrance under functionEntrance; initViews reads it back into the field.
     */
    public static GarbageCleaningFragment newInstance(String functionEntrance) {
        GarbageCleaningFragment fragment = new GarbageCleaningFragment();
        Bundle bundle = new Bundle();
        bundle.putString("functionEntrance", functionEntrance);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Keeps totalJunkSize in step with checkbox changes in the tree: level 0 recomputes the total
     * from scratch, any other level adds or subtracts one item's size.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GarbageSelectEvent event) {
        if (event.getLevel() == 0) {
            // Sums k over the entries whose c() returns 1; when e() returns null the method
            // returns before the views are touched.
            List<android.support.v7.app.ActionBarActivity.i7.a> checkboxItems = junkScanner.e();
            if (checkboxItems == null) {
                return;
            }
            totalJunkSize = 0;
            for (android.support.v7.app.ActionBarActivity.n4.b info : (List<android.support.v7.app.ActionBarActivity.n4.b>) (List) checkboxItems) {
                if (info.c() == 1) {
                    totalJunkSize += info.k;
                }
            }

        } else {
            // Example: total 10,000,000 bytes, an item of 2,000,000 is deselected, the total
            // becomes 8,000,000 and all three views below show the new value.
            if (event.isSelected()) {
                totalJunkSize += event.getSize();
            } else {
                totalJunkSize -= event.getSize();
            }
        }

        // The number view, unit view and button label show the same total in three forms.
        tvGarbageSize.setText(android.support.v7.app.ActionBarActivity.sizeformat.SizeFormatter.formatValue(totalJunkSize));
        tvSizeUnit.setText(android.support.v7.app.ActionBarActivity.sizeformat.SizeFormatter.unitOf(totalJunkSize));
        tvClean.setText(String.format("清理%s", android.support.v7.app.ActionBarActivity.sizeformat.SizeFormatter.formatSize(totalJunkSize)));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Dispatches by view id: gn closes the permission page, n1 asks for storage permission, hk is
     * the back button.
     */
    public void onViewClicked(View view) {
        int v = view.getId();
        if (v == R.id.gn) {
            android.support.v7.app.ActionBarActivity.e4.a.a("permissionPageCloseButtonClick",
                    new String[]{"functionItem", "junkCleaning"});
            goBack();
        } else if (v == R.id.n1) {
            android.support.v7.app.ActionBarActivity.e4.a.a("permissionGivenButtonClick",
                    new String[]{"functionItem", "junkCleaning", "permissionItem", "storage"});
            if (!storagePermissionGranted) {
                // false makes the grant path rebuild this screen and start the scan rather than
                // open usage-access settings.
                requestStoragePermission(false);
            }
            android.support.v7.app.ActionBarActivity.e4.a.a("sysPermissionPageShow",
                    new String[]{"functionItem", "junkCleaning"});
        } else if (v == R.id.hk) {
            if (rlPermissionLayout.getVisibility() == View.VISIBLE) {
                android.support.v7.app.ActionBarActivity.v3.DebugLog.debug("aaaaa1a", "cccccccc");
                android.support.v7.app.ActionBarActivity.e4.a.a("permissionPageCloseButtonClick",
                        new String[]{"functionItem", "junkCleaning"});
            }
            android.support.v7.app.ActionBarActivity.e4.a.a("backButtonClickPage",
                    new String[]{"pageEntrance", HomeWatcherReceiver.homePageName});
            android.support.v7.app.ActionBarActivity.v3.DebugLog.debug("ivBack", "1");
            // During scanning (0) back does nothing, and after the scan (1) it returns without
            // leaving; goBack runs only in other states, such as -1 while the permission page is
            // up.
            if (scanState == 0) {
            } else if (scanState == 1) {
                if (animationRunning) {
                    return;
                }
            } else {
                goBack();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Raises the APK and big-file flags; the rescan path calls it right after nativeScanFileSize
     * returns.
     */
    public final void markFileScanFinished() {
        messageHandler.sendEmptyMessage(7);
        messageHandler.sendEmptyMessage(8);
    }

    /**
     * Final step of the scan, called from every flag message and from the end of the count-up, so
     * whichever of them comes last triggers it. It can pass more than once, for example when the
     * timeout posts messages 7 and 8 again, and each pass repeats all the work below.
     */
    public final void checkAllData() {
        if (!destroyed) {
            if (cacheScanned && adScanned && uninstallScanned && apkScanned && bigFileScanned && memoryScanned && dataReady) {
                checkCount++;
                android.support.v7.app.ActionBarActivity.v3.DebugLog.debug("garbageclean", "checkalldata:  " + checkCount);
                // The APK and big-file groups are left out of this sum. Example: 50 MB cache, 10
                // MB ad, 0 uninstall and 880 MB memory give 940 MB on the button.
                totalJunkSize = uninstallCategory.j + cacheCategory.j + adCategory.j + memoryCategory.j;
                scanState = 1;
                rlBottom.setEnabled(true);
                uninstallCategory.m = false;
                uninstallCategory.b(true);
                adCategory.m = false;
                adCategory.b(true);
                memoryCategory.m = false;
                memoryCategory.b(true);
                apkCategory.m = false;
                apkCategory.b(true);
                bigFileCategory.m = false;
                bigFileCategory.b(true);
                cacheCategory.m = false;
                cacheCategory.b(true);
                junkScanner.a(true);
                junkScanner.h();
                junkScanner.g();
                tvClean.setVisibility(View.VISIBLE);
                // 更新清理按钮文本
                tvClean.setText(String.format("清理%s", android.support.v7.app.ActionBarActivity.sizeformat.SizeFormatter.formatSize(totalJunkSize)));

                tvGarbageSize.setText(android.support.v7.app.ActionBarActivity.sizeformat.SizeFormatter.formatValue(totalJunkSize));
                tvSizeUnit.setText(android.support.v7.app.ActionBarActivity.sizeformat.SizeFormatter.unitOf(totalJunkSize));
                // Jumps the bar to 100, which onStatus never reaches since it stops updating at
                // 90.
                scanProgress = 100;
                cleanProgress.setProgress(scanProgress);
                scanPresenter.startCacheScan(false);
                // The scan is complete here, so the 8-second fallback is no longer needed.
                cancelTimeoutTimer();
                android.support.v7.app.ActionBarActivity.v3.DebugLog.debug("expanall", "1");
                junkScanner.b();

                // scanFinished turns true 800 ms later, so a tap in that window still gets the
                // scanning toast.
                ThreadPool.runUITask(new Runnable() {
                    @Override
                    public void run() {
                        scanFinished = true;
                    }
                }, 800);
                tvClean.setBackground(getResources().getDrawable(R.drawable.shape_progressbar_progress));
                //放大动画
                PropertyValuesHolder pLargerX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.07f);
                PropertyValuesHolder pLargerY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.07f);
                ObjectAnimator larger = ObjectAnimator.ofPropertyValuesHolder(tvClean, pLargerX, pLargerY);
                larger.setDuration(300);

                //缩小动画
                PropertyValuesHolder pSmallerX = PropertyValuesHolder.ofFloat("scaleX", 1.07f, 1.0f);
                PropertyValuesHolder pSmallerY = PropertyValuesHolder.ofFloat("scaleY", 1.07f, 1.0f);
                ObjectAnimator smaller = ObjectAnimator.ofPropertyValuesHolder(tvClean, pSmallerX, pSmallerY);
                smaller.setDuration(300);

                //组合两个动画
                pulseAnimatorSet = new AnimatorSet();
                // Grows the button to 107% in 300 ms, then shrinks it back in 300 ms; the end
                // listener restarts the set, so it pulses in a 600 ms loop.
                pulseAnimatorSet.play(larger).before(smaller);
                pulseAnimatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        pulseAnimatorSet.start();
                    }
                });
                pulseAnimatorSet.start();
            }
        }
    }

    /**
     * Starts the clean: a full selection records the clean time and date, the checked nodes are
     * handed off on a background thread, and the countdown view starts at once without waiting for
     * that thread.
     */
    public final void cleanSelectedJunk() {
        // 标记为正在退出，防止重复点击
        exiting = true;
        if (junkScanner != null) {
            final List<android.support.v7.app.ActionBarActivity.i7.a> selectedJunks = junkScanner.c();
            final List<android.support.v7.app.ActionBarActivity.i7.a> junks = junkScanner.d();
            // Only when c() and d() have the same size; the saved time is what makes initViews
            // skip straight to the result page during the next 20 minutes.
            if (selectedJunks != null && junks != null && selectedJunks.size() == junks.size()) {
                // 两个列表大小一致时记录当前时间和日期
                AnalyticsConfig.setGarbageCleanTime(System.currentTimeMillis());
                AnalyticsConfig.setGarbageCleanDate(e.a("yyyy-MM-dd"));
            }
            if (junks != null) {
                // d() is copied on the main thread, so the background loop iterates its own list.
                final List junkNodes = new ArrayList<>();
                junkNodes.addAll(junks);
                ThreadPool.runOnNonUIThread(new Runnable() {
                    @Override
                    public void run() {
                        for (android.support.v7.app.ActionBarActivity.n4.b node : (List<android.support.v7.app.ActionBarActivity.n4.b>) junkNodes) {
                            if (node.c() == 1) {
                                // Nodes whose c() is 1 and whose n is not 5 pass their o value to
                                // f.a; the scans in this class set n to 1 for cache, 2 for ad, 3
                                // for uninstall and 6 for memory.
                                if (node.n != 5) {
                                    f.a(node.o);
                                }
                            }
                        }
                    }
                });

            }

        }
        showCleaningView();
    }

    /**
     * Receives native scan results and turns them into ad and uninstall nodes plus a deduplicated
     * file list. Each path through result and result2 ends by posting flag messages, except when
     * the activity is already gone.
     */
    public class JunkScanCallback implements ICallback {
        @Override
        public void result(List<AppJunkPackageSets> list) {
            android.support.v7.app.ActionBarActivity.v3.DebugLog.debug("wLog", "receive list from jni");
            // On the first scan JunkCache is enabled: the list is stored and the cache disabled,
            // so the next initData takes the nativeScanFileSize path with these package sets.
            if (android.support.v7.app.ActionBarActivity.sizeformat.JunkCache.getInstance().isEnabled()) {
                android.support.v7.app.ActionBarActivity.sizeformat.JunkCache.getInstance().setPackageSets(list);
                android.support.v7.app.ActionBarActivity.sizeformat.JunkCache.getInstance().disable();

            }
            // A null list adds no entries but still raises the ad and uninstall flags.
            if (list != null) {
                android.support.v7.app.ActionBarActivity.v3.DebugLog.debug("wLog", "list size: " + list.size());
            } else {
                messageHandler.sendEmptyMessage(5);
                messageHandler.sendEmptyMessage(6);
                return;
            }
            // Without an activity this returns before packageResultDelivered is set or the ad and
            // uninstall flags are posted.
            if (getActivity() == null) {
                return;
            }
            android.support.v7.app.ActionBarActivity.v3.DebugLog.error("timeyyy:", "GARBAGE_AD_FILE GARBAGE_UNINSTALL_FILE  start");
            // Set before the loop, so a timeout firing while the loop runs does not replay the
            // list a second time.
            packageResultDelivered = true;
            for (AppJunkPackageSets junkPackage : list) {
                for (AppJunkCategorySets category : junkPackage.getItems()) {
                    for (AppJunkItem item : category.getItems()) {
                        android.support.v7.app.ActionBarActivity.v3.DebugLog.debug("xxxwLog", "package: " + item.getPackageName() + ", path: " + item.getPath() + ", isAd: " + item.getIsAd() + "size: " + item.getSize());
                        // An item can land in both the ad and the uninstall group when it is an ad
                        // item of a package whose installed status is 2; items of size 0 are
                        // skipped in both.
                        if (item.getIsAd() > 0) {
                            if (item.getSize() > 0) {
                                org.greenrobot.eventbus.EventBus.getDefault().post(
                                        new android.support.v7.app.ActionBarActivity.o4.m((long) item.getSize(), item.getPackageName()));
                                // An app name of "None" falls back to the package name, for both
                                // the node label and h.
                                android.support.v7.app.ActionBarActivity.n4.b info = new android.support.v7.app.ActionBarActivity.n4.b("None".equals(item.getAppName()) ? item.getPackageName() : item.getAppName(), 1);
                                info.h = "None".equals(item.getAppName()) ? item.getPackageName() : item.getAppName();
                                info.k = (long) item.getSize();
                                info.n = 2;
                                info.o = item.getPath();

                                // Nodes are added only when the group exists; initData creates all
                                // six before starting the native scan.
                                if (adCategory != null) {
                                    adCategory.j += item.getSize();
                                    adCategory.a(info);
                                    sendScanMessage(item.getPath(), item.getSize());
                                }
                            }
                        }
                        if (junkPackage.getInstalledStatus() == 2) {
                            if (item.getSize() > 0) {
                                android.support.v7.app.ActionBarActivity.v3.DebugLog.debug("wLog", "getInstalledStatus package: " + junkPackage.getPackageName());
                                org.greenrobot.eventbus.EventBus.getDefault().post(
                                        new android.support.v7.app.ActionBarActivity.o4.m((long) item.getSize(), item.getPackageName()));

                                android.support.v7.app.ActionBarActivity.n4.b info = new android.support.v7.app.ActionBarActivity.n4.b("None".equals(item.getAppName()) ? item.getPackageName() : item.getAppName(), 1);
                                info.n = 3;
                                info.h = "None".equals(item.getAppName()) ? item.getPackageName() : item.getAppName();
                                info.k = (long) item.getSize();
                                info.o = item.getPath();
                                if (uninstallCategory != null) {
                                    uninstallCategory.j += item.getSize();
                                    uninstallCategory.a(info);
                                    sendScanMessage(item.getPath(), item.getSize());
                                }
                            }

                        }
                    }
                }
            }
            // Posted after the whole list is processed, so checkAllData sees the ad and uninstall
            // totals complete.
            messageHandler.sendEmptyMessage(5);
            messageHandler.sendEmptyMessage(6);
            android.support.v7.app.ActionBarActivity.v3.DebugLog.error("timeyyy:", "GARBAGE_AD_FILE GARBAGE_UNINSTALL_FILE  end");
        }

        @Override
        public void onInit(int result) {

        }

        /**
         * Ignores the number and replays JunkCache's stored package sets through result(List).
         */
        @Override
        public void result(double result) {
            android.support.v7.app.ActionBarActivity.v3.DebugLog.debug("wLog", "receive reslut from jni");
            result(android.support.v7.app.ActionBarActivity.sizeformat.JunkCache.getInstance().getPackageSets());
        }

        /**
         * Deduplicates by path, keeping the first item for each path: paths A, B, A give items A,
         * B. The work runs on a background thread that stores the list in JunkCache, while flags 7
         * and 8 are posted at once, even for a null list.
         */
        @Override
        public void result2(List<AppFileItem> list) {
            if (list != null) {
                android.support.v7.app.ActionBarActivity.v3.DebugLog.error("timeyyy:", "GARBAGE_APK_FILE GARBAGE_BIG_FILE  start");
                ThreadPool.runOnNonUIThread(new Runnable() {
                    @Override
                    public void run() {
                        List<String> paths = new ArrayList<String>();
                        List<AppFileItem> items = new ArrayList<AppFileItem>();
                        for (AppFileItem item : list) {
                            if (!paths.contains(item.getPath())) {
                                items.add(item);
                                paths.add(item.getPath());
                            }
                        }
                        android.support.v7.app.ActionBarActivity.sizeformat.JunkCache.getInstance().setFiles(items);
                    }
                });
            }
            messageHandler.sendEmptyMessage(7);
            messageHandler.sendEmptyMessage(8);
        }

        @Override
        public void scan(String path, double size, float percent) {
        }
    }

    /**
     * Switches the screen to its scanning state: scanState 0, the progress bar, the banner height
     * and the status bar colour, then the size views.
     */
    public void showScanningView() {
        scanState = 0;
        android.support.v7.app.ActionBarActivity.v3.DebugLog.debug("scanStatus", "showScanningView===>" + scanState);
        tvClean.setText("正在扫描");
        cleanProgress.setProgress(scanProgress);
        ViewGroup.LayoutParams layoutParams = rlBanner.getLayoutParams();
        // The sum of d.a() and the status bar height, scaled by 324/780; a sum of 1560 gives 648.
        // The integer math multiplies first, then divides.
        layoutParams.height = (d.a() + com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(getActivity())) * 324 / 780;
        rlBanner.setLayoutParams(layoutParams);
        setStatusBarColor(a.a().getResources().getColor(R.color.e1));
        tvScan.setVisibility(View.VISIBLE);
        tvGarbageSize.setVisibility(View.VISIBLE);
        tvSizeUnit.setVisibility(View.VISIBLE);
        mTvRecommendClean.setVisibility(View.VISIBLE);
        ivBin.setVisibility(View.VISIBLE);
        // homePageName is sent with the back-button analytics event in onViewClicked.
        HomeWatcherReceiver.homePageName = "cleaningScanningPage";
        android.support.v7.app.ActionBarActivity.e4.a.a("cleaningMotionPageShow",
                new String[]{"ifFirst", firstIn ? "firstin" : "UnFirstin", "functionEntrance", this.functionEntrance});
    }

    /**
     * Turns the banner into a full-screen cleaning view, hiding the tree, button and size views,
     * then runs the countdown and the Lottie animation side by side.
     */
    public void showCleaningView() {

        // 隐藏不必要的视图
        d.b();
        rlBottom.setVisibility(View.GONE);
        rlHelp.setVisibility(View.GONE);
        container.setVisibility(View.GONE);
        tvScan.setVisibility(View.GONE);
        ivBin.setVisibility(View.GONE);
        tvSizeUnit.setVisibility(View.GONE);
        tvGarbageSize.setVisibility(View.GONE);
        mTvRecommendClean.setVisibility(View.GONE);
        // 设置banner占满屏幕
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlBanner.getLayoutParams();
        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        rlBanner.setLayoutParams(layoutParams);

        // 显示清理提示文本
        tvCleanTips.setVisibility(View.VISIBLE);

        // 数字滚动动画
        cleanTipsAnimator = ValueAnimator.ofFloat(
                totalJunkSize, 0);
        cleanTipsAnimator.setDuration(4000);
        cleanTipsAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The destroyed check stops update frames that arrive after onDestroyView from
                // writing to views.
                if (!destroyed) {
                    float value = (Float) cleanTipsAnimator.getAnimatedValue();
                    tvCleanTips.setText("正在清理" + android.support.v7.app.ActionBarActivity.e5.b.a((long) value));
                }
            }
        });
        cleanTipsAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                lottieCollectGarbage.cancelAnimation();
                animationRunning = false;
                android.support.v7.app.ActionBarActivity.v3.DebugLog.error("showResultView", "-----------onAnimationEnd");
                showResultView(false);
            }
        });
        cleanTipsAnimator.start();

        rlBanner.setBackgroundColor(this.getResources().getColor(R.color.av));
        // 启动清理动画
        lottieCollectGarbage.setImageAssetsFolder("lottie_garbage_clean");
        lottieCollectGarbage.setAnimation("lottie_garbage_clean.json");
        // These listeners only toggle animationRunning, which the back button reads.
        lottieCollectGarbage.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animationRunning = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                animationRunning = true;
            }
        });
        lottieCollectGarbage.playAnimation();
        HomeWatcherReceiver.homePageName = "cleaningMotionPage";
    }

    /**
     * value true is the 20-minute shortcut from initViews: the finish page then gets a fixed text
     * instead of a formatted size.
     */
    public void showResultView(boolean value) {
        android.support.v7.app.ActionBarActivity.v3.DebugLog.error("showResultView", "-----------is" + value);

        // The preference and the reset to 0 run even when destroyed is set; a value of 0 makes the
        // next initViews pick a fresh random figure.
        PrefsHelper.getGlobalInstance().setBoolean("secondFastCleanRandomValue", true); // 设置 secondFastCleanRandomValue 值为 true
        AnalyticsConfig.setFastCleanRandomValue(0.0F);

        if (!destroyed) {
            FragmentActivity activity = getActivity();
            // The page change needs a BaseMvpActivity host; with any other host, nothing is
            // replaced.
            if (activity instanceof BaseMvpActivity) {
                String cleanedSize = value ? "手机已清理干净" : android.support.v7.app.ActionBarActivity.sizeformat.SizeFormatter.formatSize(totalJunkSize);
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new IsAcceptWritePermission(true));
                ((BaseMvpActivity) activity).replaceFragment(this, FinishCleanFragment2.newInstance(cleanedSize, "garbageClean", value, functionEntrance, firstIn));
            }
        }
    }

    /**
     * A second call finds null and does nothing; called from the timer's own task, checkAllData
     * and onDestroyView.
     */
    public final void cancelTimeoutTimer() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    /**
     * Each found item posts message 0, which starts the count-up when none is running.
     */
    public final void sendScanMessage(String path, double size) {
        Bundle bundle = new Bundle();
        bundle.putString("msg", path);
        bundle.putDouble("size", size);
        Message message = Message.obtain();
        message.setData(bundle);
        message.what = 0;
        messageHandler.sendMessage(message);
    }

    /**
     * Uses scanPresenter, junkScanner and junkScanResult from addPresenters and initViews. It
     * starts two background tasks: one for the cache scan and then the memory listing, one for
     * attaching groups and running the native scan with its 8-second fallback.
     */
    @Override
    public void initData() {
        android.support.v7.app.ActionBarActivity.v3.DebugLog.error("scan callback: ", "init data start");
        if (waitingPermission) {
            return;
        }
        if (!storagePermissionGranted) {
            return;
        }
        android.support.v7.app.ActionBarActivity.e4.a.a("cleaningScanningPageShow",
                new String[]{"ifFirst", firstIn ? "firstin" : "UnFirstin", "functionEntrance", this.functionEntrance});
        scanCallback = new JunkScanCallback();
        // The six groups exist before any scan fills them.
        cacheCategory = scanPresenter.getCacheSizes();
        adCategory = scanPresenter.getCacheDetails();
        uninstallCategory = scanPresenter.getCacheTypes();
        apkCategory = scanPresenter.getCacheHistory();
        bigFileCategory = scanPresenter.getCacheList();
        memoryCategory = scanPresenter.getCacheSummary();
        // The count-up starts with the scan, so that it ends even when nothing is found.
        messageHandler.sendEmptyMessage(0);
        ThreadPool.runOnNonUIThread(new Runnable() {
            @Override
            public void run() {
                android.support.v7.app.ActionBarActivity.v3.DebugLog.error("timeyyy:", "GARBAGE_CACHE_FILE start");
                // The cache scan's callback fills cacheCategory; message 4 is posted whether it
                // succeeds, fails in part or finds nothing.
                android.support.v7.app.ActionBarActivity.e5.b.b(a.a(), new android.support.v7.app.ActionBarActivity.e5.b.c() {
                    @Override
                    public void a(List<android.support.v7.app.ActionBarActivity.e5.b.d> junkItems) {

                        // An empty or null result still sends message 4, so the scan can finish.
                        if (junkItems == null || junkItems.size() == 0) {
                            messageHandler.sendEmptyMessage(4);
                            return;
                        }
                        for (android.support.v7.app.ActionBarActivity.e5.b.d junkItem : junkItems) {

                            // Items without size are skipped, as is one fixed package name, the
                            // same one the memory listing excludes.
                            if (junkItem.d <= 0) {
                                continue;
                            }

                            if ("com.swiftclean.master".equals(junkItem.a)) {
                                continue;
                            }

                            android.support.v7.app.ActionBarActivity.n4.b info = new android.support.v7.app.ActionBarActivity.n4.b(junkItem.a, 1);
                            info.m = false;
                            if (TextUtils.isEmpty(junkItem.f)) {
                                info.h = junkItem.a;
                            } else {
                                info.h = junkItem.f;
                            }
                            info.n = 1;
                            // The clean deletes the app's cache folder on the external storage.
                            info.o = android.os.Environment.getExternalStorageDirectory() + "/Android/data/" + junkItem.a + "/cache";
                            info.k = junkItem.d;
                            info.i = junkItem.e;
                            cacheCategory.j += junkItem.d;
                            cacheCategory.a(info);
                            sendScanMessage(junkItem.a, junkItem.d);
                        }
                        messageHandler.sendEmptyMessage(4);
                        android.support.v7.app.ActionBarActivity.v3.DebugLog.error("timeyyy:", "GARBAGE_CACHE_FILE end");
                    }

                    @Override
                    public void a(List<android.support.v7.app.ActionBarActivity.e5.b.d> partialResults, int failedCount) {
                        messageHandler.sendEmptyMessage(4);
                    }
                });


                // The memory group is built from installed non-system apps with generated sizes,
                // not measured ones: each app gets a random value near the average of
                // totalGarbageSize over the app count.
                android.support.v7.app.ActionBarActivity.v3.DebugLog.error("timeyyy:", "GARBAGE_MEMORY_FILE start");
                PackageManager pm = getPackageManager2();
                List<PackageInfo> packages = pm.getInstalledPackages(0);
                boolean isSystemApp;
                List<PackageInfo> mAppList = new ArrayList<PackageInfo>();
                for (int i = 0; i < packages.size(); i++) {
                    PackageInfo packageInfo = packages.get(i);
                    // An app counts as system when FLAG_SYSTEM is set in its application flags.
                    isSystemApp = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0;
                    if (!"com.swiftclean.master".equals(packageInfo.packageName) & !isSystemApp) {
                        mAppList.add(packageInfo);
                    }
                }
                float avgSize = 0.0F;
                // Example: totalGarbageSize 880 and 40 apps give avgSize 22 and range 22, so each
                // size falls between 1 and 43 MB.
                if (totalGarbageSize > 0 && mAppList.size() != 0) {
                    avgSize = totalGarbageSize / mAppList.size();
                }
                // 随机波动的范围
                int range = (int) avgSize;
                // nextInt needs a positive bound, so an average below 1 uses 5 instead.
                if (range < 1) {
                    range = 5;
                }
                Random random = new Random();
                for (int i = 0; i < mAppList.size(); i++) {
                    PackageInfo packageInfo = mAppList.get(i);
                    try {
                        int size;
                        // avgSize stays 0 when totalGarbageSize is not positive; then each app
                        // gets 10 to 19 MB.
                        if (avgSize == 0.0F) {
                            size = random.nextInt(10) + 10;
                        } else {
                            if (new Random().nextInt(10) % 2 == 0) {
                                size = (int) (random.nextInt(range) + avgSize);
                            } else {
                                size = (int) (avgSize - random.nextInt(range));
                            }
                            // Reachable with the fallback range: avgSize 0.5 minus 4 truncates to
                            // -3, which is replaced with 10 to 19.
                            if (size < 0) {
                                size = random.nextInt(10) + 10;
                            }
                        }

                        // Converts MB with 1000 × 1000, so 22 becomes 22,000,000 bytes; size ×
                        // 1000 is int math before the long multiply.
                        long sizeInBytes = size * 1000 * 1000L;
                        android.support.v7.app.ActionBarActivity.n4.b info = new android.support.v7.app.ActionBarActivity.n4.b(packageInfo.applicationInfo.loadLabel(GarbageCleaningFragment.getPackageManager2()).toString(), 1);
                        info.n = 6;
                        info.h = packageInfo.applicationInfo.loadLabel(GarbageCleaningFragment.getPackageManager2()).toString();
                        info.k = sizeInBytes;
                        if (packageInfo != null) {
                            info.i = packageInfo.applicationInfo.loadIcon(GarbageCleaningFragment.getPackageManager2());
                            // An app without an icon gets drawable l8.
                            if (packageInfo.applicationInfo.loadIcon(GarbageCleaningFragment.getPackageManager2()) == null) {
                                info.i = getResources().getDrawable(R.drawable.l8);
                            }
                        }
                        if (memoryCategory != null) {
                            memoryCategory.a(info);
                            memoryCategory.j += sizeInBytes;
                            sendScanMessage(packageInfo.packageName, sizeInBytes);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Set here on the worker thread as well as by message 9.
                memoryScanned = true;
                messageHandler.sendEmptyMessage(9);
                android.support.v7.app.ActionBarActivity.v3.DebugLog.error("timeyyy:", "GARBAGE_MEMORY_FILE end");
            }
        });

        // Adds the groups to the tree. They are made above, before the scans that fill them.
        ThreadPool.runOnNonUIThread(new Runnable() {
            @Override
            public void run() {
                // Only four groups are attached here; the APK and big-file groups are not added to
                // the tree in this method.
                if (junkScanResult != null) {
                    junkScanResult.a(memoryCategory);
                    junkScanResult.a(adCategory);
                    junkScanResult.a(uninstallCategory);
                    junkScanResult.a(cacheCategory);
                }
                // The tree refresh g() is posted to the UI thread.
                ThreadPool.runUITask(new Runnable() {
                    @Override
                    public void run() {
                        if (junkScanner != null) {
                            junkScanner.g();
                        }
                    }
                });
                android.support.v7.app.ActionBarActivity.v3.DebugLog.error("timeyyy:", "nativeGetJunkInfo start");
                // First run: full native junk scan reporting through scanCallback. Later runs: the
                // cached package sets are rescanned for size, and the APK and big-file flags are
                // raised right away.
                if (android.support.v7.app.ActionBarActivity.sizeformat.JunkCache.getInstance().isEnabled()) {
                    android.support.v7.app.ActionBarActivity.v3.DebugLog.error("wLog", "first scan junk");
                    NativeUtil.nativeGetJunkInfo(scanCallback, System.currentTimeMillis());
                } else {
                    android.support.v7.app.ActionBarActivity.v3.DebugLog.error("wLog", "rescan junk");
                    NativeUtil.nativeScanFileSize(android.support.v7.app.ActionBarActivity.sizeformat.JunkCache.getInstance().getPackageSets(), scanCallback, System.currentTimeMillis());
                    markFileScanFinished();
                }
                // Fallback after 8000 ms: the cached package list is replayed through result, and
                // result2(null) raises the APK and big-file flags. This lets checkAllData complete
                // even if the native callback never arrives. If it has already arrived, the list is
                // not replayed.
                if (timeoutTimer == null) {
                    timeoutTimer = new Timer();
                }
                // 8秒后用已有结果结束扫描
                timeoutTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The body runs through p's a(); result2(null) runs in every case, so
                        // flags 7 and 8 are posted again even when they were sent before.
                        new p(1) {

                            @Override
                            public void run() {
                                if (!packageResultDelivered) {
                                    scanCallback.result(android.support.v7.app.ActionBarActivity.sizeformat.JunkCache.getInstance().getPackageSets());
                                }
                                scanCallback.result2(null);
                            }
                        }.a();
                        cancelTimeoutTimer();
                    }

                }, 8000);

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.bv;
    }

    @Override
    public void initListeners(View view) {

    }

    /**
     * initViews and initData use scanPresenter without a null check.
     */
    @Override
    public void addPresenters(List<android.support.v7.app.ActionBarActivity.m4.BasePresenter> basePresenters) {
        // 创建缓存列表适配器并加入列表
        scanPresenter = new CacheScanPresenter(getActivity());
        basePresenters.add(scanPresenter);
    }

    /**
     * Picks the starting figure, then either shows the permission page or builds the scan tree;
     * the permission grant calls it again.
     */
    @Override
    public void initViews(View view) {
        // 检查上次扫描时间是否在20分钟内
        if (System.currentTimeMillis() - AnalyticsConfig.getGarbageCleanTime() < 1200000L) {
            // Example: a clean recorded 5 minutes ago gives 300,000 ms, below 1,200,000 ms, so the
            // finish page opens straight away.
            showResultView(true);
            return;
        }

        // 获取缓存的垃圾大小
        totalGarbageSize = AnalyticsConfig.getFastCleanRandomValue();

        // 获取上次清理时间
        this.lastCleanTime = AnalyticsConfig.getFastCleanToRedTime();

        // 如果获取不到缓存的垃圾大小
        if (totalGarbageSize <= 0) {
            // 随机生成一个 600 到 1000 之间的垃圾大小
            this.totalGarbageSize = randomInRange(600, 1000);
            // 缓存生成的垃圾大小
            AnalyticsConfig.setFastCleanRandomValue(this.totalGarbageSize);
            // 记录当前时间
            AnalyticsConfig.setFastCleanToRedTime(System.currentTimeMillis());
        } else {
            // 在获取到的垃圾大小基础上增加 10% 的垃圾噪点
            this.totalGarbageSize = (int) (totalGarbageSize + (totalGarbageSize * 0.10));
        }

        // 获取当前时间
        long now = System.currentTimeMillis();

        // 计算距离上次清理的时间间隔（单位：秒）
        long lastCleanDuration = (now - this.lastCleanTime) / 1000;

        // 如果距离上次清理时间超过 180 秒并且上次清理时间有效
        if (lastCleanDuration > 180 && this.lastCleanTime > 0) {
            // 按时间间隔的对数增加垃圾大小
            float val = (float) (Math.log(lastCleanDuration) * 10);

            // 如果增加的垃圾大小小于等于最小值，设置最小值
            if (val <= 100) {
                // ln grows slowly: 3600 s gives 81.9, raised to 100, and only past about 22,000 s
                // does the log term exceed 100, e.g. 86,400 s gives 113. Example: cached 800
                // becomes 880, then 880 + 100 = 980.
                val = 100;
            }

            // 更新总垃圾大小
            this.totalGarbageSize = (int) (this.totalGarbageSize + val);
        }
        // 获取上一个页面的参数，例如功能入口的信息
        Bundle bundle = getArguments();
        // With no arguments functionEntrance stays null and is sent as such in the analytics
        // events.
        if (bundle != null) {
            this.functionEntrance = bundle.getString("functionEntrance");
        }
        // Saved so the permission grant can call initViews again with the same view.
        rootView = view;

        // 设置页面标题
        tvTitle.setText("垃圾清理");

        // 调整标题的左边距
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
        titleParams.leftMargin = d.a(18.0F);  // 设置左边距为18dp
        tvTitle.setLayoutParams(titleParams);

        // 隐藏返回按钮
        ivBack.setVisibility(View.GONE);

        // Below API 21 neither branch runs, so storagePermissionGranted stays false and initData
        // returns early.
        if (Build.VERSION.SDK_INT >= 21) { // Lollipop 以上
            // The result of l.o decides between the permission page and the scan tree.
            storagePermissionGranted = android.support.v7.app.ActionBarActivity.e5.l.o(getContext());
            if (!storagePermissionGranted) {

                android.support.v7.app.ActionBarActivity.e4.a.a("permissionPageShow",
                        new String[]{"functionItem", "junkCleaning"});
                rlPermissionLayout.setVisibility(View.VISIBLE);
                imgClose2.setVisibility(View.GONE);
                tvReadAndWrite.setVisibility(View.VISIBLE);
                rlBanner.setBackgroundColor(a.a().getResources().getColor(R.color.b_));
                // waitingPermission makes initData return until the grant path reruns initViews,
                // whose granted branch clears it.
                waitingPermission = true;
            } else {
                // 记录用户是否是首次使用应用
                this.firstIn = AnalyticsConfig.consumeQuickGarbageCleanProcessFirst();

                // 隐藏权限界面
                rlPermissionLayout.setVisibility(View.GONE);

                scanPresenter.startCacheScan(true);

                // 创建垃圾清理的扫描结果模型
                junkScanResult = android.support.v7.app.ActionBarActivity.i7.a.i();

                // 创建垃圾清理的适配器
                junkScanner = new android.support.v7.app.ActionBarActivity.i7.b(junkScanResult, getActivity(), new android.support.v7.app.ActionBarActivity.z4.b());

                // The tree's view fills container, which showCleaningView hides again.
                scanView = junkScanner.f();

                // 设置视图大小，充满父布局
                RelativeLayout.LayoutParams positionParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
                );
                scanView.setLayoutParams(positionParams);
                container.addView(scanView);

                junkScanner.a(false);

                // 禁用底部按钮
                rlBottom.setEnabled(false);

                AnalyticsConfig.getGarbageCleanTime();
                waitingPermission = false;
                // scanState becomes 0 here, before initData starts any scan.
                showScanningView();

            }
        }
        // 监听底部按钮的点击
        clickDisposable = com.jakewharton.rxbinding2.view.RxView.clicks(rlBottom)
                .throttleFirst(1L, TimeUnit.SECONDS) // 防止按钮快速多次点击（1秒内只处理一次）
                .subscribe(new io.reactivex.functions.Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // 如果正在清理，不执行任何操作
                        if (exiting) {
                            return;
                        }

                        // 如果扫描还没有完成，提示用户
                        if (!scanFinished) {
                            Toast.makeText(getActivity(), "正在扫描...", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // 执行清理操作
                        cleanSelectedJunk();

                        // 记录用户点击清理按钮的事件
                        android.support.v7.app.ActionBarActivity.e4.a.a(
                                "cleaningButtonClick",
                                new String[]{"ifFirst", firstIn ? "firstin" : "UnFirstin",
                                        "functionEntrance", functionEntrance}
                        );
                    }
                });
    }


    /**
     * Returns min to max − 1 as floor(random × (max − min)) + min; for 600 and 1000 a draw of 0.5
     * gives 800, and 1000 is never returned.
     */
    public final int randomInRange(int min, int max) {
        return (int) (Math.floor(Math.random() * (max - min)) + min);
    }

    /**
     * Called on each count-up frame. With totalGarbageSize 800, values below 240 do nothing, 240
     * to 559 start the first colour change once, and 560 upward start the second once, cancelling
     * the first.
     */
    public void updateBannerColor(int currentTotalSize) {
        float result = Float.parseFloat(String.valueOf(currentTotalSize));
        if (result < 0.3F * totalGarbageSize) {
            return;
        } else if (result < totalGarbageSize * 0.7F) {
            if (firstBannerStarted) {
                return;
            }

            firstBannerStarted = true;
            firstBannerAnimator = ObjectAnimator.ofInt(rlBanner, "backgroundColor", 0xFF0D86FF, 0xFFF99A10);
            firstBannerAnimator.setDuration(1000);
            firstBannerAnimator.setEvaluator(new ArgbEvaluator());
            firstBannerAnimator.start();
        } else {
            if (secondBannerStarted) {
                return;
            }

            secondBannerStarted = true;

            if (null != firstBannerAnimator) {
                firstBannerAnimator.cancel();
            }

            secondBannerAnimator = ObjectAnimator.ofInt(rlBanner, "backgroundColor", 0xFFF99A10, 0xFFF31616);
            secondBannerAnimator.setDuration(2000);
            secondBannerAnimator.setEvaluator(new ArgbEvaluator());

            secondBannerAnimator.start();
        }
    }


    /**
     * requestUsageAccess true opens usage-access settings and a guide screen; false rebuilds the
     * screen and starts the scan. A denial only sends an analytics event and leaves the permission
     * page up.
     */
    public void requestStoragePermission(final boolean requestUsageAccess) {
        // Created on first use and reused for later requests.
        if (rxPermissions == null) {
            rxPermissions = new android.support.v7.app.ActionBarActivity.h5.b(getActivity());
        }
        permissionDisposable = rxPermissions.c("android.permission.WRITE_EXTERNAL_STORAGE")
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aboutPermission) throws Exception {
                        if (aboutPermission) {
                            if (requestUsageAccess) {
                                startActivityForResult(new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS), 0);
                                Intent intent = new Intent(getActivity(), PermissionGuideActivity.class);
                                startActivity(intent);
                            } else {
                                // 恢复界面背景色
                                rlBanner.setBackgroundColor(Color.parseColor("#FF0D86FF"));
                                rlPermissionLayout.setVisibility(View.GONE);

                                // initViews now takes the granted branch, which clears
                                // waitingPermission and sets storagePermissionGranted, so initData
                                // passes its guards.
                                initViews(rootView);
                                initData();
                            }
                            android.support.v7.app.ActionBarActivity.e4.a.a("sysPermissionResult",
                                    new String[]{"functionItem", "junkCleaning", "permissionResult", "allow", "permissionItem", "storage"});
                        } else {
                            android.support.v7.app.ActionBarActivity.e4.a.a("sysPermissionResult",
                                    new String[]{"functionItem", "junkCleaning", "permissionResult", "reject", "permissionItem", "storage"});
                        }
                    }
                });
    }


    /**
     * Example: after 45 reported paths scanProgress is 90; further calls keep counting but the bar
     * holds at 90 until checkAllData sets 100.
     */
    @Override
    public void onStatus(boolean scanStatus, String scanPath) {
        if (scanStatus) {
            tvScan.setText(String.format("正在扫描：%s", scanPath));
            scanProgress += 2;
            if (scanProgress <= 90) {
                cleanProgress.setProgress(scanProgress);
            }
        } else {
            tvScan.setVisibility(View.GONE);
        }
    }

    /**
     * The status bar view and the title row share the colour, so the top of the screen reads as
     * one block.
     */
    public void setStatusBarColor(int color) {
        statusBarView.setBackgroundColor(color);
        rlTitleTop.setBackgroundColor(color);
    }

    /**
     * Returns true whenever the permission layout exists, consuming the back key: while exiting it
     * does nothing, otherwise it marks destroyed and pops to the root.
     */
    @Override
    public boolean interceptBackPress() {
        if (rlPermissionLayout == null) {
            return super.interceptBackPress();
        } else if (rlPermissionLayout.getVisibility() == View.VISIBLE) {
            android.support.v7.app.ActionBarActivity.e4.a.a("permissionPageCloseButtonClick",
                    new String[]{"functionItem", "junkCleaning"});
        }
        if (exiting) {
            return true;
        }
        // Set before popToRoot, so handler messages and animator callbacks that still arrive skip
        // their view work.
        destroyed = true;
        popToRoot();
        return true;
    }

    @Override
    public void onDestroyView() {
        // Set first because cancelling garbageSizeAnimator below fires its end listener, which
        // calls checkAllData, and cancelling cleanTipsAnimator calls showResultView; with the flag
        // set neither touches views or replaces the fragment.
        destroyed = true;
        messageHandler.removeMessages(0);
        // Pending flag messages are dropped along with the pending count-up start removed just
        // above.
        messageHandler.removeCallbacksAndMessages(0);
        // Stops the 8-second fallback so it cannot call scanCallback after the views are gone.
        cancelTimeoutTimer();
        if (permissionDisposable != null && !permissionDisposable.isDisposed()) {
            permissionDisposable.dispose();
        }
        if (pulseAnimatorSet != null) {
            pulseAnimatorSet.cancel();
            pulseAnimatorSet.removeAllListeners();
        }
        if (cleanTipsAnimator != null) {
            cleanTipsAnimator.cancel();
            cleanTipsAnimator.removeAllListeners();
        }
        if (resultAnimator != null) {
            resultAnimator.cancel();
            resultAnimator.removeAllListeners();
        }
        if (garbageSizeAnimator != null) {
            garbageSizeAnimator.cancel();
            garbageSizeAnimator.removeAllListeners();
        }
        if (clickDisposable != null && !clickDisposable.isDisposed()) {
            clickDisposable.dispose();
        }
        super.onDestroyView();
    }


}
