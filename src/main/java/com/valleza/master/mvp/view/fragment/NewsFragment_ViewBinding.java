/*
 * Binds NewsFragment's rvType RecyclerView and containerNews RelativeLayout from a root view when
 * constructed, and clears both fields in unbind(). A second unbind() throws.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.swiftclean.master.R;

public class NewsFragment_ViewBinding implements Unbinder {
  public NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.rvType = Utils.findRequiredViewAsType(source, R.id.p9, "field 'rvType'", RecyclerView.class);
    target.containerNews = Utils.findRequiredViewAsType(source, R.id.cz, "field 'containerNews'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    // Nulling this.target before clearing the fields makes a repeated unbind fail fast instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvType = null;
    target.containerNews = null;
  }
}
