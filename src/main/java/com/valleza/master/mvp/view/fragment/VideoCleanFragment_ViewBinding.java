package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.swiftclean.master.R;

public class VideoCleanFragment_ViewBinding implements Unbinder {
  public VideoCleanFragment target;

  public View backView;

  public View ivBackView;

  public View permissionView;

  @UiThread
  public VideoCleanFragment_ViewBinding(final VideoCleanFragment target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.cs, "field 'container'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.hk, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.hk, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.vg, "field 'tvScan'", TextView.class);
    target.tvTotalSize = Utils.findRequiredViewAsType(source, R.id.vz, "field 'tvTotalSize'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.w1, "field 'tvUnit'", TextView.class);
    target.cleanProgress = Utils.findRequiredViewAsType(source, R.id.ci, "field 'cleanProgress'", ProgressBar.class);
    target.tvSelectedSize = Utils.findRequiredViewAsType(source, R.id.vj, "field 'tvSelectedSize'", TextView.class);
    target.tvClean = Utils.findRequiredViewAsType(source, R.id.ta, "field 'tvClean'", TextView.class);
    target.rlTopBanner = Utils.findRequiredViewAsType(source, R.id.ox, "field 'rlTopBanner'", RelativeLayout.class);
    target.rlPermissionLayout = Utils.findRequiredViewAsType(source, R.id.oi, "field 'rlPermissionLayout'", RelativeLayout.class);
    target.tvReadAndWrite = Utils.findRequiredViewAsType(source, R.id.v5, "field 'tvReadAndWrite'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.nm, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.gn, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.n1, "method 'click'");
    permissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCleanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.ivBack = null;
    target.tvScan = null;
    target.tvTotalSize = null;
    target.tvUnit = null;
    target.cleanProgress = null;
    target.tvSelectedSize = null;
    target.tvClean = null;
    target.rlTopBanner = null;
    target.rlPermissionLayout = null;
    target.tvReadAndWrite = null;
    target.rlBottom = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    backView.setOnClickListener(null);
    backView = null;
    permissionView.setOnClickListener(null);
    permissionView = null;
  }
}
