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
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import io.reactivex.functions.Consumer;
import android.support.v7.app.ActionBarActivity.cleanup.ApkUtils;
import android.support.v7.app.ActionBarActivity.e5.f;
import android.support.v7.app.ActionBarActivity.e5.l;
import android.support.v7.app.ActionBarActivity.cleanup.PrefsHelper;
import android.support.v7.app.ActionBarActivity.e5.p;
import com.jakewharton.rxbinding2.view.RxView;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.support.v7.app.ActionBarActivity.v4.StatusCallback;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.disposables.Disposable;
import android.support.v7.app.ActionBarActivity.n4.b;
import android.support.v7.app.ActionBarActivity.v3.DebugLog;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.support.v7.app.ActionBarActivity.x4.CacheCleanPresenter;
import android.support.v7.app.ActionBarActivity.sizeformat.JunkCache;
import android.support.v7.app.ActionBarActivity.sizeformat.SizeFormatter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.support.v7.app.ActionBarActivity.z3.d;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvono.util.AppFileItem;
import com.lorvono.util.AppJunkPackageSets;
import com.lorvono.util.ICallback;
import com.lorvono.util.NativeUtil;
import com.zentetec.common.utils.thread.ThreadPool;
import com.valleza.master.base.BaseMvpActivity;
import com.valleza.master.base.BaseMvpFragment;
import com.valleza.master.bean.event.IsAcceptWritePermission;
import com.valleza.master.receiver.HomeWatcherReceiver;
import com.swiftclean.master.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class DeepCleanFragment extends BaseMvpFragment implements StatusCallback{
    public android.support.v7.app.ActionBarActivity.h5.b rxPermissions;
    public RelativeLayout rlPermissionLayout;
    public TextView tvReadAndWrite,phoneSoftware, turnDownTemperature,phoneAccelerate,promissionOpen,tvUseSituation;
    public TextView tvNeedPromission;
    public ProgressBar cleanProgress;
    public ImageView imgKey, ivBack;
    public TextView tvSizeUnit;
    public TextView tvGarbageSize;
    public ImageView ivBin;
    public RelativeLayout rlBottom;
    public RelativeLayout rlHelp;
    public TextView tvTitle;
    public TextView tvScan;
    public TextView tvClean;
    public TextView tvCleanedTips;
    public TextView tvCleanTips;
    public RelativeLayout rlBanner;
    public RelativeLayout rlTitleTop;
    public FrameLayout flAdContainer;
    public View statusBarView;
    public RelativeLayout container;
    public LinearLayout linearMore;
    public TextView tvCleanA,tvCleanB;
    public ValueAnimator cleanCountdown;
    public LottieAnimationView lottieCollectGarbage;
    public ImageView imgClose2;
    public ImageView ivCleanDone;
    public boolean destroyed;
    public boolean isFirstIn;
    public float targetSizeMb;
    public Disposable permissionDisposable;
    public boolean firstColorStarted = false;
    public boolean secondColorStarted = false;
    public ObjectAnimator bannerColorAnimatorFirst;
    public ObjectAnimator bannerColorAnimatorSecond;
    public ValueAnimator countAnimator;
    public AnimatorSet cleanAnimator;
    public CacheCleanPresenter cleanPresenter;
    public android.support.v7.app.ActionBarActivity.i7.a categoryController;
    public android.support.v7.app.ActionBarActivity.i7.b scanView;
    public b cacheGroup;
    public b residualGroup;
    public long totalSize;
    public int scanProgress;
    public JunkCallback junkCallback;
    public Timer timeoutTimer;
    public String functionEntrance;
    public View rootView;
    public TextView mTvRecommendClean;
    public Disposable clickDisposable;

    public final void showScanResult() {
        if (destroyed) return;
        totalSize = cacheGroup.j + residualGroup.j;
        rlBottom.setEnabled(true);
        cacheGroup.m = false;
        cacheGroup.b(true);
        residualGroup.m = false;
        residualGroup.b(true);
        scanView.a(true);
        scanView.b();
        scanView.h();
        scanView.g();
        tvClean.setVisibility(View.VISIBLE);
        tvClean.setText(String.format("清理%s", SizeFormatter.formatSize(totalSize)));
        if (tvGarbageSize.getText().toString().equals("0.00")||!(SizeFormatter.formatValue(totalSize).equals("0.00"))){
            tvGarbageSize.setText(SizeFormatter.formatValue(totalSize));
        }
        tvSizeUnit.setText(SizeFormatter.unitOf(totalSize));
        scanProgress = 100;
        cleanProgress.setProgress(scanProgress);
        if (cleanAnimator != null) return;
        cleanPresenter.startCacheClean(false);
        tvClean.setBackground(getResources().getDrawable(R.drawable.shape_progressbar_progress));
        PropertyValuesHolder scaleXUp = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.07f);
        PropertyValuesHolder scaleYUp = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.07f);
        ObjectAnimator scaleUp = ObjectAnimator.ofPropertyValuesHolder(tvClean, scaleXUp, scaleYUp);
        scaleUp.setDuration(300);

        PropertyValuesHolder scaleXDown = PropertyValuesHolder.ofFloat("scaleX", 1.07f, 1.0f);
        PropertyValuesHolder scaleYDown = PropertyValuesHolder.ofFloat("scaleY", 1.07f, 1.0f);
        ObjectAnimator scaleDown = ObjectAnimator.ofPropertyValuesHolder(tvClean, scaleXDown, scaleYDown);
        scaleDown.setDuration(300);

        cleanAnimator = new AnimatorSet();
        cleanAnimator.play(scaleUp).before(scaleDown);

        cleanAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                cleanAnimator.start(); // 循环播放按钮缩放动画
            }
        });
        cleanAnimator.start();
}
    public final void playCleanAnimation() {
        d.b();
        if(rlBanner==null)return;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlBanner.getLayoutParams();
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        rlBanner.setLayoutParams(params);
        tvCleanTips.setVisibility(View.VISIBLE);
        cleanCountdown = ValueAnimator.ofFloat(totalSize, 0f);
        cleanCountdown.setDuration(4000);
        cleanCountdown.addUpdateListener(animation -> {
            if (destroyed) return;
            float fileSize = (float) cleanCountdown.getAnimatedValue();
            tvCleanTips.setText("正在清理" + SizeFormatter.formatSize((long) fileSize));
        });
        cleanCountdown.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                lottieCollectGarbage.cancelAnimation();
                goToFinishPage(false);
            }
        });
        cleanCountdown.start();

        rlBanner.setBackgroundColor(getResources().getColor(R.color.av));
        lottieCollectGarbage.setImageAssetsFolder("lottie_garbage_clean");
        lottieCollectGarbage.setAnimation("lottie_garbage_clean.json");
        lottieCollectGarbage.playAnimation();
        rlBottom.setVisibility(View.GONE);
        rlHelp.setVisibility(View.GONE);
        container.setVisibility(View.GONE);
        tvScan.setVisibility(View.GONE);
        ivBin.setVisibility(View.GONE);
        tvSizeUnit.setVisibility(View.GONE);
        tvGarbageSize.setVisibility(View.GONE);
        mTvRecommendClean.setVisibility(View.GONE);

    }

    @Override
    public int getLayoutId() {
        return R.layout.bv;
    }

    @Override
    public void initViews(View rootView) {
        if (System.currentTimeMillis() - AnalyticsConfig.getDeepCleanTime() < 1200000) {
            goToFinishPage(true);
            return;
        }
        targetSizeMb = AnalyticsConfig.getShdcv();
        long lastScan = AnalyticsConfig.getDeepCleanToRedTime();
        if(targetSizeMb<=0){
            if (PrefsHelper.getGlobalInstance().getBoolean("Fistshdcv",false)){
                int lower = (int) AnalyticsConfig.getFastCleanRandomValue();
                if (lower < 600) {
                    targetSizeMb = randomInRange(600, 1000); // lower 小于 600，设定为 600 到 1000 之间的随机数
                } else if (lower > 1000) {
                    targetSizeMb = randomInRange(lower, lower + 500); // lower 大于 1000，设定为 lower 到 lower + 500 之间的随机数
                } else {
                    targetSizeMb = randomInRange(lower, 1000); // lower 在 600 到 1000 之间，设定为 lower 到 1000 之间的随机数
                }
                AnalyticsConfig.setShdcv(targetSizeMb);
                AnalyticsConfig.setDeepCleanToRedTime(System.currentTimeMillis());
                DebugLog.debug("mDeepCleanGarbageValue", "mDeepCleanGarbageValue2:" + targetSizeMb + "---lower:" + lower);
            } else {
                int lower = (int) AnalyticsConfig.getFastCleanRandomValue();
                if (lower < 2290) {
                    targetSizeMb = randomInRange(2290, 3999); // lower 小于 2290，设定为 2290 到 3999 之间的随机数
                } else if (lower > 3999) {
                    targetSizeMb = randomInRange(lower, lower + 500); // lower 大于 3999，设定为 lower 到 lower + 500 之间的随机数
                } else {
                    targetSizeMb = randomInRange(lower, 3999); // lower 在 2290 到 3999 之间，设定为 lower 到 3999 之间的随机数
                }
                AnalyticsConfig.setShdcv(targetSizeMb);
                AnalyticsConfig.setDeepCleanToRedTime(System.currentTimeMillis());
                DebugLog.debug("mDeepCleanGarbageValue", "mDeepCleanGarbageValue1:" + targetSizeMb + "---lower:" + lower);
            }
        }else {
            targetSizeMb =(int) (targetSizeMb + targetSizeMb * 0.1);
        }

        long durationSeconds;
        long currentTime = System.currentTimeMillis();

        durationSeconds = (currentTime - lastScan) / 1000;
        if(durationSeconds > 3*60&&lastScan>0) {
            float additionalScan =(float) (10 *   Math.log(durationSeconds));
            if (additionalScan <= 100) {
                additionalScan = 100;
            }
            targetSizeMb =(int) (targetSizeMb + additionalScan);
        }
        this.rootView = rootView;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
        layoutParams.leftMargin = d.a(18);
        tvTitle.setLayoutParams(layoutParams);
        ivBack.setVisibility(View.GONE);
        Bundle ex = getArguments();
        if (ex != null) {
            functionEntrance = ex.getString("functionEntrance");
        }
        tvTitle.setText("深度清理");

        hasPermission = l.o(getContext());

        if (!hasPermission) {
            android.support.v7.app.ActionBarActivity.e4.a.a("permissionPageShow", new String[]{"functionItem", "DeepClean"});
            rlPermissionLayout.setVisibility(View.VISIBLE);
            imgClose2.setVisibility(View.GONE);
            tvReadAndWrite.setVisibility(View.VISIBLE);
            rlBanner.setBackgroundColor(android.support.v7.app.ActionBarActivity.r3.a.a().getResources().getColor(R.color.b_));
            scanPending = true;
        } else {
            tvScan.setVisibility(View.VISIBLE);
            tvGarbageSize.setVisibility(View.VISIBLE);
            tvSizeUnit.setVisibility(View.VISIBLE);
            mTvRecommendClean.setVisibility(View.VISIBLE);
            ivBin.setVisibility(View.VISIBLE);
            HomeWatcherReceiver.homePageName = "DeepCleanMotionPage";
            isFirstIn = AnalyticsConfig.consumeDeepCleanProcessFirst();
            android.support.v7.app.ActionBarActivity.e4.a.a("deepCleaningMotionPageShow", new String[]{"ifFirst", isFirstIn ? "firstin" : "UnFirstin", "functionEntrance", functionEntrance});
            categoryController = android.support.v7.app.ActionBarActivity.i7.a.i();
            scanView = new android.support.v7.app.ActionBarActivity.i7.b(categoryController, getActivity(), new android.support.v7.app.ActionBarActivity.z4.b());
            View contentView = scanView.f();
            container.addView(contentView);
            scanStartTime = System.currentTimeMillis();
            cleanPresenter.startCacheClean(true);
            setTopBarColor(android.support.v7.app.ActionBarActivity.r3.a.a().getResources().getColor(R.color.e1));
            scanPending = false;

            android.support.v7.app.ActionBarActivity.e4.a.a("deepCleaningScanningPageShow", new String[]{"ifFirst", isFirstIn ? "firstin" : "UnFirstin", "functionEntrance", functionEntrance});

            countAnimator = ValueAnimator.ofInt(0, (int) targetSizeMb);
            countAnimator.setDuration(4000); // 4秒
            countAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            countAnimator.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                tvGarbageSize.setText(String.valueOf(value));
                tvSizeUnit.setText("MB");
                // 根据进度值更新背景色
                updateBannerColor(value);
            });


            countAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    scanFinished = true; // 动画完成
                    messageHandler.sendEmptyMessage(1);
                }
            });

            countAnimator.start();

        }

        clickDisposable = RxView.clicks(rlBottom)
                .throttleFirst(2, TimeUnit.SECONDS)  // 2秒防抖
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        if (cleanProgress != null && cleanProgress.getProgress() == 100) {
                            startClean();
                        }

                        // 发送点击事件的埋点
                        android.support.v7.app.ActionBarActivity.e4.a.a("deepCleaningButtonClick",
                                new String[]{"ifFirst",
                                isFirstIn ? "firstin" : "UnFirstin",
                                "functionEntrance",
                                functionEntrance});
                    }
                });
    }

    public final int randomInRange(int min, int max) {
        // 生成一个在 min 和 max 之间的随机整数
        return (int) (Math.floor(Math.random() * (max - min)) + min);
    }

    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (countAnimator != null && countAnimator.isRunning()) {
                    }
                    break;
                case 1:
                    if (!destroyed && scanFinished) {
                        long currentTime = System.currentTimeMillis();
                        long elapsedTime = currentTime - scanStartTime;
                        if (elapsedTime > 4000) {
                            showScanResult();
                        } else {
                            long remainingTime = 4000 - elapsedTime;
                            ThreadPool.runUITask(new Runnable() {
                                @Override
                                public void run() {
                                    showScanResult();
                                }
                            }, remainingTime);
                        }
                    }
                    break;
            }
        }

    };
    public long scanStartTime;
    public boolean scanFinished;

    public boolean scanPending;
    /**
     * 设置TopBar的背景色
     * @param color 背景色
     */
    public void setTopBarColor(int color) {
        statusBarView.setBackgroundColor(color);
        rlTitleTop.setBackgroundColor(color);
    }

    @Override
    public void initListeners(View rootView) {

    }

    @Override
    public void addPresenters(List<BasePresenter> pp) {
        cleanPresenter = new CacheCleanPresenter(getActivity());
        pp.add(cleanPresenter);

    }

    public boolean hasPermission = false;

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.n1:
                android.support.v7.app.ActionBarActivity.e4.a.a("permissionGivenButtonClick", new String[]{"functionItem", "DeepClean", "permissionItem", "storage"});
                if (!hasPermission) {
                    requestStoragePermission(false);
                }
                android.support.v7.app.ActionBarActivity.e4.a.a("sysPermissionPageShow", new String[]{"functionItem", "DeepClean"});
                break;
            case R.id.hk:
                if (rlPermissionLayout.getVisibility() == View.VISIBLE) {
                    android.support.v7.app.ActionBarActivity.e4.a.a("permissionPageCloseButtonClick", new String[]{"functionItem", "DeepClean"});
                    break;

                }


        }
    }

    @Override
    public void onDestroyView() {
        destroyed = true;
        messageHandler.removeMessages(0);

        messageHandler.removeCallbacksAndMessages(null);
        if (cleanAnimator != null) {
            cleanAnimator.cancel();
            cleanAnimator.removeAllListeners();
        }
        if (countAnimator != null) {
            countAnimator.cancel();
            countAnimator.removeAllListeners();
        }
        if (permissionDisposable != null && !permissionDisposable.isDisposed()) {
            permissionDisposable.dispose();
        }
        if (cleanCountdown != null) {
            cleanCountdown.removeAllUpdateListeners();
            cleanCountdown.cancel();
        }
        
        if (clickDisposable != null && !clickDisposable.isDisposed()) {
            clickDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean interceptBackPress() {
        if (rlPermissionLayout == null) {
            return super.interceptBackPress();
        }
        if (rlPermissionLayout.getVisibility() == View.VISIBLE) {
            android.support.v7.app.ActionBarActivity.e4.a.a("permissionPageCloseButtonClick", new String[]{"functionItem", "DeepClean"});
        }
        destroyed = true;
        popToRoot();
        return true;
    }

    public final void cancelTimeoutTimer() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    public final void startClean() {

        if (scanView != null) {
            List<android.support.v7.app.ActionBarActivity.i7.a> checkedNodes = scanView.c();
            final List<b> checkedItems = (List) scanView.d();
            if (checkedNodes != null && checkedItems != null) {
                if (checkedNodes.size() == checkedItems.size()) {
                    AnalyticsConfig.setDeepCleanTime(System.currentTimeMillis());
                }
                if (checkedItems.size() == 0) {
                    showToast("请勾选需要清理的文件！");
                    return;
                }
            }

            if (checkedItems != null) {

                ThreadPool.runOnNonUIThread(new Runnable() {
                    @Override
                    public void run() {
                        for (b item : checkedItems) {
                            if (item.c() == 1 && item.n != 5) {
                                f.a(item.o);
                            }
                        }
                    }
                });
            }
            JunkCache.getInstance().clearFiles();
        }
        playCleanAnimation();
    }

    @Override
    public void initData() {
        if (scanPending) {
            return;
        }

        if (!hasPermission) {
            return;
        }

        cacheGroup = cleanPresenter.getCacheList();
        residualGroup = cleanPresenter.getCacheHistory();
        if (categoryController != null) {
            categoryController.a(cacheGroup);
            categoryController.a(residualGroup);
        }
        if (scanView != null) {
            scanView.g();
        }

        List<AppFileItem> scannedList = JunkCache.getInstance().getFiles();
        if (scannedList != null) {
            handleScannedList(scannedList);
        } else {
            if (junkCallback == null) {
                junkCallback = new JunkCallback();
            }

            if (timeoutTimer == null) {
                timeoutTimer = new Timer();
            }
            timeoutTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    new p(1) {
                        @Override
                        public void run() {

                            junkCallback.result(JunkCache.getInstance().getPackageSets());
                            junkCallback.result2(null);
                            DebugLog.error("DeepCallback", "======> finish timeout");
                        }
                    }.a();
                    cancelTimeoutTimer();
                }
            }, 8000);
            ThreadPool.runOnNonUIThread(new Runnable() {
                @Override
                public void run() {
                    if (JunkCache.getInstance().isEnabled()) {
                        DebugLog.error("DeepCallback", "first scan junk");
                        NativeUtil.nativeGetJunkInfo(junkCallback, System.currentTimeMillis());
                    } else {
                        DebugLog.error("DeepCallback", "rescan junk");
                        NativeUtil.nativeScanFileSize(JunkCache.getInstance().getPackageSets(), junkCallback, System.currentTimeMillis());
                    }
                }
            });
        }


    }

    @Override
    public void onResult(boolean isResultShow, String content) {
        if (isResultShow) {
            tvScan.setText(String.format("正在扫描：%s", content));
            scanProgress += 2;
            if (scanProgress <= 90) {
                cleanProgress.setProgress(scanProgress);
            }
        } else {
            tvScan.setVisibility(View.GONE);
        }
    }

    public class JunkCallback implements ICallback {
        @Override
        public void onInit(int i) {
            DebugLog.error("DeepCallback", "onInit");
        }

        @Override
        public void result(List<AppJunkPackageSets> list) {
            DebugLog.error("DeepCallback", "receive list from jni");
            if (JunkCache.getInstance().isEnabled()) {
                JunkCache.getInstance().setPackageSets(list);
                JunkCache.getInstance().disable();
            }

        }

        @Override
        public void scan(String s, double v, float v1) {
            DebugLog.error("DeepCallback", "===> " + s + "percent :" + v1);
        }

        @Override
        public void result(double v) {
            DebugLog.error("DeepCallback", "receive reslut from jni");
            result(JunkCache.getInstance().getPackageSets());
        }

        @Override
        public void result2(List<AppFileItem> list) {
            DebugLog.error("DeepCallback", "receive result2 from jni");
            cancelTimeoutTimer();
            if (null != list) {
                handleScannedList(list);
                ThreadPool.runOnNonUIThread(new Runnable() {
                    @Override
                    public void run() {
                        List<String> scannedP = new ArrayList<>();
                        List<AppFileItem> unions = new ArrayList<>();
                        for (AppFileItem item : list) {
                            if (!scannedP.contains(item.getPath())) {
                                unions.add(item);
                                scannedP.add(item.getPath());
                            }
                        }
                        JunkCache.getInstance().setFiles(unions);
                    }
                });

            }

        }
    }

    public static DeepCleanFragment newInstance(boolean isFirst, String from) {
        Bundle args = new Bundle();
        args.putBoolean("isFirst", isFirst);
        args.putString("functionEntrance", from);
        DeepCleanFragment deepCleanFragment = new DeepCleanFragment();
        deepCleanFragment.setArguments(args);
        return deepCleanFragment;
    }

    public void requestStoragePermission(boolean aa) {
        if (rxPermissions == null) {
            rxPermissions = new android.support.v7.app.ActionBarActivity.h5.b(getActivity());
        }
        permissionDisposable = rxPermissions.c("android.permission.WRITE_EXTERNAL_STORAGE")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {

                        if (granted) {
                            if (aa) {
                                startActivityForResult(new Intent("android.settings.USAGE_ACCESS_SETTINGS"), 0);
                                Intent intent = new Intent(getActivity(), PermissionGuideActivity.class);
                                startActivity(intent);
                            } else {
                                rlBanner.setBackgroundColor(Color.parseColor("#FF0D86FF"));

                                rlPermissionLayout.setVisibility(View.GONE);
                                initViews(rootView);
                                initData();
                            }
                            android.support.v7.app.ActionBarActivity.e4.a.a("sysPermissionResult", new String[]{"functionItem", "DeepClean", "permissionResult", "allow", "permissionItem", "storage"});
                        } else {
                            android.support.v7.app.ActionBarActivity.e4.a.a("sysPermissionResult", new String[]{"functionItem", "DeepClean", "permissionResult", "reject", "permissionItem", "storage"});
                        }
                    }
                });
    }

    /**
     * 深度清理完成页面，isStandby=true表示手机已清理干净
     *
     * @param isStandby true手机已清理干净显示界面，false显示清理完成的界面
     */
    public void goToFinishPage(boolean isStandby) {
        PrefsHelper.getGlobalInstance().setBoolean("Fistshdcv",true);
        AnalyticsConfig.setShdcv(0.0f);
        if (destroyed) {
            return;
        }
        FragmentActivity act = getActivity();
        if (!(act instanceof BaseMvpActivity)) {
            return;
        }
        String s = isStandby ? "手机已清理干净" : SizeFormatter.formatSize(totalSize);
        EventBus.getDefault().post(new IsAcceptWritePermission(true));
        ((BaseMvpActivity) act).replaceFragment(this, FinishCleanFragment2.newInstance(s, "deep_clean", isStandby, functionEntrance, isFirstIn));

    }

    public final void handleScannedList(List<AppFileItem> scannedList) {
        if (scannedList != null) {
            for (AppFileItem objItem : scannedList) {
                DebugLog.error("DeepCallback", "fileName: " + objItem.getFileName() + " fileType: " + objItem.getType()
                        + " path: " + objItem.getPath() + " size:" + objItem.getSize());
                if (objItem.getType() == 2) {
                    b item = new b(objItem.getFileName(), 1);
                    item.n = 4;
                    item.h = objItem.getFileName();
                    item.k = (long) objItem.getSize();
                    item.o = objItem.getPath();
                    Drawable icon;
                    if (getActivity() == null) {
                        icon = ApkUtils.loadApkIcon(android.support.v7.app.ActionBarActivity.r3.a.a(), objItem.getPath());
                    } else {
                        icon = ApkUtils.loadApkIcon(getActivity(), objItem.getPath());
                    }

                    if (icon != null) {
                        item.i = icon;
                    } else {
                        icon = android.support.v7.app.ActionBarActivity.r3.a.a().getResources().getDrawable(R.drawable.ik);
                        item.i = icon;
                    }

                    if (cacheGroup != null) {
                        cacheGroup.j += objItem.getSize();
                        cacheGroup.a(item);
                        postScanMessage(objItem.getPath(), objItem.getSize());
                    }

                } else if (objItem.getType() == 1) {
                    b item = new b(objItem.getFileName(), 1);
                    item.n = 5;
                    item.h = objItem.getFileName();
                    item.k = (long) objItem.getSize();
                    item.o = objItem.getPath();
                    Drawable icon = android.support.v7.app.ActionBarActivity.r3.a.a().getResources().getDrawable(R.drawable.ik);
                    item.i = icon;
                    if (residualGroup != null) {
                        residualGroup.j += objItem.getSize();
                        residualGroup.a(item);
                        postScanMessage(objItem.getPath(), objItem.getSize());
                    }
                }
            }
            if (cacheGroup != null && residualGroup != null) {
                float sum = cacheGroup.j + residualGroup.j;
                float target = targetSizeMb * 1000 * 1000;
                if (sum < target) {

                    final b item = new b("系统更新临时缓存垃圾", 1);
                    item.n = 5;
                    item.h = "系统更新临时缓存垃圾";
                    item.k = (long) (target - sum);
                    item.o = "/storage/emulated/0/autonavi/data/cache";
                    Drawable icon = android.support.v7.app.ActionBarActivity.r3.a.a().getResources().getDrawable(R.drawable.ik);
                    item.i = icon;
                    if (residualGroup != null) {
                        residualGroup.j += (long) (target - sum);
                        residualGroup.a(item);
                        postScanMessage("/storage/emulated/0/autonavi/data/cache", (long) (target - sum));
                    }

                }

            }

        }
        messageHandler.sendEmptyMessage(1);
    }


    public final void postScanMessage(String appName, double size) {
        Bundle bundle = new Bundle();
        bundle.putString("msg", appName);
        bundle.putDouble("size", size);
        Message msg = Message.obtain();
        msg.setData(bundle);
        msg.what = 0;
        messageHandler.sendMessage(msg);
    }

    // 根据进度值更新背景色的函数
    public void updateBannerColor(int progressValue) {

        if (progressValue < 0.3f * targetSizeMb) {
            // 保持初始背景色不变

        } else if (progressValue < 0.7f * targetSizeMb) {
            if (firstColorStarted) {
                return; // 如果第一次动画已经开始，则不再触发
            }
            firstColorStarted = true; // 标记第一次过渡动画已启动
            // 从 0D86FF 到 F99A10 过渡
            bannerColorAnimatorFirst = ObjectAnimator.ofInt(rlBanner, "backgroundColor",
                    0xFF0D86FF, 0xFFF99A10);
            bannerColorAnimatorFirst.setDuration(1000); // 过渡动画持续时间为 1 秒
            bannerColorAnimatorFirst.setEvaluator(new ArgbEvaluator());
            bannerColorAnimatorFirst.start();
        } else {
            if (secondColorStarted) {
                return; // 如果第二次动画已经开始，则不再触发
            }
            secondColorStarted = true; // 标记第二次过渡动画已启动

            // 从 F99A10 到 F31616 过渡
            if (bannerColorAnimatorFirst != null) { // 检查是否为null
                bannerColorAnimatorFirst.cancel(); // 取消第一个动画
            }
            bannerColorAnimatorSecond = ObjectAnimator.ofInt(rlBanner, "backgroundColor",
                    0xFFF99A10, 0xFFF31616);
            bannerColorAnimatorSecond.setDuration(2000); // 过渡动画持续时间为 2 秒
            bannerColorAnimatorSecond.setEvaluator(new ArgbEvaluator());
            bannerColorAnimatorSecond.start();
        }

    }

}
