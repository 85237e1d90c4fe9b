/*
 * Runs a chat-app junk-scan screen that either redirects to a finished page, when a clean happened
 * within the last 20 minutes, or wires the selection rows and the clean button and then waits for
 * storage permission. Once permission is held, a count-up animation toward targetProgress runs
 * alongside the presenter's junk and image scans. The animation end and the three size callbacks
 * each call advanceScanStep, and the fourth call turns the header red and starts the pulsing clean
 * button. Meanwhile each animation frame queues a ScanMessage to ScanHandler, which shows a
 * scanning path and a running total. The destroyed flag, set in onDestroyView and exitPage, turns
 * every late callback into a no-op.
 */
package com.valleza.master.mvp.view.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBarActivity.junk.ScanResult;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.Subscribe;
import android.support.v7.app.ActionBarActivity.sizeformat.SizeFormatter;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.support.v7.app.ActionBarActivity.v4.SizeListener;
import android.support.v7.app.ActionBarActivity.v4.ScrollListener;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentetec.common.utils.thread.ThreadPool;
import com.valleza.master.base.BaseMvpActivity;
import com.valleza.master.base.BaseMvpFragment;
import com.valleza.master.receiver.HomeWatcherReceiver;
import com.valleza.master.widget.SpreadItem;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

/**
 * ClassName WXCleanerFragment
 */
public class WXCleanerFragment extends BaseMvpFragment implements SizeListener, SpreadItem.ChosenListener, View.OnClickListener, ScrollListener {

    /**
     * Duration in milliseconds of the count-up animation built in startProgressAnimation.
     */
    public static final long WAIT_ANIMATION_FINISH = 4500;
    /**
     * Final header total; onSizeChanged, onTotalChanged and onProgressChanged each add to it, with
     * negative sizes from the last two counted as zero.
     */
    public double totalJunkSize = 0;
    /**
     * Sum of the sizeDelta values from SpreadItem choices; it is added to ScanResult's selected
     * total wherever the selected size is shown or handed to cleaning.
     */
    public double checkedSize = 0;
    /**
     * Set to 1 by onTotalChanged when the image size is positive; onClick opens the image page
     * only in that state.
     */
    public int chatImagesState = 0;

    /**
     * Delay applied by onSizeChanged and onProgressChanged before their results reach the UI.
     */
    public long uiDelayMillis = 1000; // model ui delay
    /**
     * Set by onSizeChanged to targetProgress millions plus the reported size; it reaches
     * mViewSafeJunk only when the fourth scan step completes.
     */
    public double safeJunkSize;
    /**
     * Header accumulator used only by ScanHandler while scanning, separate from totalJunkSize.
     */
    public double scanningSize = 0;
    /**
     * Once true, onItemSizeChanged stops queuing and ScanHandler drops pending messages, so the
     * header keeps the final totals.
     */
    public boolean scanFinished = false;
    /**
     * Progress bar value; ScanHandler raises it by one per message up to 95, and only
     * advanceScanStep sets 100.
     */
    public int progressPercent = 0;
    /**
     * Four completions are expected; onClearClicked accepts a clean from three on.
     */
    public int scanStep = 0; // number of finished scan stages
    /**
     * End value of the count-up animation; also scales safeJunkSize, at one million per unit.
     */
    public float targetProgress;
    public boolean destroyed = false;

    /**
     * Created in addPresenters; scanJunk and scanImages are started only after the storage check
     * passes.
     */
    public android.support.v7.app.ActionBarActivity.x4.WXScanPresenter scanPresenter;
    /**
     * Created lazily on the first onPermissionRequest and reused after that.
     */
    public android.support.v7.app.ActionBarActivity.h5.b permissionHelper;
    public Disposable permissionDisposable;

    public ConstraintLayout mTopBg;
    public TextView mTvAllTotalSize;
    public TextView mTvAllUnit;
    public TextView mTvRW;
    public TextView mTvUserSituation;
    public SpreadItem mViewChatImages;
    public SpreadItem mViewSafeJunk;
    public SpreadItem mViewUselessCache;

