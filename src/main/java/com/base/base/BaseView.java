/*
 * Base for layout-only views: both constructors inflate getLayoutId() into this ConstraintLayout,
 * attach the children to it, and then call initViews. It has no click routing.
 */
package com.base.base;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;

public abstract class BaseView extends ConstraintLayout {

  public BaseView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflateLayout();
  }

  public final void inflateLayout() {
    // getContext() here is the context passed to the constructor.
    LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
    initViews();
  }

  public abstract void initViews();

  public abstract int getLayoutId();

  public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflateLayout();
  }

}
