/*
 * Shows a LoadingView on a transparent dialog window, with an optional title and background.
 * useBackground and title must be set before the view is built, because initView reads them only
 * once. The animation starts in initView and is stopped both on dismiss and when the view is torn
 * down.
 */
package com.base.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.base.base.BaseDialog;
import com.base.view.LoadingView;
import com.test.rommatch.R;

public class LoadingDialog extends BaseDialog {

  public boolean useBackground = false;
  public LoadingView loadingView;
  public String title;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override public void initView(View view) {
    loadingView = findView(R.id.loading_view);
    if (useBackground) {
      loadingView.setBackgroundResource(R.drawable.loading_bg);
    }
    TextView tvTitle = findView(R.id.dialog_video_loading_title);
    // A null or empty title leaves the layout's own text in place.
    if (tvTitle != null && !TextUtils.isEmpty(title)) {
      tvTitle.setText(title);
    }
    setWindowBackgroundColor(Color.TRANSPARENT);
    loadingView.startAnimation();
  }

  @Override public void dismiss() {
    super.dismiss();
    // loadingView is still null if the dialog is dismissed before its view was created.
    if (loadingView != null) {
      loadingView.stopAnimation();
    }
  }

  @Override public void onDestroyView() {
    if (loadingView != null) {
      loadingView.stopAnimation();
    }
    super.onDestroyView();
  }

  @Override public int getLayoutId() {
    return R.layout.dialog_video_loading;
  }

  /**
   * No child views are registered for clicks, so this is never reached.
   */
  @Override public void onViewClick(@IdRes int id) {

  }

}
