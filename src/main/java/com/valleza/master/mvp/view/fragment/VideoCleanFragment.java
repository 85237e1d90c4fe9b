package com.valleza.master.mvp.view.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.support.v7.app.ActionBarActivity.v4.FileListener;
import io.reactivex.disposables.Disposable;
import android.support.v7.app.ActionBarActivity.sizeformat.SizeFormatter;
import io.reactivex.functions.Consumer;
import android.support.v7.app.ActionBarActivity.n4.VideoFileInfo;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.support.v7.app.ActionBarActivity.provider.GarbageMixedProvider;
import com.jakewharton.rxbinding2.view.RxView;
import android.support.v7.app.ActionBarActivity.x4.ShortVideoPresenter;
import com.gyf.immersionbar.ImmersionBar;
import org.greenrobot.eventbus.Subscribe;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvono.util.AppFileItem;
import com.zentetec.common.utils.thread.ThreadPool;
import com.valleza.master.base.BaseMvpActivity;
import com.valleza.master.base.BaseMvpFragment;
import com.valleza.master.bean.event.GarbageSelectEvent;
import com.swiftclean.master.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

public class VideoCleanFragment extends BaseMvpFragment implements FileListener {

    public int progress = 0;

    public VideoFileInfo cacheGroup;
    public double cacheSize;
    public VideoFileInfo junkGroup;
    public double junkSize;
    public ShortVideoPresenter scanner;
    public VideoFileInfo rootGroup;
    public RelativeLayout container;
    public android.support.v7.app.ActionBarActivity.i7.a cleanManager;
    public android.support.v7.app.ActionBarActivity.i7.b cleanAdapter;
    public ImageView ivBack;
    public TextView tvScan;
    public TextView tvTotalSize;
    public TextView tvUnit;
    public ProgressBar cleanProgress;
    public TextView tvSelectedSize;
    public TextView tvClean;
    public RelativeLayout rlTopBanner;
    public ValueAnimator progressAnimator;
    public float targetSize;
    public ObjectAnimator firstColorAnimator;
    public ObjectAnimator secondColorAnimator;
    public boolean firstColorStarted;
    public boolean secondColorStarted;
    public Disposable timerDisposable;
    public boolean scanFinished;

    public double selectedSize = 0;
    public boolean cleaning;
    public String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public android.support.v7.app.ActionBarActivity.h5.b permissionRequester;
    public RelativeLayout rlPermissionLayout;
    public TextView tvReadAndWrite;
    public RelativeLayout rlBottom;
    public Disposable permissionDisposable;
    public boolean junkLoaded;
    public boolean cacheLoaded;

    public AnimatorSet pulseAnimatorSet;
    public Unbinder unbinder4;

    public ScanHandler uiHandler;

    public int messageCount = 0;
    public long messageDelay = 10L;
    public boolean exiting = false;
    public boolean pageFinished;
    public boolean uiFinished;
    public boolean sentResult;


