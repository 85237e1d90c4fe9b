/*
 * ViewPager with touch paging turned off by default. While swipeable is false it neither
 * intercepts nor consumes touch events. Page changes made in code are not affected.
 */
package com.base.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NonSwipeableViewPager extends ViewPager {

  public boolean swipeable = false;


  public NonSwipeableViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {

    if(this.swipeable){
      return super.onInterceptTouchEvent(ev);
    }else{
      // Not intercepting lets child views receive the touch stream.
      return false;
    }
  }

  @Override public boolean onTouchEvent(MotionEvent ev) {

    if(this.swipeable){
      return super.onTouchEvent(ev);
    }else{
      // Returning false leaves the event unconsumed, so it passes up to the parent.
      return false;
    }
  }

  public void setSwipeable(boolean swipeable){
    this.swipeable = swipeable;
  }
}
