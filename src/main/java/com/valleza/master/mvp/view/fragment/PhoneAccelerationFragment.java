/*
 * Runs a phone speed-up screen. If the last run ended under twenty minutes ago, it goes straight
 * to a finish page. Otherwise it shows a scan view, counts a memory-usage percentage up over four
 * seconds while the banner colour shifts, and counts installed non-system apps. initViews picks
 * the percentage and wires the bottom button; initData starts the animations, and a later
 * UserAgreeEvent can run setupScanView and initData. When the count ends, auto mode pulses the
 * button and launches the rocket, and otherwise the button bounces until tapped; the rocket
 * records the run time and hands off to FinishCleanFragment2. The flags rocketStarted, agreed and
 * viewDestroyed gate clicks, back presses and delayed callbacks.
 */
package com.valleza.master.mvp.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBarActivity.r3.a;
import org.greenrobot.eventbus.Subscribe;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import io.reactivex.disposables.Disposable;
import android.support.v7.app.ActionBarActivity.n4.d;
import android.support.v7.app.ActionBarActivity.event.UserAgreeEvent;
import android.support.v7.app.ActionBarActivity.v4.KeyListener;
import android.support.v7.app.ActionBarActivity.v3.DebugLog;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.support.v7.app.ActionBarActivity.z4.e;
import com.jakewharton.rxbinding2.view.RxView;
import android.support.v7.app.ActionBarActivity.i7.b;
import android.support.v7.app.ActionBarActivity.utils.AnimUtils;
import android.support.v7.app.ActionBarActivity.cleanup.PrefsHelper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.zentetec.common.utils.thread.ThreadPool;
import com.valleza.master.base.BaseMvpActivity;
import com.valleza.master.base.BaseMvpFragment;
import com.valleza.master.receiver.HomeWatcherReceiver;
import com.swiftclean.master.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 手机加速
 */
public class PhoneAccelerationFragment extends BaseMvpFragment implements KeyListener {


        /**
         * Its background is animated by colorAnimator, or set directly by setupScanView when no
         * agreement is stored.
         */
        public RelativeLayout rlBanner;
        public RelativeLayout rlContainer, rlMemoryInfo;
        public RelativeLayout rlBottom;
        public TextView tvUsePercent, tvPhoneCooling;
        public TextView tvTitle;

        public LottieAnimationView lottieRocket;
        public LottieAnimationView lottieHelp;
        public View statusBarView;
        /**
         * Static, so it is fetched once when the class is first loaded and shared by every
         * instance.
         */
        public static PackageManager packageManager = a.a().getPackageManager();

        /**
         * memoryAnimator counts from 0 to the percentage and drives the progress bar and texts;
         * onDestroyView cancels both animators if they are set.
         */
        public ValueAnimator memoryAnimator, pendingAnimator;
        public ObjectAnimator colorAnimator;
        public android.support.v7.app.ActionBarActivity.i7.a scanManager;
        public b scanPresenter;
        public String entrance;
        /**
         * usePercent is the value the count stops at and also the divisor for the progress bar;
         * playRocketAnimation sets lastPercent to -1 after the rocket ends.
         */
        public int usePercent, lastPercent;
        /**
         * True from startRocket until the rocket animation ends; while true, the button and back
         * press do nothing.
         */
        public boolean rocketStarted = false;
        /**
         * Gates initData and loadInstalledApps; nothing is scanned or animated until it is true.
         */
        public boolean agreed = false;
        public boolean firstIn;
        /**
         * Static, so it is shared across instances and holds the value read at the latest
         * initViews.
         */
        public static boolean firstUse = true;
        public d runningAppItem;
        //统计相关
        public int appCount;
        /**
         * Restarts itself from its own end listener, so it loops until onDestroyView removes that
         * listener and cancels it.
         */
        public AnimatorSet cooldownAnimator;

        public ProgressBar mCleanProgress;

        public TextView mTvScanTips;
        public View scanView;

        /**
         * Held so onDestroyView can dispose the click subscription and stop clicks reaching a
         * destroyed view.
         */
        public Disposable clickDisposable;

        public static PhoneAccelerationFragment newInstance() {
            return new PhoneAccelerationFragment();
        }

