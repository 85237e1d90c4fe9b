/*
 * Sets up a screen in a fixed order: it hides the title bar, sets the subclass layout, binds
 * ButterKnife views and only then calls initData, so subclass setup can use bound views. On
 * destroy it dismisses any loading dialog and unbinds the views before the framework teardown
 * runs.
 */
package com.base.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.dialog.LoadingDialog;
import com.zentetec.common.utils.thread.ThreadPool;

public abstract class BaseActivity extends AppCompatActivity {

  public Unbinder binder;
  public LoadingDialog loadingDialog;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Window features must be requested before any content is set, so this has to come before
    // setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    int layoutId = getLayoutId();
    // A subclass returns -1 to skip setting a layout here.
    if (layoutId != -1) {
      setContentView(layoutId);
    }
    binder = ButterKnife.bind(this);
    initData(savedInstanceState);
  }

  public abstract void initData(Bundle intent);

  public abstract int getLayoutId();

  @Override public void onPause() {
    super.onPause();
  }

  @Override public void onDestroy() {
    dismissLoadingDialog();
    if (binder != null) {
      binder.unbind();
    }
    super.onDestroy();
  }

  @Override public void onResume() {
    super.onResume();
  }


  public void dismissLoadingDialog() {
    // Dismiss the loading dialog after a short delay
    ThreadPool.runUITask(new Runnable() {
      @Override public void run() {
        // Setting the field to null after dismissing means later calls do nothing until a new
        // dialog is assigned.
        if (loadingDialog != null && loadingDialog.isVisible()) {
          loadingDialog.dismiss();
          loadingDialog = null;
        }
      }
    }, 100);
  }
}
