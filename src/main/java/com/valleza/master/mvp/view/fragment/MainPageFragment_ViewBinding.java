/*
 * Binds the first home-page fragment to its layout with ButterKnife: it finds each required view
 * by id, stores it in the fragment's fields, and wires click listeners. Four views send taps to
 * the fragment's shared click method, passing the clicked view, and a fifth calls
 * jumpToSettingsPage. unbind then clears the fields and listeners once; a second call throws.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.swiftclean.master.R;

public class MainPageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; it is null after unbind, which unbind checks to reject a repeat
   * call.
   */
  public MainPageFragment target;

  /**
   * These five fields keep the clickable views so unbind can remove their listeners; non-clickable
   * views are not kept here.
   */
  public View viewTvClean;

  public View viewGiftBox;

  public View viewIvClean;

  public View viewIvAutoPermission;

  public View viewSettings;

  @UiThread
  public MainPageFragment_ViewBinding(final MainPageFragment target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.r1, "field 'statusBarView'");
    target.recyclerFunction = Utils.findRequiredViewAsType(source, R.id.n5, "field 'recyclerFunction'", RecyclerView.class);
    // click receives the tapped view, so the fragment's single click method must tell the clean
    // text, gift box, clean icon and auto-permission icon apart by v.
    view = Utils.findRequiredView(source, R.id.ta, "field 'tvClean' and method 'click'");
    target.tvClean = Utils.castView(view, R.id.ta, "field 'tvClean'", TextView.class);
    viewTvClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Stored as a plain View with no cast, so the gift box may be any widget class.
    view = Utils.findRequiredView(source, R.id.hb, "field 'mGiftBoxView' and method 'click'");
    target.mGiftBoxView = view;
    viewGiftBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvCleanDesc = Utils.findRequiredViewAsType(source, R.id.td, "field 'tvCleanDesc'", TextView.class);
    target.lottieGuide = Utils.findRequiredViewAsType(source, R.id.ki, "field 'lottieGuide'", LottieAnimationView.class);
    target.lottieFinishClean = Utils.findRequiredViewAsType(source, R.id.kh, "field 'lottieFinishClean'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.hw, "field 'ivClean' and method 'click'");
    target.ivClean = Utils.castView(view, R.id.hw, "field 'ivClean'", ImageView.class);
    viewIvClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ivRedDot = Utils.findRequiredViewAsType(source, R.id.iu, "field 'ivRedDot'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.ow, "field 'rlTop'", RelativeLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.ns, "field 'rlContainer'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.hi, "field 'ivAutoPermission' and method 'click'");
    target.ivAutoPermission = Utils.castView(view, R.id.hi, "field 'ivAutoPermission'", ImageView.class);
    viewIvAutoPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The settings view has no fragment field; this binder holds the only reference, and its
    // handler takes no argument.
    view = Utils.findRequiredView(source, R.id.oz, "method 'jumpToSettingsPage'");
    viewSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpToSettingsPage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPageFragment target = this.target;
    // Throws on a second unbind because target was set to null by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields keeps the fragment from holding views of a released layout; the fragment
    // must not touch them after this.
    target.statusBarView = null;
    target.recyclerFunction = null;
    target.tvClean = null;
    target.mGiftBoxView = null;
    target.tvCleanDesc = null;
    target.lottieGuide = null;
    target.lottieFinishClean = null;
    target.ivClean = null;
    target.ivRedDot = null;
    target.rlTop = null;
    target.rlContainer = null;
    target.ivAutoPermission = null;

    // Each listener captured the fragment, so removing it drops the view's path back to the
    // fragment.
    viewTvClean.setOnClickListener(null);
    viewTvClean = null;
    viewGiftBox.setOnClickListener(null);
    viewGiftBox = null;
    viewIvClean.setOnClickListener(null);
    viewIvClean = null;
    viewIvAutoPermission.setOnClickListener(null);
    viewIvAutoPermission = null;
    viewSettings.setOnClickListener(null);
    viewSettings = null;
  }
}
