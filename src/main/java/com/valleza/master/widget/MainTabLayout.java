package com.valleza.master.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Bottom tab bar of the main screen. Each child is a tab; a tap asks the listener to switch and
 * selects the tab when it agrees. A tab can carry a red badge with a count, cleared when the tab
 * is selected.
 */
public class MainTabLayout extends LinearLayout {

    public interface OnTabSelectedListener {
        boolean onTabSelected(int index);
    }

    public OnTabSelectedListener listener;
    public SparseIntArray badges = new SparseIntArray();
    public Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint badgeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MainTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        badgePaint.setColor(Color.RED);
        badgeTextPaint.setColor(Color.WHITE);
        badgeTextPaint.setTextAlign(Paint.Align.CENTER);
        badgeTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = indexOfChild(v);
                if (listener != null && listener.onTabSelected(index)) {
                    setSelectedTab(index);
                }
            }
        });
    }

    public void setMainTabLayoutListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedTab(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        badges.delete(index);
        invalidate();
    }

    public void setBadge(int position, int count) {
        badges.put(position, count);
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float radius = badgeTextPaint.getTextSize();
        for (int i = 0; i < badges.size(); i++) {
            View tab = getChildAt(badges.keyAt(i));
            if (tab == null) continue;
            float cx = tab.getRight() - radius;
            float cy = tab.getTop() + radius;
            canvas.drawCircle(cx, cy, radius, badgePaint);
            canvas.drawText(String.valueOf(badges.valueAt(i)), cx, cy - (badgeTextPaint.ascent() + badgeTextPaint.descent()) / 2, badgeTextPaint);
        }
    }
}
