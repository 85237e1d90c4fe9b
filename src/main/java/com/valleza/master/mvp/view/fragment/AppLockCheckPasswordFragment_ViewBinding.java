/*
 * Binds AppLockCheckPasswordFragment's password view and permission ViewStub from the given root,
 * and unbind nulls both again. The lookups are required, so a layout lacking either id throws
 * during construction. Once unbound, the null stub makes refreshPermissionState return without
 * checking.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valleza.master.widget.AppLockPasswordView;
import com.swiftclean.master.R;

public class AppLockCheckPasswordFragment_ViewBinding implements Unbinder {

  public AppLockCheckPasswordFragment target;

  @UiThread
  public AppLockCheckPasswordFragment_ViewBinding(AppLockCheckPasswordFragment target,
      View source) {
    this.target = target;

    target.mAppLockPasswordView = Utils.findRequiredViewAsType(source, R.id.m7, "field 'mAppLockPasswordView'", AppLockPasswordView.class);
    target.mViewStubPermission = Utils.findRequiredViewAsType(source, R.id.x6, "field 'mViewStubPermission'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppLockCheckPasswordFragment target = this.target;
    // A second unbind throws, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppLockPasswordView = null;
    target.mViewStubPermission = null;
  }
}
