/*
 * Binds the views of a settings fragment's layout into that fragment's fields, routes their click
 * and switch events back to its methods, and undoes all of it in unbind. For each view, the
 * constructor looks it up by id in source and casts it into the target's field. When it attaches a
 * listener, it also keeps the raw View in a field of its own and installs a debouncing click
 * listener or a checked-change listener that calls the target. The constructor must run first, and
 * unbind may run only once after it. unbind clears the target's fields and detaches every listener
 * that was stored.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.swiftclean.master.R;

public class SettingsPageFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public SettingsPageFragment target;

  /**
   * These View fields exist so unbind can detach the listener the constructor attached to each
   * one. unbind nulls every one of them.
   */
  public View ivBackView;

  public View layoutQuickCleanView;

  public View layoutUserContractView;

  public View layoutPrivatePolicyView;

  public View layoutAboutView;

  public View switchQuickCleanView;

  public View appMemorySpaceAnalyzeView;

  public View sendMailView;

  @UiThread
  public SettingsPageFragment_ViewBinding(final SettingsPageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has the wrong
    // type, so a layout mismatch fails at bind time rather than at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.vx, "field 'tvTitle'", TextView.class);
    // One lookup serves both the ivBack field and the onClick handler. The cast is a separate step
    // so its error message names the field.
    view = Utils.findRequiredView(source, R.id.hk, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.hk, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.q1, "field 'layoutQuickClean' and method 'onClick'");
    target.layoutQuickClean = Utils.castView(view, R.id.q1, "field 'layoutQuickClean'", RelativeLayout.class);
    layoutQuickCleanView = view;
    // The quick-clean row shares the generic onClick with the back button. onClick receives the
    // tapped view, which is how it can tell the two apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.q3, "field 'layoutUserContract' and method 'jumpUserContractPage'");
    target.layoutUserContract = Utils.castView(view, R.id.q3, "field 'layoutUserContract'", RelativeLayout.class);
    layoutUserContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpUserContractPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.q0, "field 'layoutPrivatePolicy' and method 'jumpPrivatePolicyPage'");
    target.layoutPrivatePolicy = Utils.castView(view, R.id.q0, "field 'layoutPrivatePolicy'", RelativeLayout.class);
    layoutPrivatePolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpPrivatePolicyPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.py, "field 'layoutAbout' and method 'jumpAboutPage'");
    target.layoutAbout = Utils.castView(view, R.id.py, "field 'layoutAbout'", RelativeLayout.class);
    layoutAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpAboutPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.q2, "field 'switchQuickClean' and method 'handleSwitchStateChanged'");
    target.switchQuickClean = Utils.castView(view, R.id.q2, "field 'switchQuickClean'", Switch.class);
    switchQuickCleanView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.handleSwitchStateChanged(isChecked);
      }
    });
    // These two views are only assigned to fields and get no listener, so no View field is kept
    // for them.
    target.mAdContainerView = Utils.findRequiredViewAsType(source, R.id.f7, "field 'mAdContainerView'", ViewGroup.class);
    target.ivRedDot = Utils.findRequiredViewAsType(source, R.id.iu, "field 'ivRedDot'", ImageView.class);
    // This view and the mail view are bound only to a method, with no field on the target. The
    // View field here is the only reference kept to each.
    view = Utils.findRequiredView(source, R.id.pz, "method 'onAppMemorySpaceAnalyzeClick'");
    appMemorySpaceAnalyzeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAppMemorySpaceAnalyzeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.f0, "method 'sendMail'");
    sendMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendMail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and this.target is nulled first, so a repeated call throws
    // IllegalStateException instead of clearing twice.
    SettingsPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.layoutQuickClean = null;
    target.layoutUserContract = null;
    target.layoutPrivatePolicy = null;
    target.layoutAbout = null;
    target.switchQuickClean = null;
    target.mAdContainerView = null;
    target.ivRedDot = null;

    // The anonymous listeners hold the fragment through the captured target parameter. Removing
    // them stops views that outlive the binding from keeping the fragment reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    layoutQuickCleanView.setOnClickListener(null);
    layoutQuickCleanView = null;
    layoutUserContractView.setOnClickListener(null);
    layoutUserContractView = null;
    layoutPrivatePolicyView.setOnClickListener(null);
    layoutPrivatePolicyView = null;
    layoutAboutView.setOnClickListener(null);
    layoutAboutView = null;
    ((CompoundButton) switchQuickCleanView).setOnCheckedChangeListener(null);
    switchQuickCleanView = null;
    appMemorySpaceAnalyzeView.setOnClickListener(null);
    appMemorySpaceAnalyzeView = null;
    sendMailView.setOnClickListener(null);
    sendMailView = null;
  }
}