    public TextView mTvSelectedSize;
    public ProgressBar cleanProgress;
    public TextView mTvScan;
    public TextView tvWxCleanTips;
    public ImageView imgClose2;
    public TextView tvClean;
    public RelativeLayout rlPermissionLayout;

    public RelativeLayout rlBtn;

    public Disposable clearDisposable;
    /**
     * cleanClicked blocks repeat clean taps and makes back presses be swallowed; scanStarted is
     * set only when initViews did not redirect.
     */
    public boolean cleanClicked, scanStarted;

    /**
     * A ScanHandler created in addPresenters with the default constructor, so it handles messages
     * on the looper of that thread.
     */
    public Handler messageHandler;

    /**
     * Storage permissions requested together by onPermissionRequest.
     */
    public String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    // 数字动画
    public ValueAnimator progressAnimator;
    /**
     * Guards that let each background color transition start once, since the update listener fires
     * on every frame.
     */
    public boolean lowColorAnimStarted, secondColorAnimStarted;

    public ObjectAnimator firstColorAnimator, secondColorAnimator;


    // 波纹动画
    public AnimatorSet pulseAnimatorSet;

    public static WXCleanerFragment newInstance() {
        WXCleanerFragment fragment = new WXCleanerFragment();
        return fragment;
    }

    /**
     * Builds the scan presenter bound to the host activity, registers it in the list passed in,
     * and creates the handler used by onItemSizeChanged.
     */
    @Override
    public void addPresenters(List<android.support.v7.app.ActionBarActivity.m4.BasePresenter> mPresenters) {
        scanPresenter = new android.support.v7.app.ActionBarActivity.x4.WXScanPresenter(getActivity());
        mPresenters.add(scanPresenter);
        messageHandler = new ScanHandler();
    }

    @Override
    public int getLayoutId() {
        return com.swiftclean.master.R.layout.cg;
    }

    @Override
    public void initListeners(View view) {
    }

