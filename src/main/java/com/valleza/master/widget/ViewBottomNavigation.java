/*
 * Runs a three-tab bottom bar in which each tab has a label, an off icon, an on icon and a glow
 * image. Selecting a tab colours its label, swaps its icons and grows its glow, while the
 * previously selected tab is returned to its plain look. Taps and setCurrentTab both go through
 * onClick, which ignores the tab already selected, updates currentTab and previousTab, resets the
 * old tab and then tells the TabChangeListener. A separate red dot can be toggled, with a call to
 * a.a on each real change.
 */
package com.valleza.master.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.app.ActionBarActivity.e4.a;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.swiftclean.master.R;

public class ViewBottomNavigation extends RelativeLayout implements View.OnClickListener{

    public View firstTab;
    public View thirdTab;
    public View secondTab;
    public TextView firstLabel;
    public TextView secondLabel;
    public TextView thirdLabel;

    public ImageView firstIconOff;
    public ImageView secondIconOff;
    public ImageView thirdIconOff;
    public ImageView firstIconOn;
    public ImageView secondIconOn;
    public ImageView thirdIconOn;

    public ImageView thirdGlow;
    public ImageView secondGlow;
    public ImageView firstGlow;

    /**
     * -1 until the first selection, so getCurrentTabPosition returns -1 before any tab is chosen;
     * afterwards 0, 1 or 2 for the first, second or third tab.
     */
    public int currentTab = -1;
    /**
     * Copied from currentTab just before currentTab changes, so it is -1 after the first
     * selection, which resetPreviousTab ignores.
     */
    public int previousTab;
    public ImageView redDot;

    public TabChangeListener tabChangeListener;

