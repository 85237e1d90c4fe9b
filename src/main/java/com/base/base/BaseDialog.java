/*
 * Base for dialog fragments: it inflates the subclass layout with no title bar, calls initView
 * once the view exists, and passes child clicks to onViewClick by id. Showing and dismissing both
 * commit while allowing state loss, so neither throws when called after the host has saved its
 * state.
 */
package com.base.base;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BaseDialog extends DialogFragment implements View.OnClickListener {

  @Nullable @SuppressWarnings("unchecked")
  public final <T extends View> T findView(@IdRes int id) {
    // Returns null before the view is created or after it is destroyed. The cast is unchecked, so
    // asking for the wrong view type throws ClassCastException where the result is assigned.
    return getView() == null ? null : (T) getView().findViewById(id);
  }

  public abstract void initView(View view);

  public void setWindowBackgroundColor(@ColorInt int color) {
    Window window = getDialog().getWindow();
    // The dialog may have no window yet; in that case the color is not applied.
    if (window == null) {
      return;
    }
    window.setBackgroundDrawable(new ColorDrawable(color));
  }

  @Override public void dismiss() {
    dismissAllowingStateLoss();
  }

  @Override public void onClick(View v) {
    onViewClick(v.getId());
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    return inflater.inflate(getLayoutId(), container);
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    initView(view);
  }

  @Override public void show(FragmentManager manager, String tag) {
    FragmentTransaction ft = manager.beginTransaction();
    // The fragment is added with no container and no back stack entry, so Back does not pop it as
    // a transaction.
    ft.add(this, tag);
    ft.commitAllowingStateLoss();
  }

  public abstract int getLayoutId();
  public abstract void onViewClick(@IdRes int id);
}
