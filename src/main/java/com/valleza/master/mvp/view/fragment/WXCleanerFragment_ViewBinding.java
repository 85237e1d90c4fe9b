/*
 * Binds the views of a WXCleanerFragment layout into its fields and wires four views to its click
 * handlers, then undoes both in unbind. The constructor looks each id up in the given root view
 * and casts it to the field's type. The four clickable views are also kept in this binding's own
 * fields, so unbind can detach their listeners without another lookup. unbind may run once, and
 * afterwards the target's view fields are null.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valleza.master.widget.SpreadItem;
import com.swiftclean.master.R;

public class WXCleanerFragment_ViewBinding implements Unbinder {
  /**
   * Null marks a binding that was already released, and unbind checks it first.
   */
  public WXCleanerFragment target;
  public View cleanProgressView;
  public View imgClose2View;
  public View permissionRequestView;
  public View backView;

  @UiThread
  public WXCleanerFragment_ViewBinding(WXCleanerFragment target, View source) {
    this.target = target;
    View view;

    // Utils.findRequiredViewAsType throws IllegalStateException naming the quoted field when the
    // id is absent or the view has another type, so a layout change fails here at bind time.
    target.mTvAllTotalSize = Utils.findRequiredViewAsType(source, R.id.sy, "field 'mTvAllTotalSize'", TextView.class);
    target.mTvAllUnit = Utils.findRequiredViewAsType(source, R.id.sz, "field 'mTvAllUnit'", TextView.class);
    target.mTvScan = Utils.findRequiredViewAsType(source, R.id.vg, "field 'mTvScan'", TextView.class);
    target.mTvSelectedSize = Utils.findRequiredViewAsType(source, R.id.t8, "field 'mTvSelectedSize'", TextView.class);
    target.mViewSafeJunk = Utils.findRequiredViewAsType(source, R.id.x2, "field 'mViewSafeJunk'", SpreadItem.class);
    target.mViewUselessCache = Utils.findRequiredViewAsType(source, R.id.x3, "field 'mViewUselessCache'", SpreadItem.class);
    target.mViewChatImages = Utils.findRequiredViewAsType(source, R.id.ws, "field 'mViewChatImages'", SpreadItem.class);
    target.tvClean = Utils.findRequiredViewAsType(source, R.id.ta, "field 'tvClean'", TextView.class);
    // The progress bar is found once, cast for the field, then stored and given a listener, so one
    // view serves as both field and click target.
    view = Utils.findRequiredView(source, R.id.ch, "field 'cleanProgress' and method 'onClearClicked'");
    target.cleanProgress = Utils.castView(view, R.id.ch, "field 'cleanProgress'", ProgressBar.class);
    cleanProgressView = view;
    // DebouncingOnClickListener ignores clicks that arrive before a re-enable step it posts to the
    // main thread has run, so a quick double tap calls onClearClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClicked();
      }
    });
    target.rlPermissionLayout = Utils.findRequiredViewAsType(source, R.id.oi, "field 'rlPermissionLayout'", RelativeLayout.class);
    target.mTvRW = Utils.findRequiredViewAsType(source, R.id.v5, "field 'mTvRW'", TextView.class);
    target.mTvUserSituation = Utils.findRequiredViewAsType(source, R.id.w5, "field 'mTvUserSituation'", TextView.class);
    target.tvWxCleanTips = Utils.findRequiredViewAsType(source, R.id.w9, "field 'tvWxCleanTips'", TextView.class);
    target.rlBtn = Utils.findRequiredViewAsType(source, R.id.no, "field 'rlBtn'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.gn, "field 'imgClose2' and method 'onPermissionCloseClicked'");
    target.imgClose2 = Utils.castView(view, R.id.gn, "field 'imgClose2'", ImageView.class);
    imgClose2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPermissionCloseClicked(p0);
      }
    });
    target.mTopBg = Utils.findRequiredViewAsType(source, R.id.b6, "field 'mTopBg'", ConstraintLayout.class);
    // This view has no field on the target, so permissionRequestView is the only reference kept
    // for unbinding it.
    view = Utils.findRequiredView(source, R.id.n1, "method 'onPermissionRequest'");
    permissionRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPermissionRequest(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hk, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WXCleanerFragment target = this.target;
    // A second unbind fails here rather than touching views of a released layout.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAllTotalSize = null;
    target.mTvAllUnit = null;
    target.mTvScan = null;
    target.mTvSelectedSize = null;
    target.mViewSafeJunk = null;
    target.mViewUselessCache = null;
    target.mViewChatImages = null;
    target.tvClean = null;
    target.cleanProgress = null;
    target.rlPermissionLayout = null;
    target.mTvRW = null;
    target.mTvUserSituation = null;
    target.tvWxCleanTips = null;
    target.rlBtn = null;
    target.imgClose2 = null;
    target.mTopBg = null;

    // Removing the listeners matters because each anonymous listener holds the target, which would
    // otherwise stay reachable from these views.
    cleanProgressView.setOnClickListener(null);
    cleanProgressView = null;
    imgClose2View.setOnClickListener(null);
    imgClose2View = null;
    permissionRequestView.setOnClickListener(null);
    permissionRequestView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
