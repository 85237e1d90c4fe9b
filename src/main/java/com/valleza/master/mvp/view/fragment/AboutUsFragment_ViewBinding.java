/*
 * Assigns AboutUsFragment's four view fields from views found by id under the given root, and
 * unbind clears them again. Each lookup uses ButterKnife's required variant, so a layout lacking
 * one of the ids fails here with an exception rather than leaving a field null.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.swiftclean.master.R;

public class AboutUsFragment_ViewBinding implements Unbinder {

  public AboutUsFragment target;

  @UiThread
  public AboutUsFragment_ViewBinding(AboutUsFragment target, View source) {
    this.target = target;

    target.textView1 = Utils.findRequiredViewAsType(source, R.id.c, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.d, "field 'textView2'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.vx, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.hk, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsFragment target = this.target;
    // Because target is cleared on the first call, a second unbind on the same binding throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView1 = null;
    target.textView2 = null;
    target.tvTitle = null;
    target.ivBack = null;
  }
}
