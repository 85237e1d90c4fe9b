/*
 * Plays a looping cleaning animation while a cleaning job runs, then replaces itself with
 * FinishCleanFragment2. The arguments set by newInstance give an entrance key, which chooses the
 * ScanPresenter task to start, and a size, which is shown in the label and passed to the finish
 * page. The finish step comes through onComplete, which holds it back until three seconds after
 * initData. mFinished stops a finish that would arrive after destroy or exit, and mAnimating makes
 * back presses wait while the animation runs.
 */
package com.valleza.master.mvp.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.support.v7.app.ActionBarActivity.v4.LifecycleListener;
import android.support.v7.app.ActionBarActivity.v4.ScrollListener;
import android.support.v7.app.ActionBarActivity.x4.ScanPresenter;
import android.support.v7.app.ActionBarActivity.z3.d;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zentetec.common.utils.thread.ThreadPool;
import com.valleza.master.base.BaseMvpActivity;
import com.valleza.master.base.BaseMvpFragment;
import com.swiftclean.master.R;

import java.util.List;

public class CleanAnimationFragment extends BaseMvpFragment implements LifecycleListener, ScrollListener {

    public ConstraintLayout mBgLayout;

    public LottieAnimationView mLottieAnimationView;

    public TextView mTvCleaning;
    /**
     * Set in addPresenters; initData calls its tasks, so it must be set by then.
     */
    public ScanPresenter mCleaner;

    /**
     * Set by onDestroy and cancelAndExit; once it is true, showFinish does nothing.
     */
    public boolean mFinished = false;
    /**
     * Follows the listener added in initData: true on start, false on cancel or end.
     */
    public boolean mAnimating;
    public String mEntrance;
    public double mSize;
    public long mStartTime;

    public static CleanAnimationFragment newInstance(String entrance, double size) {
        CleanAnimationFragment fragment = new CleanAnimationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("entrance", entrance);
        bundle.putDouble("size", size);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void addPresenters(List<BasePresenter> presenters) {
        mCleaner = new ScanPresenter(getContext());
        presenters.add(mCleaner);
    }

    @Override
    public void initData() {
        mLottieAnimationView.setImageAssetsFolder("main_junk_lottie");
        mLottieAnimationView.setAnimation("garbage_collect.json");
        // With infinite repeats the animation stops only when cancelled, which showFinish and
        // onDestroy do.
        mLottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        mLottieAnimationView.setRepeatMode(LottieDrawable.RESTART);
        mLottieAnimationView.playAnimation();

        mLottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                mAnimating = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mAnimating = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mAnimating = true;
            }
        });

        // mStartTime anchors the three-second minimum that onComplete() enforces before the finish
        // page.
        mStartTime = System.currentTimeMillis();
        Bundle arguments = getArguments();
        // Arguments are read only here, so a fragment created without newInstance has no entrance
        // and starts no task.
        if (arguments != null) {
            mEntrance = arguments.getString("entrance");
            mSize = arguments.getDouble("size");
            mTvCleaning.setText(String.format(getString(R.string.dy), android.support.v7.app.ActionBarActivity.sizeformat.SizeFormatter.formatSize(mSize)));
            if (!TextUtils.isEmpty(mEntrance)) {
                switch (mEntrance) {
                    case "entrance_wx_clean":
                        mCleaner.runScanTask();
                        break;
                    case "entrance_wx_images_clean":
                        mCleaner.runCleanTask();
                        break;
                    // The video entrance starts no cleaning job here and goes straight to onComplete(),
                    // which still waits out the three seconds.
                    case "entrance_video_clean":
                        onComplete();
                        break;
                    default:
                        break;
                }
            }
        }
        d.b();
        TextUtils.equals(mEntrance, "entrance_video_clean");
    }

    @Override
    public int getLayoutId() {
        return R.layout.bq;
    }

    @Override
    public void initViews(View contentView) {
    }

    // Shows the finish page, but not before the animation has run for three seconds
    @Override
    public void onComplete() {
        // Example: if onComplete comes 1200 ms after mStartTime, showFinish is posted to run about
        // 1800 ms later; at 3500 ms it runs at once. Elapsed time is read again for the delay, so
        // the delay can be a few milliseconds shorter than the check saw.
        if (System.currentTimeMillis() - mStartTime <= 3000) {
            ThreadPool.runUITask(new Runnable() {
                @Override
                public void run() {
                    showFinish();
                }
            }, 3000 - (System.currentTimeMillis() - mStartTime));
        } else {
            showFinish();
        }
    }

    @Override
    public void showProgress() {
    }

    public void onBackClicked(View view) {
        // Back taps are ignored while the animation runs; otherwise the fragment stack is popped
        // to its root.
        if(mAnimating){
            return;
        }
        cancelAndExit();

    }
    @Override
    public void initListeners(View contentView) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFinished = true;
        // Setting mFinished makes a showFinish still waiting in ThreadPool return early. The
        // infinite animation is cancelled because it would not end by itself.
        if (mLottieAnimationView != null && mLottieAnimationView.isAnimating()) {
            mLottieAnimationView.cancelAnimation();
        }
    }

    /**
     * 结束页面
     */
    public final void showFinish() {
        if (mFinished) return;
        if (mLottieAnimationView != null) {
            mLottieAnimationView.cancelAnimation();
        }

        // Skipped when the fragment has no context, such as after it is detached.
        if (getContext() != null) {
            double size = mSize;
            String result;
            boolean hasJunk;
            // A positive size is formatted with hasJunk false; zero or a negative size uses the
            // R.string.hm text with hasJunk true, so mSize 0 gives that text and true.
            if (size > 0) {
                result = android.support.v7.app.ActionBarActivity.sizeformat.SizeFormatter.formatSize(size);
                hasJunk = false;
            } else {
                result = getString(R.string.hm);
                hasJunk = true;
            }
            // Any entrance other than the three known keys leaves this fragment in place.
            switch (mEntrance) {
                case "entrance_wx_clean":
                case "entrance_wx_images_clean":
                    switchTo(FinishCleanFragment2.newInstance(result, "wxClean", hasJunk));
                    break;
                case "entrance_video_clean":
                    switchTo(FinishCleanFragment2.newInstance(result, "videoClean", hasJunk));
                    break;
                default:
            }
        }
    }

    public void switchTo(BaseMvpFragment fragment){
        FragmentActivity activity = getActivity();
        // Only a BaseMvpActivity host can swap fragments; with any other host this fragment stays.
        if (activity instanceof BaseMvpActivity){
            ((BaseMvpActivity) activity).replaceFragment(this,fragment);
        }
    }

    @Override
    public boolean interceptBackPress() {
        if(!mAnimating){
            cancelAndExit();
        }
        // Returns true in every case, so the press either exits through cancelAndExit or is
        // dropped while animating.
        return true;
    }

    public final void cancelAndExit() {
        // mFinished is set first so that a pending delayed showFinish does not open the finish
        // page after exit.
        mFinished = true;
        popToRoot();
    }


}
