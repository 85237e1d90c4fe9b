/*
 * Runs a phone-cooling screen in two phases. initViews skips straight to the finish page if the
 * last cooling ended under 20 minutes ago. Otherwise it builds the app list and calls
 * startScanAnimation, whose looping scan line, progress bar and delayed scanInstalledApps run in
 * parallel until scanInstalledApps ends the scan line after a delay that grows with the number of
 * apps found. A throttled tap on rlPhoneCooling after that calls startCoolDown, which slides in
 * and plays a Lottie animation chosen by temperature, records the time and replaces the fragment
 * with FinishCleanFragment2. The shared destroyed and cooling flags stop callbacks after teardown
 * and block repeat taps or back presses mid-cooling.
 */
package com.valleza.master.mvp.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBarActivity.i7.b;
import io.reactivex.functions.Consumer;
import android.support.v7.app.ActionBarActivity.n4.d;
import android.support.v7.app.ActionBarActivity.r3.a;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.support.v7.app.ActionBarActivity.v4.EventListener;
import android.support.v7.app.ActionBarActivity.x4.TemperaturePresenter;
import android.support.v7.app.ActionBarActivity.z4.e;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.zentetec.common.utils.thread.ThreadPool;
import com.valleza.master.base.BaseMvpActivity;
import com.valleza.master.base.BaseMvpFragment;
import com.valleza.master.receiver.HomeWatcherReceiver;
import com.swiftclean.master.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PhoneCoolingFragment extends BaseMvpFragment implements EventListener {
    /**
     * Set by interceptBackPress and onDestroyView, and checked by showCoolDownAnimation, the
     * Lottie end listener and jumpToFinishPage, so delayed callbacks do nothing once the fragment
     * is leaving.
     */
    public boolean destroyed;
    /**
     * Filled in initViews from headerItem.getTemperatureStatus(). Only element 0 is read, parsed
     * as an integer, in showCoolDownAnimation.
     */
    public String[] temperatures;
    public LottieAnimationView initLottie;
    public TemperaturePresenter headerItem;

    public RelativeLayout rlAllLayout;
    public RelativeLayout rlPermissionLayout;
    public RelativeLayout rlContainer;
    public RelativeLayout rlBg;
    public ImageView ivScanPhone;
    public ImageView ivScanLine;
    public RelativeLayout rlPhoneCooling;
    public RelativeLayout rlPhoneCoolingLayout;
    public TextView tvDesc;
    public ProgressBar mCleanProgress;
    public TextView mTvPhoneCooling;
    public AnimatorSet textAnimatorSet;

    public ValueAnimator progressAnimator;
    public ObjectAnimator backgroundAnimator;
    public ObjectAnimator scanLineAnimator;
    public ObjectAnimator slideAnimator;

    public b cardAdapter;
    public android.support.v7.app.ActionBarActivity.i7.a scanManager;
    public d runningAppsItem;
    /**
     * Static, so it is fetched once when the class loads, from the object r3.a.a() returns, and
     * shared by every instance for scanInstalledApps.
     */
    public static PackageManager packageManager = a.a().getPackageManager();
    /**
     * True from the start of showCoolDownAnimation until jumpToFinishPage clears it; while true,
     * back presses and taps on rlPhoneCooling are swallowed.
     */
    public boolean cooling;
    public io.reactivex.disposables.Disposable clickDisposable;
    public Unbinder unbinder3;

    public static PhoneCoolingFragment newInstance() {
        return new PhoneCoolingFragment();
    }

    public final void startCoolDown() {
        showCoolDownAnimation();
    }

    @Override
    public boolean interceptBackPress() {
        // Back is consumed but ignored mid-cooling, so the animation runs on to the finish page.
        if (cooling) {
            return true;
        }
        // Setting destroyed before popping makes pending Lottie or scan callbacks return early
        // instead of replacing a fragment that is already gone. Both branches return true, so the
        // host never handles back itself.
        destroyed = true;
        popToRoot();
        return true;
    }

    public final void showCoolDownAnimation() {
        if (destroyed) {
            return;
        }
        cooling = true;

        android.support.v7.app.ActionBarActivity.z3.d.b();

        rlContainer.setVisibility(View.GONE);
        initLottie.bringToFront();
        initLottie.setVisibility(View.VISIBLE);

        // Picks the asset set from the first temperature entry: "34" uses the less35 files, while
        // "35" or a null array uses the default ones. A non-numeric entry throws
        // NumberFormatException from parseInt.
        if (null != temperatures && Integer.parseInt(temperatures[0]) < 35) {
            initLottie.setImageAssetsFolder("temperature_down_less35");
            initLottie.setAnimation("temperature_down_with_bg_less35.json");
        } else {
            initLottie.setImageAssetsFolder("temperature_down");
            initLottie.setAnimation("temperature_down_with_bg.json");
        }
        initLottie.useHardwareAcceleration(true);
        initLottie.enableMergePathsForKitKatAndAbove(true);
        android.support.v7.app.ActionBarActivity.e4.a.a("coolDownCoolDownMotionPageShow");
        // Clearing earlier listeners keeps a repeated call from stacking a second end listener
        // that would run the finish jump twice.
        initLottie.removeAllAnimatorListeners();
        initLottie.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The time stored via setPhoneCoolingTime here is what initViews compares against
                // its 20-minute window on the next visit.
                if (!destroyed) {
                    initLottie.setVisibility(View.GONE);
                    rlAllLayout.setBackgroundColor(Color.parseColor("#0D86FF"));
                    AnalyticsConfig.setPhoneCoolingTime(System.currentTimeMillis());
                    jumpToFinishPage(false);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });


        // Animates the Lottie view's y from the value z3.d.a() returns to 0 over 500 ms.
        // playAnimation waits for this animator's end listener, so the cooling animation starts
        // only once the view has arrived.
        slideAnimator = ObjectAnimator.ofFloat(initLottie, "y", (float) android.support.v7.app.ActionBarActivity.z3.d.a(), 0);
        slideAnimator.setDuration(500);
        slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rlAllLayout.setBackgroundColor(Color.parseColor("#FF5A5A"));
                rlPhoneCoolingLayout.setVisibility(View.GONE);
                rlContainer.setVisibility(View.GONE);
                initLottie.playAnimation();
            }
        });
        slideAnimator.start();

        //监听home键
        HomeWatcherReceiver.homePageName = "coolDonwMotionPage";
    }


    public final void startScanAnimation() {
        // Moves rlBg's background through three colours over 2 s. ArgbEvaluator blends the packed
        // ARGB ints channel by channel; the default int evaluator would interpolate them as plain
        // numbers and give unrelated colours.
        backgroundAnimator = ObjectAnimator.ofInt(rlBg, "backgroundColor", -15890689, -419312, -846314);
        backgroundAnimator.setDuration(2000);
        backgroundAnimator.setEvaluator(new ArgbEvaluator());
        backgroundAnimator.start();


        // Travels translationY from 0 to z3.d.a(96.0F) and back within each 2 s cycle.
        scanLineAnimator = ObjectAnimator.ofFloat(ivScanLine, "translationY", 0, android.support.v7.app.ActionBarActivity.z3.d.a(96.0F), 0);
        scanLineAnimator.setDuration(2000);
        // Repeats until end() is called from scanInstalledApps.
        scanLineAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scanLineAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // When the scan ends, the still-running progress animation is cancelled and the
                // bar is forced to 1000. That is the top of startProgressAnimation's range, which
                // its own update listener never shows.
                if (progressAnimator != null) {
                    progressAnimator.cancel();
                    mCleanProgress.setProgress(1000);
                }
                mTvPhoneCooling.setBackground(getResources().getDrawable(R.drawable.shape_progressbar_progress));
                PropertyValuesHolder sentToLeftScalDownX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.07f);
                PropertyValuesHolder sentToLeftScalDownY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.07f);
                ObjectAnimator sentDown = ObjectAnimator.ofPropertyValuesHolder(mTvPhoneCooling, sentToLeftScalDownX, sentToLeftScalDownY).setDuration(300);
                PropertyValuesHolder sentToLeftScalUpX = PropertyValuesHolder.ofFloat("scaleX", 1.07f, 1.0f);
                PropertyValuesHolder sentToLeftScalUpY = PropertyValuesHolder.ofFloat("scaleY", 1.07f, 1.0f);
                ObjectAnimator sentUp = ObjectAnimator.ofPropertyValuesHolder(mTvPhoneCooling, sentToLeftScalUpX, sentToLeftScalUpY).setDuration(300);
                // Builds a 600 ms pulse that scales the button text to 1.07 and back. The end
                // listener restarts the set, so the pulse loops until onDestroyView cancels it.
                textAnimatorSet = new AnimatorSet();
                textAnimatorSet.play(sentDown).before(sentUp);
                textAnimatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        textAnimatorSet.start();
                    }
                });
                textAnimatorSet.start();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // Runs once when the scan line first starts, not on each repeat, so the progress
                // animation is started exactly once.
                rlBg.setBackgroundColor(Color.parseColor("#0D86FF"));
                startProgressAnimation();
            }
        });
        scanLineAnimator.start();

        // scanInstalledApps is posted with a 1000 ms delay through ThreadPool.runUITask, so the
        // scan visuals are already moving when the package list is read.
        ThreadPool.runUITask(new Runnable() {
            @Override
            public void run() {
                scanInstalledApps();
            }
        }, 1000);
    }


    public final void startProgressAnimation() {
        // Counts 0 to 1000 linearly over 5 s, about 0.2 per millisecond, so 990 is reached near
        // 4950 ms.
        progressAnimator = ValueAnimator.ofInt(0, 1000);
        progressAnimator.setDuration(5000);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(animation -> {
            int progress = (int) animation.getAnimatedValue();
            // Holds the bar below 990 even if the animator finishes first, leaving the final jump
            // to 1000 to the scan-line end listener. For example, at 2500 ms the value 500 is
            // shown; at 4960 ms the value 992 is ignored.
            if (progress < 990) {

                mCleanProgress.setProgress(progress);

            }

        });
        progressAnimator.start();
    }


    public void initAppList() {
        // Header item titled "正在运行的应用" with second constructor argument 0, where scanInstalledApps
        // passes 1 for each app row.
        runningAppsItem = new d("正在运行的应用", 0);
        runningAppsItem.b(false);
        runningAppsItem.a(true);
        runningAppsItem.h = "正在运行的应用";
        runningAppsItem.k = 1;
        scanManager = android.support.v7.app.ActionBarActivity.i7.a.i();
        cardAdapter = new b(scanManager, getActivity(),
                new e());
        // The view returned by f() is stretched to fill rlContainer, the same container
        // showCoolDownAnimation hides when cooling starts.
        View rootView = cardAdapter.f();
        rootView.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rlContainer.addView(rootView);

        // The calls go in the order header item, a(true), then cardAdapter.g(); scanInstalledApps
        // repeats the same a(root), a(true) pair for every app row.
        if (scanManager != null) {
            //add item to adapter then show it
            //先显示正在运行的应用
            scanManager.a(runningAppsItem);
            scanManager.a(true);
            cardAdapter.g();
        }
    }

    // 把已安装的非系统应用加入正在运行的应用列表
    public void scanInstalledApps() {
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        int scanAppCount = 0;
        for (int i = 0; i < packageInfos.size(); i++) {
            PackageInfo packageInfo = packageInfos.get(i);
            // FLAG_SYSTEM is a single bit, so the masked value is 0 for non-system apps and
            // positive for system ones; only non-system packages become rows.
            if ((packageInfo.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) <= 0) {
                // skip this app itself
                if (!("com.swiftclean.master".equals(packageInfo.packageName))) {
                    // Despite its name, packageName holds the display label from loadLabel, and it
                    // is used both as the row title and as field j.
                    String packageName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                    d root = new d(packageName, 1);
                    root.j = packageName;
                    if (packageInfo != null) {
                        root.i = packageInfo.applicationInfo.loadIcon(packageManager);
                    }
                    // Rows are handed over only once initAppList has created cardAdapter and
                    // runningAppsItem. scanAppCount is counted either way, so the delay below
                    // still grows with the apps found.
                    if (cardAdapter != null && runningAppsItem != null) {
                        cardAdapter.a(root);
                        scanManager.a(root);
                        scanManager.a(true);
                    }
                    scanAppCount++;
                }
            }
            android.support.v7.app.ActionBarActivity.e4.a.a("coolDownScanningResultPageShow");
        }
        // random extra delay of up to 1.5 s
        int waitTime = (int) (Math.random() * 1500);
        // The scan-end delay is 100 ms per counted app plus the random part. For example, 12 apps
        // with a waitTime of 700 give 1900 ms after this method ran, which itself was 1 s into
        // startScanAnimation.
        ThreadPool.runUITask(new Runnable() {
            @Override
            public void run() {
                // end() jumps to the final frame and fires the end listener that fills the
                // progress bar and starts the text pulse. Afterwards isRunning is false, which is
                // what lets a tap on rlPhoneCooling start cooling.
                if (scanLineAnimator != null) {
                    if (scanLineAnimator.isRunning()) {
                        scanLineAnimator.end();
                        tvDesc.setText("扫描完成");
                    }
                }
            }
        }, scanAppCount * 100 + waitTime);
    }

    @Override
    public void initViews(View view) {
        // 20 * 60 * 1000 is 1,200,000 ms. If the last cooling finished less than 20 minutes ago,
        // the scan is skipped and the finish page opens with show=true.
        long lastTime = System.currentTimeMillis() - AnalyticsConfig.getPhoneCoolingTime();
        if (lastTime < 20 * 60 * 1000) {
            jumpToFinishPage(true);
        } else {
            rlPermissionLayout.setVisibility(View.GONE);
            temperatures = headerItem.getTemperatureStatus();
            initAppList();
            startScanAnimation();
            // throttleFirst passes the first tap in each one-second window and drops the rest, so
            // a double tap cannot run startCoolDown twice. The Disposable is kept so onDestroyView
            // can end the subscription.
            clickDisposable = com.jakewharton.rxbinding2.view.RxView.clicks(rlPhoneCooling)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (cooling) {
                                return;
                            }
                            if (scanLineAnimator == null) {
                                return;
                            }
                            // A tap while the scan line is still looping only shows a "scanning"
                            // toast; cooling is allowed once scanInstalledApps has ended it.
                            if (scanLineAnimator.isRunning()) {
                                Toast.makeText(getActivity(), "正在扫描...", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            startCoolDown();
                            cooling = true;
                            android.support.v7.app.ActionBarActivity.e4.a.a("coolDowncoolDownButtonClick");
                        }
                    });
        }
    }

    /**
     * show is false when reached from the finished cooling animation and true when initViews skips
     * a recent cooling. It is passed on with the fixed title and the "coolDown" tag.
     */
    public void jumpToFinishPage(boolean show) {
        if (destroyed) {
            return;
        }
        cooling = false;
        FragmentActivity activity = getActivity();
        // The replacement happens only when the host is a BaseMvpActivity; in any other host the
        // method just clears cooling and the page stays.
        if (activity instanceof BaseMvpActivity) {
            ((BaseMvpActivity) activity).replaceFragment(PhoneCoolingFragment.this, FinishCleanFragment2.newInstance("手机正在降温", "coolDown", show));
        }
    }


    @Override
    public void addPresenters(List<android.support.v7.app.ActionBarActivity.m4.BasePresenter> presenters) {
        // headerItem is created and registered here, and initViews reads temperatures from it, so
        // this must run before initViews.
        this.headerItem = new TemperaturePresenter(getActivity());
        presenters.add(this.headerItem);
    }

    @Override
    public void initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.c_;
    }

    @Override
    public void initData() {
        android.support.v7.app.ActionBarActivity.e4.a.a("coolDownScanningMotionPageShow");
    }

    @Override
    public void initListeners(View view) {

    }

    @Override
    public void onDestroyView() {
        // Marked first so the Lottie end listener and jumpToFinishPage do nothing if the
        // cancellations below trigger them.
        destroyed = true;

        if (initLottie != null && initLottie.isAnimating()) {
            initLottie.cancelAnimation();
        }
        if (textAnimatorSet != null) {
            textAnimatorSet.cancel();
            textAnimatorSet.removeAllListeners();
        }

        // Listeners are removed before cancel because cancel fires onAnimationEnd, and the
        // scan-line end listener would otherwise start the text pulse during teardown.
        if (scanLineAnimator != null) {
            scanLineAnimator.removeAllListeners();
            scanLineAnimator.cancel();
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (slideAnimator != null) {
            slideAnimator.removeAllUpdateListeners();
            slideAnimator.cancel();
        }

        if (unbinder3 != null) {
            unbinder3.unbind();
        }

        // Disposing ends the RxView click subscription, so taps no longer reach this fragment
        // after its view is gone.
        if (clickDisposable != null && !clickDisposable.isDisposed()) {
            clickDisposable.dispose();
        }

        super.onDestroyView();
    }

}
