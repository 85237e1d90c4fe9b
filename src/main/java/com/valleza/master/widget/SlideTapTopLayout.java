package com.valleza.master.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Top tab bar whose child views are the tabs, in order. Tapping a tab other than the current one
 * highlights it, slides the indicator line under it and passes its index to the listener.
 */
public class SlideTapTopLayout extends LinearLayout implements View.OnClickListener {

    public int currentTab;
    /**
     * Left edge of the indicator line; it moves from the old tab to the new one.
     */
    public float indicatorLeft = -1;
    public Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ViewBottomNavigation.TabChangeListener tabChangeListener;

    public SlideTapTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        indicatorPaint.setColor(Color.parseColor("#FF3703"));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(this);
        }
        highlightTab(0);
    }

    @Override
    public void onClick(View v) {
        int index = indexOfChild(v);
        if (index == currentTab) return;
        highlightTab(index);
        ValueAnimator animator = ValueAnimator.ofFloat(indicatorLeft, v.getLeft()).setDuration(200L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                indicatorLeft = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
        if (tabChangeListener != null) {
            tabChangeListener.onTabSelected(index);
        }
    }

    public final void highlightTab(int index) {
        currentTab = index;
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == index);
            if (tab instanceof TextView) {
                ((TextView) tab).setTextColor(Color.parseColor(i == index ? "#FF3703" : "#AAB2B7"));
            }
        }
    }

    public int getCurrentTabPosition() {
        return currentTab;
    }

    public void setTabChangeListener(ViewBottomNavigation.TabChangeListener tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (indicatorLeft < 0 && getChildCount() > currentTab) {
            indicatorLeft = getChildAt(currentTab).getLeft();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getChildAt(currentTab);
        if (tab == null) return;
        float lineHeight = 3 * getResources().getDisplayMetrics().density;
        canvas.drawRect(indicatorLeft, getHeight() - lineHeight, indicatorLeft + tab.getWidth(), getHeight(), indicatorPaint);
    }
}