        /**
         * Only delegates to newInstance(String), so both factories give the same arguments.
         */
        public static PhoneAccelerationFragment newInstanceWithEntrance(String entrance) {
            return newInstance(entrance);
        }

        /**
         * The "functionEntrance" key is read back in initViews; the no-argument factory sets no
         * arguments, leaving entrance null.
         */
        public static PhoneAccelerationFragment newInstance(String entrance) {
            PhoneAccelerationFragment fragment = new PhoneAccelerationFragment();
            Bundle args = new Bundle();
            args.putString("functionEntrance", entrance);
            fragment.setArguments(args);
            return fragment;
        }

        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void initViews(View view) {
            // The threshold is 20 × 60 × 1000 = 1,200,000 ms. A run 5 minutes ago gives 300,000,
            // which is below it, so the finish page is shown. A stored time of 0 makes diffTime
            // huge, so the scan goes ahead.
            long diffTime = System.currentTimeMillis() - AnalyticsConfig.getPhoneAccelerationTime();
            if (diffTime < 20 * 60 * 1000) {//距离上次优化少于20分钟，则直接显示优化完结页面
                showFinishPage(true);
                return;
            }
            // The stored flag is set to false right after it is read, so only the first entry ever
            // sees true.
            firstUse = PrefsHelper.getGlobalInstance().getBoolean("sp_first_use_speed", true);
            if (firstUse) {
                PrefsHelper.getGlobalInstance().setBoolean("sp_first_use_speed", false);
            }
            Bundle bundle = getArguments();
            if (bundle != null) entrance = bundle.getString("functionEntrance");
            // A stored value of 0 or below is treated as missing. A random value is then picked
            // and saved, so later entries start from it.
            usePercent = AnalyticsConfig.getShavcv();
            if (usePercent <= 0) {
                // randomBetween excludes its upper bound, so this gives 50 to 82.
                usePercent = randomBetween(50, 83);
                AnalyticsConfig.setShavcv(usePercent);
            } else {
                // A stored 60 gives 60 + 6.0 = 66. The stored value is not rewritten in this
                // branch, so each entry shows the same 10% raise over it.
                double fp = usePercent + usePercent * 0.1;
                usePercent = (int) fp;
            }

            DebugLog.debug("ramAnimation", "usePercentValue === " + usePercent);
            // Both branches build the scan view. They differ only in whether agreed depends on a
            // stored agreement (first run) or is forced true (after a previous run).
            if (AnalyticsConfig.getPhoneAccelerationTime() == 0) {
                //初始化扫描界面
                setupScanView();
                agreed = !TextUtils.isEmpty(AnalyticsConfig.getAgreePrivacyAndAgreement());
            } else {
                agreed = true;
                setupScanView();
            }
            // throttleFirst lets one click per second through. A click while the rocket runs is
            // ignored, and a click while the colour animation is still running only shows a toast.
            clickDisposable = RxView.clicks(rlBottom).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                if (!rocketStarted) {
                    if (colorAnimator != null && colorAnimator.isRunning()) {//正在扫描中
                        Toast.makeText(getActivity(), "正在扫描...", Toast.LENGTH_SHORT).show();
                    } else if (!AnalyticsConfig.isAutoSpeedUp()) {
                        android.support.v7.app.ActionBarActivity.e4.a.a("speedingSpeedingButtonClick", new String[]{"ifFirst", firstIn ? "firstin" : "UnFirstin", "functionEntrance", entrance});
                        startRocket();
                    }
                }
            });

        }

        @Override
        public void initListeners(View view) {

        }

        @Override
        public void addPresenters(List<BasePresenter> presenters) {
        }

        @Override
        public void initData() {
            // Without agreement nothing starts; onUserAgreeEvent calls this method again once
            // agreement arrives.
            if (!agreed) return;
            runningAppItem = new d("正在运行的应用", 0);
            runningAppItem.h = "正在运行的应用";
            runningAppItem.k = 1;
            runningAppItem.b(false);
            runningAppItem.a(true);

            // scanManager stays null when setupScanView returned early for lack of agreement, so
            // the scan setup is skipped but the animation still runs.
            if (scanManager != null) {
                scanManager.a(runningAppItem);
                scanManager.a(true);
                scanPresenter.g();
            }
            // The colour and count animations both take 4000 ms and start together, so they finish
            // at the same moment.
            startMemoryAnimation(usePercent, 4 * 1000L);
        }

        public void setupScanView() {
            // This early return leaves scanManager, scanPresenter and scanView unset, and later
            // code checks for that.
            if (TextUtils.isEmpty(AnalyticsConfig.getAgreePrivacyAndAgreement())) {//如果没有同意，直接设置背景色
                rlBanner.setBackgroundColor(Color.parseColor("#0D86FF"));
                return;
            }
            resetScanViews();
            scanManager = android.support.v7.app.ActionBarActivity.i7.a.i();

            scanPresenter = new b(scanManager, getActivity(), new e());
            scanView = scanPresenter.f();
            rlContainer.addView(scanView);
            setStatusBarColor(getResources().getColor(R.color.e1));
            // The scan view was just added to rlContainer, and bringToFront keeps the memory info
            // drawn above it.
            rlMemoryInfo.bringToFront();
            firstIn = AnalyticsConfig.isFirstSpeedScan();
            android.support.v7.app.ActionBarActivity.e4.a.a("speedingScanningMotionPageShow", new String[]{"ifFirst", firstIn ? "firstin" : "UnFirstin", "functionEntrance", entrance});
            AnalyticsConfig.clearFirstShowAccelerateScanPage();
            HomeWatcherReceiver.homePageName = "speedingScanningMotionPage";
        }

        public void setStatusBarColor(int color) {
            statusBarView.setBackgroundColor(color);
        }

        /**
         * Math.random() is in [0, 1). For 50 and 83 it is scaled by 33 and floored to 0–32, then
         * 50 is added, so min is inclusive and max is exclusive.
         */
        public final int randomBetween(int min, int max) {
            return (int) (Math.floor(Math.random() * (max - min)) + min);
        }

        public void startMemoryAnimation(int ram, long waitTime) {
            // 设置背景色变化动画
            int startColor = 0xFF0D86FF;
            int endColor = 0xFFF99A10;
            // A percentage of 50 or below animates only from the start colour to the end colour;
            // above 50 it carries on to the colour in red.
            if (ram <= 40) {
                colorAnimator = ObjectAnimator.ofInt(rlBanner, "backgroundColor", startColor, endColor);
            } else {
                if (ram <= 50) {
                    colorAnimator = ObjectAnimator.ofInt(rlBanner, "backgroundColor", startColor, endColor);
                } else {
                    int red = 0xFFF31616;
                    colorAnimator = ObjectAnimator.ofInt(rlBanner, "backgroundColor", startColor, endColor, red);
                }
            }
            colorAnimator.setDuration(waitTime);
            // 设置估值器
            colorAnimator.setEvaluator(new ArgbEvaluator());
            colorAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    android.support.v7.app.ActionBarActivity.e4.a.a("speedingScanningResultPageShow", new String[]{"ifFirst", firstIn ? "firstin" : "UnFirstin", "functionEntrance", entrance});
                    AnalyticsConfig.clearFirstShowAccelerateScanResultPage();
                }
            });
            colorAnimator.start();

            // The app scan runs 500 ms later on the UI thread; loadInstalledApps re-checks agreed
            // and viewDestroyed because the view may be gone by then.
            ThreadPool.runUITask(() -> loadInstalledApps(), 500L);

            // Any earlier count is stopped and its listeners dropped, so two counts never update
            // the same views.
            if (memoryAnimator != null) {
                memoryAnimator.cancel();
                memoryAnimator.removeAllUpdateListeners();
                memoryAnimator = null;
            }
            DebugLog.debug("ramAnimation", "----ram:" + ram);
            memoryAnimator = ValueAnimator.ofInt(0, ram);
            memoryAnimator.setDuration(waitTime);
            memoryAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

            // At the end the tips give way to the cooling text, which then either leads to the
            // rocket after 800 ms or starts the bounce loop.
            memoryAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    memoryAnimator.removeAllListeners();
                    mTvScanTips.setVisibility(View.GONE);
                    tvPhoneCooling.setVisibility(View.VISIBLE);
                    if (AnalyticsConfig.isAutoSpeedUp()) {
                        ThreadPool.runUITask(() -> animateBottomOut(), 800L);
                    } else {
                        tvPhoneCooling.setBackground(getResources().getDrawable(R.drawable.shape_progressbar_progress));
                        // Each bounce scales the text to 107% in 300 ms and back in 300 ms, giving
                        // a 600 ms cycle that the end listener repeats.
                        PropertyValuesHolder pvhScaleX1 = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.07f);
                        PropertyValuesHolder pvhScaleY1 = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.07f);
                        ObjectAnimator bounceAnimX1 = ObjectAnimator.ofPropertyValuesHolder(tvPhoneCooling, pvhScaleX1, pvhScaleY1);
                        bounceAnimX1.setDuration(300);

                        PropertyValuesHolder pvhScaleX2 = PropertyValuesHolder.ofFloat("scaleX", 1.07f, 1f);
                        PropertyValuesHolder pvhScaleY2 = PropertyValuesHolder.ofFloat("scaleY", 1.07f, 1f);
                        ObjectAnimator bounceAnimX2 = ObjectAnimator.ofPropertyValuesHolder(tvPhoneCooling, pvhScaleX2, pvhScaleY2);
                        bounceAnimX2.setDuration(300);

                        cooldownAnimator = new AnimatorSet();
                        cooldownAnimator.play(bounceAnimX1).before(bounceAnimX2);
                        cooldownAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                cooldownAnimator.start();
                            }
                        });
                        cooldownAnimator.start();
                    }
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    mTvScanTips.setVisibility(View.VISIBLE);
                    tvPhoneCooling.setVisibility(View.GONE);
                }
            });

            // Updates are skipped once viewDestroyed is set, since the views may no longer exist.
            memoryAnimator.addUpdateListener(animation -> {
                if (!viewDestroyed) {
                    int animatedValue = (int) memoryAnimator.getAnimatedValue();
                    // With usePercent 66 and an animated value of 33, this gives ceil(50.0) = 50;
                    // the value reaches usePercent at the end, so the bar ends at 100.
                    double percent = Math.ceil((double) animatedValue / (double) usePercent * 100);
                    mCleanProgress.setProgress((int) percent);
                    tvUsePercent.setText(String.valueOf(animatedValue));
                    mTvScanTips.setText(appCount + "个应用正在后台运行，手机内存已经被占用" + animatedValue + "%");
                }
            });
            memoryAnimator.start();
        }

        /**
         * Set by onDestroyView and by interceptBackPress before popping. It is read by the count
         * updates, loadInstalledApps and showFinishPage so delayed work stops touching the view.
         */
        public boolean viewDestroyed;

        @Override
        public void onDestroyView() {
            viewDestroyed = true;
            if (cooldownAnimator != null) {
                cooldownAnimator.removeAllListeners();
                cooldownAnimator.cancel();
            }
            if (pendingAnimator != null) {
                pendingAnimator.removeAllUpdateListeners();
                pendingAnimator.cancel();
            }
            if (lottieHelp != null) {
                lottieHelp.cancelAnimation();
                lottieHelp.removeAllAnimatorListeners();
            }
            if (lottieRocket != null) {
                lottieRocket.cancelAnimation();
                lottieRocket.removeAllAnimatorListeners();
            }
            if (colorAnimator != null) {
                colorAnimator.removeAllListeners();
                colorAnimator.cancel();
            }
            if (memoryAnimator != null) {
                memoryAnimator.removeAllListeners();
                memoryAnimator.cancel();
            }
            if (clickDisposable != null && !clickDisposable.isDisposed()) {
                clickDisposable.dispose();
            }
            // Listeners are removed before each cancel, which would run their end callbacks, and
            // everything is stopped before super runs, so no callback finds destroyed views.
            super.onDestroyView();
        }

        /**
         * Delivered on the main thread by EventBus, so the view work below runs on the UI thread.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onUserAgreeEvent(UserAgreeEvent event) {
            if (event.isAgreed()) {
                //扫描界面 显示出来
                setupScanView();
                // agreed must be true before initData runs, or initData returns at once;
                // setupScanView does not need it, because it reads the stored agreement.
                agreed = true;
                initData();
            }
        }

        @Override
        public boolean interceptBackPress() {
            // The screen is left only when the rocket isn't running and auto speed-up is off; in
            // every case the press is consumed by returning true.
            if (!rocketStarted) {
                if (!AnalyticsConfig.isAutoSpeedUp()) {
                    viewDestroyed = true;
                    popToRoot();
                }
            }
            return true;
        }

        /**
         * rocketStarted is set before the animation starts, so clicks and back presses are blocked
         * at once.
         */
        public final void startRocket() {
            rocketStarted = true;
            playRocketAnimation(usePercent);
        }

        /**
         * In auto mode the bottom bar pulses and the rocket starts when the pulse ends, with no
         * tap needed.
         */
        public final void animateBottomOut() {
            AnimUtils.playPulseAnimation(rlBottom, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    startRocket();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        /**
         * 加载手机已安装的程序
         */
        public void loadInstalledApps() {
            // Leaving the count and items untouched when agreement is missing or the view is gone
            // avoids work after the delayed post.
            if (!agreed || viewDestroyed) return;
            List<PackageInfo> packages = packageManager.getInstalledPackages(0);
            // Reset first, so a repeat call counts from zero instead of adding to the old total.
            appCount = 0;
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                // A package counts only if it lacks FLAG_SYSTEM and isn't the package named in the
                // literal. appCount grows even when the scan objects are null, so the text and the
                // finish page still get the count.
                boolean condition = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0;
                if (condition & !"com.swiftclean.master".equals(packageInfo.packageName)) {
                    d appItem = new d(packageInfo.applicationInfo.loadLabel(packageManager).toString(), 1);
                    appItem.j = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                    if (packageInfo != null) {
                        appItem.i = packageInfo.applicationInfo.loadIcon(packageManager);
                    }
                    // Items go to the scan objects only when setupScanView and initData have both
                    // created them.
                    if (scanPresenter != null && runningAppItem != null) {
                        scanPresenter.a(appItem);
                        scanManager.a(appItem);
                        scanManager.a(true);
                    }
                    appCount++;
                }
            }
            android.support.v7.app.ActionBarActivity.e4.a.a("coolDownScanningResultPageShow");
        }

        /**
         * Both Lottie views are stopped and hidden before the scan view is added, so neither shows
         * over it.
         */
        public void resetScanViews() {
            lottieRocket.cancelAnimation();
            lottieRocket.setVisibility(View.GONE);
            lottieHelp.cancelAnimation();
            lottieHelp.setVisibility(View.GONE);
            HomeWatcherReceiver.homePageName = "speedingScanningResultPage";
        }

        public void playRocketAnimation(int ramUsePercentValue) {
            // Returns when the views have been unbound.
            if (rlBanner == null) return;
            android.support.v7.app.ActionBarActivity.z3.d.b();
            lottieHelp.cancelAnimation();
            lottieHelp.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
            rlContainer.setVisibility(View.GONE);

            lottieRocket.setVisibility(View.VISIBLE);
            lottieRocket.cancelAnimation();
            // The assets folder is set before the JSON, so the animation can find the images it
            // refers to when it loads.
            lottieRocket.setImageAssetsFolder("phone_accelarate_anim");
            lottieRocket.setAnimation("phone_accelarate_anim.json");
            rocketStarted = true;
            lottieRocket.playAnimation();
            lottieRocket.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (lottieRocket != null) {
                        lottieRocket.cancelAnimation();
                        rocketStarted = false;
                        // On rocket end the flags are reset before the finish page replaces this
                        // fragment.
                        lastPercent = -1;
                        showFinishPage(false);
                    }
                }
            });
            // The current time is stored once the rocket starts, and initViews compares against it
            // for its twenty-minute shortcut.
            AnalyticsConfig.setPhoneAccelerationTime(System.currentTimeMillis());
        }

        /**
         * isArgumentFinish is true when reached by the twenty-minute shortcut and false after the
         * rocket; the finish page also receives entrance, firstIn and appCount.
         */
        public void showFinishPage(boolean isArgumentFinish) {
            if (!viewDestroyed) {
                FragmentActivity activity = getActivity();
                // If the host activity isn't a BaseMvpActivity, nothing happens and the fragment
                // stays.
                if (activity instanceof BaseMvpActivity) {
                    ((BaseMvpActivity) activity).replaceFragment(this, FinishCleanFragment2.newInstance("手机已加速", "speedup", isArgumentFinish, entrance, firstIn, appCount));
                }
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.c9;
        }
    }