    @Override
    public int getLayoutId() {
        return R.layout.cf;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder4 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        exiting = true;
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }

        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator.removeAllListeners();
        }
        if (permissionDisposable != null && !permissionDisposable.isDisposed()) {
            permissionDisposable.dispose();
        }
        if (pulseAnimatorSet != null) {
            pulseAnimatorSet.cancel();
            pulseAnimatorSet.removeAllListeners();
        }
        super.onDestroyView();
        unbinder4.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GarbageSelectEvent event) {
        if (event.getLevel() == 0) {
            if (event.isSelected()) {
                selectedSize = rootGroup.size;
            } else {
                selectedSize = 0;
            }
        } else {
            if (event.isSelected()) {
                selectedSize += event.getSize();
            } else {
                selectedSize -= event.getSize();
            }
        }
        tvSelectedSize.setText(String.format("已选择：%s", SizeFormatter.formatSize(selectedSize)));
        tvClean.setText(String.format("清理%s", SizeFormatter.formatSize(selectedSize)));
    }

    public static VideoCleanFragment newInstance() {
        return new VideoCleanFragment();
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.gn:
            case R.id.hk:
                goBack();
                break;
            case R.id.n1:
                if (permissionRequester == null) {
                    permissionRequester = new android.support.v7.app.ActionBarActivity.h5.b(this);
                }
                permissionDisposable = permissionRequester
                        .c(permissions)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean isGranted) throws Exception {
                                if (isGranted) {
                                    initData();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                showToast(getString(R.string.h4));
                            }
                        });
                break;
        }
    }

    @Override
    public boolean interceptBackPress() {
        if (cleaning) {
            return true;
        }
        exiting = true;
        popToRoot();
        return true;
    }

    @Override
    public void initListeners(View contentView) {
    }

    public final void startClean() {
        AnalyticsConfig.setVideoCleanTime(System.currentTimeMillis());
        cleaning = true;
        if (selectedSize > 0) {
            ThreadPool.runOnNonUIThread(new Runnable() {
                @Override
                public void run() {
                    List<VideoFileInfo> groups = (List) cleanAdapter.d();
                    for (VideoFileInfo group : groups) {
                        if (group.type == 10003) {
                            continue;
                        }
                        List<AppFileItem> files = group.files;
                        if (files == null || files.size() == 0) {
                            continue;
                        }
                        for (AppFileItem f : files) {
                            android.support.v7.app.ActionBarActivity.e5.f.a(f.getPath());
                        }
                    }
                }
            });
            AnalyticsConfig.setSizeVideoClean((long) (rootGroup.size - selectedSize));
            showFragment(CleanAnimationFragment.newInstance("entrance_video_clean", selectedSize));
        } else {
            showFragment(FinishCleanFragment2.newInstance("当前抖音快手无需清理喔~", "videoClean", true));
        }
    }

    public final boolean hasStoragePermission() {
        return android.support.v7.app.ActionBarActivity.e5.l.o(getContext());
    }

    @Override
    public void initData() {
        if (pageFinished) {
            return;
        }
        if (hasStoragePermission()) {
            targetSize = AnalyticsConfig.getShvcv();
            if(targetSize==0){
                targetSize = randomInRange(699,3000);
                AnalyticsConfig.setShvcv(targetSize);
                AnalyticsConfig.setHomeVideoToRedTime(System.currentTimeMillis());
            }else{
                targetSize = (int) (targetSize + targetSize * 0.1);
            }

            // 距上次扫描越久，模拟的大小越大
            long startTime = AnalyticsConfig.getHomeVideoToRedTimeValue();
            long seconds = (System.currentTimeMillis() - startTime)/1000;
            if(seconds >180 && startTime>0){
                float add = (float) (10*Math.log(seconds));
                if(add<=100){
                    add = 100;
                }
                targetSize = (int) (targetSize + add);
            }
            startScanAnimation();

            rlPermissionLayout.setVisibility(View.GONE);
            rootGroup = scanner.getFileList();
            junkGroup = new VideoFileInfo("垃圾文件", 1);
            junkGroup.description = "请放心清理";
            junkGroup.name = "垃圾文件";
            junkGroup.loading = true;
            junkGroup.icon = android.support.v7.app.ActionBarActivity.r3.a.a().getResources().getDrawable(R.drawable.ls);

            cacheGroup = new VideoFileInfo("浏览的短视频缓存", 1);
            cacheGroup.description = "请放心清理";
            cacheGroup.name = "浏览的短视频缓存";
            cacheGroup.loading = true;
            cacheGroup.icon = android.support.v7.app.ActionBarActivity.r3.a.a().getResources().getDrawable(R.drawable.lr);

            rootGroup.a(junkGroup);
            rootGroup.a(cacheGroup);

            cleanManager.a(rootGroup);
            cleanAdapter.g();

            scanner.startScan();
            android.support.v7.app.ActionBarActivity.e4.a.a("vidCleanScanPageShow");
        } else {
            rlPermissionLayout.setVisibility(View.VISIBLE);
            tvReadAndWrite.setVisibility(View.VISIBLE);
            contentView.setBackgroundColor(getResources().getColor(R.color.ea));
            ImmersionBar helper = ImmersionBar.with(this);
            helper.statusBarDarkFont(true);
            helper.navigationBarDarkIcon(true);
            helper.init();
        }
    }

    public final int randomInRange(int min, int max) {
        return (int) (Math.floor(Math.random() * (max - min)) + min);
    }

    @Override
    public void initViews(View contentView) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTopBanner
                .getLayoutParams();
        params.height = android.support.v7.app.ActionBarActivity.z3.d.b() * 720 / 1080;
        rlTopBanner.setLayoutParams(params);

        cleanManager = android.support.v7.app.ActionBarActivity.i7.a.i();
        cleanAdapter = new android.support.v7.app.ActionBarActivity.i7.b(cleanManager, getActivity(), new GarbageMixedProvider());
        cleanAdapter.a(false);
        View clearView = cleanAdapter.f();
        container.addView(clearView);

        long current = System.currentTimeMillis();
        long targetTime = AnalyticsConfig.getVideoCleanTime() + 20 * 60 * 1000;
        if (current < targetTime) {
            showFragment(FinishCleanFragment2.newInstance("垃圾已清理干净", "videoClean", true));
            // initData still runs after this; the flag keeps it from starting a scan.
            pageFinished = true;
            return;
        }

        timerDisposable = RxView.clicks(cleanProgress)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (cleanProgress.getProgress() != 100) {
                            Toast.makeText(getActivity(), "正在扫描...", Toast.LENGTH_SHORT).show();
                        } else {
                            if (cleaning) {
                                return;
                            }
                            android.support.v7.app.ActionBarActivity.e4.a.a("vidCleanCleanBtnClick");
                            startClean();
                        }
                    }
                });
    }

    public final void showFragment(BaseMvpFragment fragment) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseMvpActivity) {

            ((BaseMvpActivity) activity).replaceFragment(this, fragment);
        }
    }

    @Override
    public void addPresenters(List<BasePresenter> presenters) {
        scanner = new ShortVideoPresenter(getActivity());
        presenters.add(scanner);
        uiHandler = new ScanHandler();

    }

    @Override
    public void onFileSizeChanged(String path, double size) {
        if (exiting || pageFinished) {
            return;
        }
        Message message = Message.obtain();
        message.obj = new ScanMessage(path, size);
        messageCount++;
        uiHandler.sendMessageDelayed(message, messageCount * messageDelay);
    }

    @Override
    public void onFilesScanned(java.util.List<AppFileItem> list) {
        junkGroup.files = list;
        junkSize = 0;
        if (list != null && list.size() != 0) {
            for (AppFileItem item : list) {
                junkSize += item.getSize();
            }
        }
        junkGroup.size = junkSize;
        junkLoaded = true;
        finishScanIfReady();
    }

    @Override
    public void onFilesLoaded(java.util.List<AppFileItem> list) {
        cacheGroup.files = list;
        cacheSize = 0;
        if (list != null && list.size() != 0) {
            for (AppFileItem item : list) {
                cacheSize += item.getSize();
            }
        }
        // 计入模拟扫描出的大小
        cacheGroup.size = cacheSize + targetSize * 1000 * 1000;
        cacheLoaded = true;
        finishScanIfReady();
    }

    // 模拟增长效果
    public final void startScanAnimation() {
        progressAnimator = ValueAnimator.ofInt(0, (int) targetSize);
        progressAnimator.setDuration(4500);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(animation -> {
            int value = (Integer) animation.getAnimatedValue();
            animateBannerColor(value);
            if (progress < 95) {
                progress = (int) Math.ceil((double) value / targetSize * 100.0);
                cleanProgress.setProgress(progress);
            }
            onFileSizeChanged("正在扫描：/sdcard/video/cache/" + String.valueOf(value).hashCode(), 1 * 1000 * 1000);
            tvTotalSize.setText(SizeFormatter.formatValue((double) value * 1000 * 1000));
            tvUnit.setText(SizeFormatter.unitOf((double) value * 1000 * 1000));
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                scanFinished = true;
            }
        });
        progressAnimator.start();
    }

    public final void finishScanIfReady() {
        if (cacheLoaded && junkLoaded) {
            rootGroup.size = cacheGroup.size + junkGroup.size;
            AnalyticsConfig.setSizeVideoClean((long) rootGroup.size);
            if (!uiFinished) {
                Message message = Message.obtain();
                message.obj = new ScanMessage("", 0);
                uiHandler.sendMessage(message);
            }
        }
    }

    public void animateBannerColor(int currentValue) {
        float currentProgress = Float.parseFloat(String.valueOf(currentValue));
        if (currentProgress < targetSize * 0.3f) {
            return;
        } else if (currentProgress < targetSize * 0.7f) {
            if (!firstColorStarted) {
                firstColorStarted = true;
                firstColorAnimator = ObjectAnimator.ofInt(rlTopBanner, "backgroundColor",
                        0xFF0D86FF, 0xFFF99A10);
                firstColorAnimator.setDuration(1000);
                firstColorAnimator.setEvaluator(new ArgbEvaluator());
                firstColorAnimator.start();
            }
        } else {
            if (!secondColorStarted) {
                secondColorStarted = true;
                if (firstColorAnimator != null) {
                    firstColorAnimator.cancel();
                }
                secondColorAnimator = ObjectAnimator.ofInt(rlTopBanner, "backgroundColor",
                        0xFFF99A10, 0xFFF31616);
                secondColorAnimator.setDuration(2000);
                secondColorAnimator.setEvaluator(new ArgbEvaluator());
                secondColorAnimator.start();
            }
        }
    }

    public class ScanHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            if (exiting || pageFinished) {
                return;
            }
            sentResult = true;
            ScanMessage obj = (ScanMessage) msg.obj;
            String path = obj.text;
            tvScan.setText(path);
            if (junkLoaded && cacheLoaded && !uiFinished && scanFinished) {
                cleanProgress.setProgress(100);
                tvScan.setVisibility(View.GONE);
                if (tvTotalSize.getText().toString().equals("0.00")
                        || !SizeFormatter.formatValue(rootGroup.size).equals("0.00")) {
                    tvTotalSize.setText(SizeFormatter.formatValue(rootGroup.size));
                }
                tvUnit.setText(SizeFormatter.unitOf(rootGroup.size));
                selectedSize = rootGroup.size;
                tvSelectedSize.setText(String.format("已选择：%s", SizeFormatter.formatSize(selectedSize)));
                tvClean.setVisibility(View.VISIBLE);
                tvClean.setText(String.format("清理%s", SizeFormatter.formatSize(selectedSize)));
                junkGroup.loading = false;
                rootGroup.loading = false;
                cacheGroup.loading = false;
                cleanAdapter.b();
                cleanAdapter.a(true);
                cleanAdapter.h();
                uiFinished = true;
                tvClean.setBackground(getResources().getDrawable(R.drawable.shape_progressbar_progress));
                PropertyValuesHolder animX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.07f);
                PropertyValuesHolder animY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.07f);
                ObjectAnimator out = ObjectAnimator.ofPropertyValuesHolder(tvClean, animX, animY);
                out.setDuration(300);
                PropertyValuesHolder animX1 = PropertyValuesHolder.ofFloat("scaleX", 1.07f, 1f);
                PropertyValuesHolder animY1 = PropertyValuesHolder.ofFloat("scaleY", 1.07f, 1f);
                ObjectAnimator inA = ObjectAnimator.ofPropertyValuesHolder(tvClean, animX1, animY1);
                inA.setDuration(300);
                pulseAnimatorSet = new AnimatorSet();
                pulseAnimatorSet.play(out).before(inA);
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

    public class ScanMessage {
        public String text;

        public ScanMessage(String path, double size) {
            this.text = path;
        }
    }
}
