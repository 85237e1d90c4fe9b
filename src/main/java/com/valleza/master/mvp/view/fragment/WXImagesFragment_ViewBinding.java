/*
 * Binds WXImagesFragment's grid and clear button to its fields and routes taps on the clear button
 * and on a back view to onClearClicked and onBackClicked, each receiving the tapped view. unbind,
 * allowed once, nulls the two fields and detaches both listeners.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.swiftclean.master.R;

public class WXImagesFragment_ViewBinding implements Unbinder {
  public WXImagesFragment target;
  public View clearButtonView;
  public View backView;

  @UiThread
  public WXImagesFragment_ViewBinding(WXImagesFragment target, View source) {
    this.target = target;
    View view;

    target.mRvImages = Utils.findRequiredViewAsType(source, R.id.p7, "field 'mRvImages'", RecyclerView.class);
    // The clear button is looked up once and used for both the field and the listener.
    view = Utils.findRequiredView(source, R.id.br, "field 'mBtnClear' and method 'onClearClicked'");
    target.mBtnClear = Utils.castView(view, R.id.br, "field 'mBtnClear'", Button.class);
    clearButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClicked(p0);
      }
    });
    // The back view has no field on the target; backView keeps it only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.hk, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WXImagesFragment target = this.target;
    // A second unbind throws here, so the binding must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvImages = null;
    target.mBtnClear = null;

    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
