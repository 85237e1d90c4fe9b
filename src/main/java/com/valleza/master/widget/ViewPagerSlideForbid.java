/*
 * A ViewPager that cannot be swiped until setSlide(true). While slideEnabled is false, both touch
 * methods return false without calling ViewPager, so touches are neither intercepted nor consumed.
 */
package com.valleza.master.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPagerSlideForbid extends ViewPager {
    /**
     * False by default, so a new pager starts with swiping off.
     */
    public boolean slideEnabled = false;


    public ViewPagerSlideForbid(Context context) {
        super(context);
    }

    public ViewPagerSlideForbid(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(slideEnabled){
            return super.onInterceptTouchEvent(ev);
        }
        return slideEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(slideEnabled){
            return super.onTouchEvent(ev);
        }
        return slideEnabled;
    }

    public void setSlide(boolean enable){
        slideEnabled=enable;
    }
}
