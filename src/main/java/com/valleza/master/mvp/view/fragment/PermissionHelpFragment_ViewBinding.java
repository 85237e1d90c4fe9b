/*
 * Binds a PermissionHelpFragment's views from its inflated layout using ButterKnife's helpers. The
 * constructor looks up each required view by id and stores it in the fragment's fields. It also
 * gives the back icon and the four permission rows debounced click listeners, and each of those
 * listeners forwards to target.onClick. unbind undoes this in reverse: it nulls the fragment's
 * fields, detaches the five listeners and drops the view references kept here. It may run only
 * once per binding.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.swiftclean.master.R;

public class PermissionHelpFragment_ViewBinding implements Unbinder {
  /**
   * Set only by the constructor and cleared by unbind; a null value is how a second unbind call is
   * detected.
   */
  public PermissionHelpFragment target;

  /**
   * The clickable views are kept here as well as in the fragment, so unbind can still reach them
   * to detach listeners after the fragment's fields are nulled.
   */
  public View ivBackView;

  public View rlPermission1View;

  public View rlPermission2View;

  public View rlPermission3View;

  public View rlPermission4View;

  @UiThread
  public PermissionHelpFragment_ViewBinding(final PermissionHelpFragment target, View source) {
    this.target = target;

    View view;
    target.tvCountValue = Utils.findRequiredViewAsType(source, R.id.ti, "field 'tvCountValue'", TextView.class);
    // findRequiredView throws if the id is absent from the layout; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.hk, "field 'ivBack' and method 'onClick'");
    // castView checks the found view against ImageView, so a layout that uses another widget type
    // for this id fails here at bind time rather than later.
    target.ivBack = Utils.castView(view, R.id.hk, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every listener captures the final target, so each click runs target.onClick with the clicked
    // view; repeated taps in quick succession are suppressed by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.oe, "field 'rlPermission1' and method 'onClick'");
    target.rlPermission1 = Utils.castView(view, R.id.oe, "field 'rlPermission1'", RelativeLayout.class);
    rlPermission1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.of, "field 'rlPermission2' and method 'onClick'");
    target.rlPermission2 = Utils.castView(view, R.id.of, "field 'rlPermission2'", RelativeLayout.class);
    rlPermission2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.og, "field 'rlPermission3' and method 'onClick'");
    target.rlPermission3 = Utils.castView(view, R.id.og, "field 'rlPermission3'", RelativeLayout.class);
    rlPermission3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.oh, "field 'rlPermission4' and method 'onClick'");
    target.rlPermission4 = Utils.castView(view, R.id.oh, "field 'rlPermission4'", RelativeLayout.class);
    rlPermission4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These three are bound as plain View with no type check, because nothing is cast or clicked
    // on them.
    target.statusBarView = Utils.findRequiredView(source, R.id.r1, "field 'statusBarView'");
    target.viewDivision = Utils.findRequiredView(source, R.id.wt, "field 'viewDivision'");
    target.viewDivision1 = Utils.findRequiredView(source, R.id.wu, "field 'viewDivision1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionHelpFragment target = this.target;
    // A second unbind call throws, because the first one already set target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountValue = null;
    target.ivBack = null;
    target.rlPermission1 = null;
    target.rlPermission2 = null;
    target.rlPermission3 = null;
    target.rlPermission4 = null;
    target.statusBarView = null;
    target.viewDivision = null;
    target.viewDivision1 = null;

    // Detaching matters because each anonymous listener holds the fragment, and the view would
    // otherwise keep it reachable after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlPermission1View.setOnClickListener(null);
    rlPermission1View = null;
    rlPermission2View.setOnClickListener(null);
    rlPermission2View = null;
    rlPermission3View.setOnClickListener(null);
    rlPermission3View = null;
    rlPermission4View.setOnClickListener(null);
    rlPermission4View = null;
  }
}