    public ViewBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, this);
    }



    public ViewBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, this);
    }

    public final void initViews(Context context, ViewGroup thisVG) {
        // Inflates straight into this layout, so the found views are children of this bar; only
        // the three tab containers get this click listener.
        View view = View.inflate(context, R.layout.e8, thisVG);
        this.firstTab = view.findViewById(R.id.o3);
        this.thirdTab = view.findViewById(R.id.op);
        this.secondTab = view.findViewById(R.id.nq);
        this.secondLabel = ((TextView) view.findViewById(R.id.t6));
        this.firstLabel = ((TextView) view.findViewById(R.id.uf));
        this.thirdLabel = ((TextView) view.findViewById(R.id.ve));
        this.firstIconOff = ((ImageView) view.findViewById(R.id.il));
        this.secondIconOff = ((ImageView) view.findViewById(R.id.hs));
        this.thirdIconOff = ((ImageView) view.findViewById(R.id.iw));
        this.firstIconOn = ((ImageView) view.findViewById(R.id.im));
        this.secondIconOn = ((ImageView) view.findViewById(R.id.ht));
        this.thirdIconOn = ((ImageView) view.findViewById(R.id.ix));
        this.thirdGlow = ((ImageView) view.findViewById(R.id.iv));
        this.secondGlow = ((ImageView) view.findViewById(R.id.hr));
        this.firstGlow = ((ImageView) view.findViewById(R.id.ik));
        this.redDot = (ImageView) view.findViewById(R.id.iu);
        this.firstTab.setOnClickListener(this);
        this.secondTab.setOnClickListener(this);
        this.thirdTab.setOnClickListener(this);


    }

    public final void resetSecondTab() {
        this.secondLabel.setTextColor(Color.parseColor("#AAB2B7"));
        this.secondIconOn.setVisibility(View.INVISIBLE);
        this.secondIconOff.setVisibility(View.VISIBLE);
        // Scaling the glow to 0 over 88ms hides it without changing its visibility; the highlight
        // methods scale it back to 1.5.
        ObjectAnimator.ofFloat(this.secondGlow, "ScaleX", new float[]{0.0F}).setDuration(88L).start();
        ObjectAnimator.ofFloat(this.secondGlow, "ScaleY", new float[]{0.0F}).setDuration(88L).start();
    }

    public final void highlightFirstTab() {
        this.firstLabel.setTextColor(Color.parseColor("#FF3703"));
        this.firstIconOff.setVisibility(View.INVISIBLE);
        this.firstIconOn.setVisibility(View.VISIBLE);
        this.firstGlow.setVisibility(View.VISIBLE);
        // Visibility is set before the 1.5x scale animation starts, so a glow shrunk by a reset
        // grows back into view.
        ObjectAnimator.ofFloat(this.firstGlow, "ScaleX", new float[]{1.5F}).setDuration(88L).start();
        ObjectAnimator.ofFloat(this.firstGlow, "ScaleY", new float[]{1.5F}).setDuration(88L).start();
    }

    public final void resetFirstTab() {
        this.firstLabel.setTextColor(Color.parseColor("#AAB2B7"));
        this.firstIconOn.setVisibility(View.INVISIBLE);
        this.firstIconOff.setVisibility(View.VISIBLE);
        ObjectAnimator.ofFloat(this.firstGlow, "ScaleX", new float[]{0.0F}).setDuration(88L).start();
        ObjectAnimator.ofFloat(this.firstGlow, "ScaleY", new float[]{0.0F}).setDuration(88L).start();
    }

    public final void highlightThirdTab() {
        this.thirdLabel.setTextColor(Color.parseColor("#FF3703"));
        this.thirdIconOff.setVisibility(View.INVISIBLE);
        this.thirdIconOn.setVisibility(View.VISIBLE);
        this.thirdGlow.setVisibility(View.VISIBLE);
        ObjectAnimator.ofFloat(this.thirdGlow, "ScaleX", new float[]{1.5F}).setDuration(88L).start();
        ObjectAnimator.ofFloat(this.thirdGlow, "ScaleY", new float[]{1.5F}).setDuration(88L).start();
    }

    public final void resetThirdTab() {
        this.thirdLabel.setTextColor(Color.parseColor("#AAB2B7"));
        this.thirdIconOn.setVisibility(View.INVISIBLE);
        this.thirdIconOff.setVisibility(View.VISIBLE);
        ObjectAnimator.ofFloat(this.thirdGlow, "ScaleX", new float[]{0.0F}).setDuration(88L).start();
        ObjectAnimator.ofFloat(this.thirdGlow, "ScaleY", new float[]{0.0F}).setDuration(88L).start();
    }

    public final void highlightSecondTab() {
        this.secondLabel.setTextColor(Color.parseColor("#FF3703"));
        this.secondIconOff.setVisibility(View.INVISIBLE);
        this.secondIconOn.setVisibility(View.VISIBLE);
        this.secondGlow.setVisibility(View.VISIBLE);
        ObjectAnimator.ofFloat(this.secondGlow, "ScaleX", new float[]{1.5F}).setDuration(88L).start();
        ObjectAnimator.ofFloat(this.secondGlow, "ScaleY", new float[]{1.5F}).setDuration(88L).start();
    }

    /**
     * Maps 0, 1 and 2 to the first, second and third tab; any other value, such as -1 after the
     * first selection, resets nothing.
     */
    public final void resetPreviousTab() {
        if (this.previousTab == 0) {
            resetFirstTab();
        } else if (this.previousTab == 1) {
            resetSecondTab();
        } else if (this.previousTab == 2) {
            resetThirdTab();
        }
    }

    public int getCurrentTabPosition() {
        return this.currentTab;
    }

    @Override
    public void onClick(View v) {
        if ((v.getId() == R.id.o3) && (this.currentTab == 0)) return;
        if ((v.getId() == R.id.nq) && (this.currentTab == 1)) return;
        if ((v.getId() == R.id.op) && (this.currentTab == 2)) return;
        if (v.getId() != R.id.nq) {
            if (v.getId() != R.id.o3) {
                if (v.getId() == R.id.op) {
                    highlightThirdTab();
                    this.previousTab = this.currentTab;
                    this.currentTab = 2;
                }
            } else {
                highlightFirstTab();
                this.previousTab = this.currentTab;
                this.currentTab = 0;
            }
        } else {
            highlightSecondTab();
            this.previousTab = this.currentTab;
            this.currentTab = 1;
        }

        resetPreviousTab();
        if (this.tabChangeListener != null) {
            this.tabChangeListener.onTabSelected(this.currentTab);
        }
    }

    /**
     * Accepts 0 to 2 and otherwise throws. It reuses onClick, so it animates and notifies the
     * listener like a tap, and choosing the current tab does nothing.
     */
    public void setCurrentTab(int index) {
        if ((index < 0) || (index > 2)) throw new IllegalArgumentException("out of mIndex");
        switch (index) {
            case 0:
                onClick(this.firstTab);
                return;
            case 1:
                onClick(this.secondTab);
                return;
            case 2:
                onClick(this.thirdTab);
                return;
        }
    }

    public void setDzzRedDotVisible(boolean showRedDot) {
        // Returns without change when the dot is already visible and should show, or already gone
        // and should hide; from INVISIBLE, either request passes. Otherwise a.a receives
        // "redPointShow" when showing or "redPointClick" when hiding, and then the visibility is
        // set.
        if ((this.redDot.getVisibility() == View.VISIBLE) && (showRedDot)) return;
        if ((this.redDot.getVisibility() == View.GONE) && (!showRedDot)) return;
        if (showRedDot) {
            a.a("redPointShow", new String[]{"redPointTypes", "redPoint"});
        }else {
            a.a("redPointClick", new String[]{"redPointTypes", "redPoint"});
        }

            this.redDot.setVisibility(showRedDot ? View.VISIBLE : View.GONE);
    }

    public void setTabChangeListener(TabChangeListener tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
    }

    /**
     * Receives the new index, 0 to 2, after the bar has updated its look.
     */
    public static abstract interface TabChangeListener {
        public abstract void onTabSelected(int index);
    }
}
