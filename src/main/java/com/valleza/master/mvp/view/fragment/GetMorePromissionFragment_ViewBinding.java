/*
 * Wires six views of the permission fragment to its onViewClicked without setting any fields on
 * the fragment, so the fragment tells the views apart by the clicked view's id. Each view has its
 * own field only so that unbind can later detach its listener. unbind may run once; a second call
 * throws.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.swiftclean.master.R;

public class GetMorePromissionFragment_ViewBinding implements Unbinder {
  public GetMorePromissionFragment target;

  public View closeView;

  public View moreView;

  public View temperatureView;

  public View accelerateView;

  public View softwareView;

  public View openView;

  /**
   * Must run on the main thread. Each lookup throws if its id is missing from source, so all six
   * ids must exist in the inflated layout.
   */
  @UiThread
  public GetMorePromissionFragment_ViewBinding(final GetMorePromissionFragment target,
      View source) {
    this.target = target;

    // One local is reused for every lookup. Each view is saved to its own field before the next
    // lookup overwrites the local.
    View view;
    view = Utils.findRequiredView(source, R.id.gn, "method 'onViewClicked'");
    closeView = view;
    // Every listener here is debounced, so a quick second tap on any bound view right after the
    // first one is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jt, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.so, "method 'onViewClicked'");
    temperatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mo, "method 'onViewClicked'");
    accelerateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mp, "method 'onViewClicked'");
    softwareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.n1, "method 'onViewClicked'");
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the views are cleared, and that null is what makes a repeated call
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the fragment reference captured by its anonymous class.
    closeView.setOnClickListener(null);
    closeView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    temperatureView.setOnClickListener(null);
    temperatureView = null;
    accelerateView.setOnClickListener(null);
    accelerateView = null;
    softwareView.setOnClickListener(null);
    softwareView = null;
    openView.setOnClickListener(null);
    openView = null;
  }
}