    @Override
    public void initData() {
        // False when initViews redirected to the finished page, so no scan and no permission page
        // is set up then.
        if (scanStarted) {
            if (hasStoragePermission()) {
                rlPermissionLayout.setVisibility(View.GONE);
                android.support.v7.app.ActionBarActivity.e4.a.a("wechatScanningPageShow");
                HomeWatcherReceiver.homePageName = "wechatScanningPage";
                // Reuses the stored target; on a first visit it picks a random 699..2999, stores
                // it and stamps the time used below.
                targetProgress = AnalyticsConfig.getShwxcv();
                if (targetProgress <= 0) {
                    targetProgress = randomInRange(699, 3000);
                    AnalyticsConfig.setShwxcv(targetProgress);
                    AnalyticsConfig.setWxCleanToRedTime(System.currentTimeMillis());
                } else {
                    // Later visits raise the stored value by 10 percent and truncate it, e.g. 1000
                    // becomes 1100; the raised value is not saved back here.
                    targetProgress = (int) (targetProgress + targetProgress * 0.1);
                }
                long xStartSystemTime = AnalyticsConfig.getWxCleanToRedTime();
                long xEndSystemTime = System.currentTimeMillis();
                // Seconds since the stamp set on the first visit.
                long xTime = (xEndSystemTime - xStartSystemTime) / 1000;
                // The logarithm grows slowly, so the floor nearly always applies. For example, 600
                // s gives ln(600)*10 ≈ 64, which is raised to 100, and the target grows by 100. It
                // exceeds 100 only beyond about 22026 s.
                if (xTime > 180 && xStartSystemTime > 0) {
                    float cachePercent = (float) (Math.log(xTime) * 10);
                    if (cachePercent <= 100.0f) cachePercent = 100.0f;
                    targetProgress = (int) (targetProgress + cachePercent);
                }
                // The animation and both scans start together; their four completions are counted
                // by advanceScanStep.
                startProgressAnimation();
                scanPresenter.scanJunk();

                scanPresenter.scanImages();

                onScanReady();
            } else {
                // Without permission, shows the permission layout with dark status-bar icons and
                // moves the close button down by the status bar height so it is not covered.
                com.gyf.immersionbar.ImmersionBar bar = com.gyf.immersionbar.ImmersionBar.with(this);
                bar.fitsSystemWindows(true);
                bar.statusBarDarkFont(true);
                bar.init();
                rlPermissionLayout.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgClose2.getLayoutParams();
                layoutParams.topMargin = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(getActivity());
                imgClose2.setLayoutParams(layoutParams);
                android.support.v7.app.ActionBarActivity.e4.a.a("permissionPageShow", new String[]{"functionItem", "wechatCleaning"});
                mTvRW.setVisibility(View.VISIBLE);
                mTvUserSituation.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initViews(View view) {
        long mLastCleanTime = AnalyticsConfig.getWxCleanTime();
        // 1200000 ms is 20 minutes since the time onClearClicked last stored; the method returns
        // before any setup, leaving scanStarted false.
        if ((System.currentTimeMillis() - mLastCleanTime) < 1200000) {
            BaseMvpFragment mFragment = FinishCleanFragment2.newInstance(
                    "微信垃圾已清理", "wxClean", true);
            openFragment(mFragment);
            return;
        }
        scanStarted = true;
        mViewSafeJunk.setChosenListener(this);
        mViewUselessCache.setChosenListener(this);
        mViewChatImages.setChosenListener(this);
        // The chat-image row is also clickable; onClick opens its detail page once images were
        // found.
        mViewChatImages.setOnClickListener(this);

        cleanProgress.setProgress(0);
        updateTotalSize();
        updateTotalUnit();
        // Reset before updateSelectedSize, so the first text shown reflects only checkedSize.
        ScanResult.getInstance().resetItems();
        updateSelectedSize();

        // throttleFirst drops taps within one second of an accepted one, and cleanClicked blocks
        // all taps after the first accepted clean.
        clearDisposable = com.jakewharton.rxbinding2.view.RxView.clicks(cleanProgress)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (cleanClicked) return;
                        onClearClicked();
                    }
                });
    }

