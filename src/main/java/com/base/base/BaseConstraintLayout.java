/*
 * Base for compound views: both constructors inflate the subclass layout into this
 * ConstraintLayout and then call initViews. The view also handles clicks for its children:
 * setOnClickListener(id) registers it on a child, and onClick passes only the clicked id on to
 * onViewClick.
 */
package com.base.base;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public abstract class BaseConstraintLayout extends ConstraintLayout
    implements View.OnClickListener {

  public BaseConstraintLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    inflateLayout(context);
  }

  public final void inflateLayout(Context context) {
    // Passing this as root with attach set to true makes the layout's children direct children of
    // this view.
    LayoutInflater.from(context).inflate(getLayoutId(), this, true);
    initViews(context);
  }

  public abstract int getLayoutId();
  public abstract void initViews(Context context);

  @Override
  public void onClick(View view) {
    onViewClick(view.getId());
  }

  public void setOnClickListener(@IdRes int id) {
    View view = findViewById(id);
    // An id that is not in the inflated layout is ignored without error.
    if (view == null) {
      return;
    }
    view.setOnClickListener(this);
  }

  public abstract void onViewClick(@IdRes int id);

  public BaseConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    inflateLayout(context);
  }

}
