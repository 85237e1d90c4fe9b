/*
 * Shows a full-screen dialog whose message ends in a coloured part, with an image that slides
 * across it again and again, plus confirm and close buttons. initViews styles the text and calls
 * setupAnimation, which waits for layout to size the slide; onDestroy cancels that animator. A
 * confirm click calls mConfirmListener and then dismisses, while close only dismisses.
 */
package com.valleza.master.mvp.view.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.support.v7.app.ActionBarActivity.z3.d;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.valleza.master.base.BaseMvpDialogFragment;
import com.swiftclean.master.R;

import java.util.List;

public class DeepCleanDialog extends BaseMvpDialogFragment {
    public TextView tvContent;
    public ImageView ivBgAnim;
    /**
     * When this is null, the confirm button does nothing, not even dismiss.
     */
    public ConfirmListener mConfirmListener;
    public ObjectAnimator mAnimator;
    public ViewTreeObserver mViewTreeObserver;

    @Override
    public int getLayoutId() {
        return R.layout.b2;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View contentView) {

        String content = getResources().getString(R.string.bx);
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FFFF5959"));
        // Colours from index 26 to the end; for a 40-character message that is indices 26 to 39.
        // The text must be at least 26 characters long for this range to be valid.
        builder.setSpan(span, 26, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(builder);
        setupAnimation();
    }

    @Override
    public void initListeners(View contentView) {

    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.nv:
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirm();
                    // dismissAllowingStateLoss lets the dismissal go through even after the host's
                    // state has been saved.
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.hy:
                dismissAllowingStateLoss();
                break;
        }
    }

    public final void setupAnimation() {
        mViewTreeObserver = tvContent.getViewTreeObserver();
        // The width is 0 until layout, so the animator is built in the first layout callback. That
        // callback then removes itself so later layouts do not start extra animators.
        mViewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = tvContent.getWidth();
                // The image moves from 0 to the text width plus d.a(80f), restarting every 2300 ms
                // without end.
                mAnimator = ObjectAnimator.ofFloat(ivBgAnim, "translationX", 0, width + d.a(80f));
                mAnimator.setDuration(2300L);
                mAnimator.setRepeatCount(ValueAnimator.INFINITE);
                mAnimator.setRepeatMode(ValueAnimator.RESTART);
                mAnimator.start();
                tvContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sized here because the dialog window exists by onResume; both dimensions match the
        // parent, centred.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    @Override
    public void addPresenters(List<BasePresenter> presenters) {

    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