    /**
     * Counts from 0 to the truncated targetProgress over 4500 ms with ease-in-out. Every frame
     * updates the header color and queues a one-million-byte ScanMessage whose path is built from
     * the hash of the frame value. When the animation ends it refreshes the totals and counts one
     * scan step.
     */
    public final void startProgressAnimation() {
        progressAnimator = ValueAnimator.ofInt(0, (int) targetProgress);
        progressAnimator.setDuration(WAIT_ANIMATION_FINISH);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.addUpdateListener((ValueAnimator valueAnimator) ->
        {
            int value = (int) valueAnimator.getAnimatedValue();
            updateColorByProgress(value);
            android.support.v7.app.ActionBarActivity.v3.DebugLog.debug("wsLog", String.valueOf(value));
            String path = "/sdcard/weixin/cache/" + String.valueOf(value).hashCode(); // 模拟的扫描路径，用于显示扫描文字
            // Each queued message adds 1,000,000 to the header figure while scanning.
            onItemSizeChanged(path, 1000000 * 1.0d);
        });

        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                updateTotalSize();
                updateTotalUnit();
                advanceScanStep();
            }
        });
        progressAnimator.start();
    }

    /**
     * With a target of 1000, values up to 300 do nothing. Values from 301 to 700 start a
     * one-second blue-to-orange fade, and values above 700 cancel it and start a two-second
     * orange-to-red fade. If frames skip the middle band, only the second fade runs.
     */
    public void updateColorByProgress(long progress) {
        float f = Float.parseFloat(String.valueOf(progress));
        if (f <= targetProgress * 0.3f) {
            return;
        }
        if (f <= targetProgress * 0.7f) {
            // 背景颜色 0D86FF -> F99A10
            if (lowColorAnimStarted) return;
            lowColorAnimStarted = true;
            firstColorAnimator = ObjectAnimator.ofInt(mTopBg, "backgroundColor",
                    new int[]{0xFF0D86FF, 0xFFF99A10});
            firstColorAnimator.setDuration(1000);
            firstColorAnimator.setEvaluator(new ArgbEvaluator());
            firstColorAnimator.start();
        } else {
            // 背景颜色 F99A10 -> F31616
            if (secondColorAnimStarted) return;
            secondColorAnimStarted = true;
            if (firstColorAnimator != null) {
                firstColorAnimator.cancel();
            }
            secondColorAnimator = ObjectAnimator.ofInt(mTopBg, "backgroundColor",
                    new int[]{0xFFF99A10, 0xFFF31616});
            secondColorAnimator.setDuration(2000);
            secondColorAnimator.setEvaluator(new ArgbEvaluator());
            secondColorAnimator.start();
        }
    }

    /**
     * Checks destroyed both before posting and inside the runnable, because the view can be
     * destroyed during the one-second delay.
     */
    @Override
    public void onSizeChanged(final double size) {
        android.support.v7.app.ActionBarActivity.v3.DebugLog.debug("wxfragment setJunkFileInfo", String.valueOf(size));
        if (destroyed) return;
        ThreadPool.runUITask(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                // For example, a target of 1100 and a size of 5,000,000 give 1,105,000,000; when
                // the target is zero or negative, the raw size is used instead.
                safeJunkSize = targetProgress * 1000 * 1000 + size;
                double mSafeJunkSize = targetProgress > 0 ? safeJunkSize : size;
                totalJunkSize += mSafeJunkSize;
                updateTotalSize();
                updateTotalUnit();
                advanceScanStep();
            }
        }, uiDelayMillis);
    }

    /**
     * Unlike the other two size callbacks, it is applied at once without posting or delay, and it
     * updates the image row before adding to the total.
     */
    @Override
    public void onTotalChanged(final double size) { // 扫描wx大图的大小值
        android.support.v7.app.ActionBarActivity.v3.DebugLog.debug("wxfragment setWXImageJunkInfo", String.valueOf(size));
        if (destroyed) return;
        if (mViewChatImages != null) {
            mViewChatImages.setSize(size);
        }
        if (size > 0) chatImagesState = 1;
        totalJunkSize += size > 0 ? size : 0;
        updateTotalSize();
        updateTotalUnit();
        advanceScanStep();
    }

    /**
     * Payload carried in Message.obj from onItemSizeChanged to ScanHandler.
     */
    public class ScanMessage {
        public String path;
        public double size;

        public ScanMessage(String path, double size) {
            this.path = path;
            this.size = size;
        }
    }

    /**
     * Never reset, so each new message waits 50 ms longer than the one before; for example, the
     * 200th message is delivered 10 s after it is queued.
     */
    public int messageCount = 0;
    public long messageIntervalMs = 50;

    @Override
    public void onItemSizeChanged(final String path, final double size) {
        if (destroyed || scanFinished) return;
        Message message = Message.obtain();
        message.obj = new ScanMessage(path, size);
        messageCount++;
        messageHandler.sendMessageDelayed(message, messageIntervalMs * messageCount);
    }

    /**
     * Posted with the same one-second delay and the same double destroyed check as onSizeChanged.
     */
    @Override
    public void onProgressChanged(final double size) { // 扫描无用缓存的大小值
        android.support.v7.app.ActionBarActivity.v3.DebugLog.debug("wxfragment setUselessCacheInfo", String.valueOf(size));
        if (destroyed) return;
        ThreadPool.runUITask(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                mViewUselessCache.setSize(size);
                totalJunkSize += size > 0 ? size : 0;
                updateTotalSize();
                updateTotalUnit();
                advanceScanStep();
            }
        }, uiDelayMillis);
    }

    /**
     * Rows x2 and x3 also store whether they are checked, taking a positive delta to mean checked;
     * any row's delta, including the image row's, is added to checkedSize.
     */
    @Override
    public void onSizeChosen(View view, double sizeDelta) { // 变动索引项的大小
        switch (view.getId()) {
            case com.swiftclean.master.R.id.x2:
                android.support.v7.app.ActionBarActivity.junk.JunkSelection.getInstance().setFirstOption(sizeDelta > 0);
                break;
            case com.swiftclean.master.R.id.x3:
                android.support.v7.app.ActionBarActivity.junk.JunkSelection.getInstance().setSecondOption(sizeDelta > 0);
                break;
            default:
                break;
        }
        checkedSize += sizeDelta;
        updateSelectedSize();
    }

    /**
     * Writes the same sum into the summary text and the clean button, skipping either view when it
     * is not bound.
     */
    public final void updateSelectedSize() {
        double selectedSize = checkedSize + ScanResult.getInstance().getSelectedTotal();
        if (mTvSelectedSize != null) {
            mTvSelectedSize.setText(String.format(getContext().getString(com.swiftclean.master.R.string.cv),
                    SizeFormatter.formatSize(selectedSize)));
        }
        if (tvClean != null) {
            tvClean.setText(String.format(getContext().getString(com.swiftclean.master.R.string.bl),
                    SizeFormatter.formatSize(selectedSize)));
        }
    }

    /**
     * Shows only the numeric part of totalJunkSize; updateTotalUnit supplies the unit, so the two
     * are always called together.
     */
    public final void updateTotalSize() {
        if (mTvAllTotalSize != null) {
            mTvAllTotalSize.setText(SizeFormatter.formatValue(totalJunkSize));
        }
    }

    public final void updateTotalUnit() {
        if (mTvAllUnit != null) {
            mTvAllUnit.setText(SizeFormatter.unitOf(totalJunkSize));
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // events callback
    ///////////////////////////////////////////////////////////////////////////

    public void onBackClick(View view) {
        interceptBackPress();
    }

    /**
     * Needs three completed steps. The stored time drives the 20-minute redirect in initViews. A
     * selection of zero skips the clean animation and opens the finished page.
     */
    public void onClearClicked() {
        if (scanStep < 3) return;
        cleanClicked = true;
        AnalyticsConfig.setWxCleanTime(System.currentTimeMillis());
        double selectedTotal = checkedSize + ScanResult.getInstance().getSelectedTotal();
        if (selectedTotal > 0) {
            openFragment(CleanAnimationFragment.newInstance("entrance_wx_clean", selectedTotal));
        } else {
            openFragment(FinishCleanFragment2.newInstance(
                    getString(com.swiftclean.master.R.string.hm), "wxClean", true));
        }
        AnalyticsConfig.setHadCleanWx(true);
        android.support.v7.app.ActionBarActivity.e4.a.a("wechatCleaningButtonClick");
    }

    /**
     * Ignored until onTotalChanged has reported a positive image size.
     */
    @Override
    public void onClick(View v) {
        if (chatImagesState == 1) { // 此时chatImagesState为1，onClick才可点击
            android.support.v7.app.ActionBarActivity.e4.a.a("wechatPictureDetailsClick");
            openFragment(WXImagesFragment.newInstance());
        }
    }

    /**
     * Does nothing when the host is not a BaseMvpActivity.
     */
    public void openFragment(BaseMvpFragment mFragment) {
        FragmentActivity ac = getActivity();
        if (ac instanceof BaseMvpActivity) {
            ((BaseMvpActivity) ac).replaceFragment(this, mFragment);
        }
    }

    /**
     * Listeners are removed before cancel, because cancel also calls onAnimationEnd. Otherwise
     * that would count a scan step or restart the endless pulse loop on a dead view.
     */
    @Override
    public void onDestroyView() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
        }

        if (pulseAnimatorSet != null) {
            pulseAnimatorSet.removeAllListeners();
            pulseAnimatorSet.cancel();
        }

        // Makes queued runnables, pending handler messages and late presenter callbacks return
        // early.
        destroyed = true;
        if (clearDisposable != null && !clearDisposable.isDisposed()) {
            clearDisposable.dispose();
        }
        if (permissionDisposable != null && !permissionDisposable.isDisposed()) {
            permissionDisposable.dispose();
        }
        super.onDestroyView();
    }

    public void onPermissionCloseClicked(View view) {
        getActivity().onBackPressed();
    }

    /**
     * On a grant, it repeats the start sequence of initData with light status-bar icons. On a
     * refusal, it only logs the result, and on an error it shows a toast. The request itself is
     * logged as shown.
     */
    public void onPermissionRequest(View view) {
        if (permissionHelper == null) {
            permissionHelper = new android.support.v7.app.ActionBarActivity.h5.b(this);
        }
        permissionDisposable = permissionHelper
                .c(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            rlPermissionLayout.setVisibility(View.GONE);
                            com.gyf.immersionbar.ImmersionBar bar = com.gyf.immersionbar.ImmersionBar.with(getActivity());
                            bar.fitsSystemWindows(true);
                            bar.statusBarDarkFont(false);
                            bar.init();
                            targetProgress = AnalyticsConfig.getShwxcv();
                            if (targetProgress <= 0) {
                                targetProgress = randomInRange(699, 3000);
                                AnalyticsConfig.setShwxcv(targetProgress);
                                AnalyticsConfig.setWxCleanToRedTime(System.currentTimeMillis());
                            } else {
                                targetProgress = (int) (targetProgress + targetProgress * 0.1);
                            }
                            long xStartSystemTime = AnalyticsConfig.getWxCleanToRedTime();
                            long xEndSystemTime = System.currentTimeMillis();
                            long xTime = (xEndSystemTime - xStartSystemTime) / 1000;
                            if (xTime > 180 && xStartSystemTime > 0) {
                                float cachePercent = (float) (Math.log(xTime) * 10);
                                if (cachePercent <= 100.0f) cachePercent = 100.0f;
                                targetProgress = (int) (targetProgress + cachePercent);
                            }
                            startProgressAnimation();
                            scanPresenter.scanJunk();

                            scanPresenter.scanImages();

                            onScanReady();
                            android.support.v7.app.ActionBarActivity.e4.a.a("sysPermissionResult",
                                    new String[]{"functionItem", "wechatCleaning", "permissionResult", "allow", "permissionItem", "storage"});
                        } else {
                            android.support.v7.app.ActionBarActivity.e4.a.a("sysPermissionResult",
                                    new String[]{"functionItem", "wechatCleaning", "permissionResult", "reject", "permissionItem", "storage"});
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast(getString(com.swiftclean.master.R.string.h4));
                    }
                });
        android.support.v7.app.ActionBarActivity.e4.a.a("sysPermissionPageShow", new String[]{"functionItem", "wechatCleaning"});
    }

    public final boolean hasStoragePermission() {
        return android.support.v7.app.ActionBarActivity.e5.l.o(getContext());
    }

    /**
     * Empty hook called right after both scans start.
     */
    public final void onScanReady() {
    }


    /**
     * Delivered on the main thread. Code 0 refreshes the image row's sub-size and the selected
     * total; code 1 leaves the page after 300 ms unless it was destroyed in between.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWXImagesJunkInfo(android.support.v7.app.ActionBarActivity.o4.b juncInfoMessage) {
        if (juncInfoMessage.a() == 0) {
            mViewChatImages.updateSubSizeText(ScanResult.getInstance().getSelectedTotal());
            updateSelectedSize();
        } else if (juncInfoMessage.a() == 1) {
            ThreadPool.runUITask(new Runnable() {
                @Override
                public void run() {
                    if (!destroyed) {
                        onBackClick(null);
                    }
                }
            }, 300);
        }
    }

    /**
     * Always consumes the press; while a clean is under way it does nothing, otherwise it leaves
     * the page.
     */
    @Override
    public boolean interceptBackPress() {
        if (cleanClicked) {
            return true;
        }
        exitPage();
        return true;
    }

    /**
     * destroyed is set before popToRoot so delayed callbacks stop even before onDestroyView runs.
     */
    public final void exitPage() { // 点击返回，直接销毁了
        android.support.v7.app.ActionBarActivity.e4.a.a("backButtonClickPage", new String[]{"pageEntrance", HomeWatcherReceiver.homePageName});
        destroyed = true;
        popToRoot();
    }

    /**
     * Math.random is in [0, 1), so the result runs from min to max - 1; for example, 699 and 3000
     * give 699..2999.
     */
    public final int randomInRange(int min, int max) {
        return (int) Math.floor(Math.random() * (max - min) + min);
    }

    /**
     * The block runs on the fourth call and again on any later call.
     */
    public final void advanceScanStep() { // 最多 0,1,2,3,4 这五步
        scanStep++;
        if (scanStep >= 4) {
            scanFinished = true;
            if (mViewSafeJunk != null) {
                mViewSafeJunk.setSize(safeJunkSize);
            }
            if (mTvScan != null) {
                mTvScan.setVisibility(View.GONE);
                tvWxCleanTips.setVisibility(View.VISIBLE);
                progressPercent = 100;
                cleanProgress.setProgress(progressPercent);
            }

            // Forces the final red whatever state the color fades reached.
            mTopBg.setBackgroundColor(Color.parseColor("#F31616"));

            tvClean.setVisibility(View.VISIBLE);
            tvClean.setBackground(getResources().getDrawable(com.swiftclean.master.R.drawable.shape_progressbar_progress));
            PropertyValuesHolder scaleX1 = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.07f);
            PropertyValuesHolder scaleY1 = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.07f);
            ObjectAnimator pulseUp = ObjectAnimator.ofPropertyValuesHolder(
                    tvClean, scaleX1, scaleY1);
            pulseUp.setDuration(300);

            PropertyValuesHolder scaleX2 = PropertyValuesHolder.ofFloat("scaleX", 1.07f, 1f);
            PropertyValuesHolder scaleY2 = PropertyValuesHolder.ofFloat("scaleY", 1.07f, 1f);
            ObjectAnimator pulseDown = ObjectAnimator.ofPropertyValuesHolder(
                    tvClean, scaleX2, scaleY2);
            pulseDown.setDuration(300);

            pulseAnimatorSet = new AnimatorSet();
            // Scales up for 300 ms and back down for 300 ms; restarting in onAnimationEnd loops it
            // until onDestroyView removes the listener and cancels it.
            pulseAnimatorSet.play(pulseUp).before(pulseDown);
            pulseAnimatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    pulseAnimatorSet.start();
                }
            });
            pulseAnimatorSet.start();

        }
    }

    /**
     * Once scanFinished is set, queued messages are dropped, so the header keeps totalJunkSize
     * rather than this running sum.
     */
    public class ScanHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (destroyed || scanFinished)
                return;
            ScanMessage message = (ScanMessage) msg.obj;
            String path = message.path;
            double size = message.size;
            scanningSize += size;
            mTvScan.setText(String.format("正在扫描：%s", path));
            mTvAllTotalSize.setText(SizeFormatter.formatValue(scanningSize));
            mTvAllUnit.setText(SizeFormatter.unitOf(scanningSize));
            // Capped at 95 so that only scan completion shows 100.
            if (progressPercent < 95) {
                progressPercent = progressPercent + 1;
                cleanProgress.setProgress(progressPercent);
            }
        }
    }
}
