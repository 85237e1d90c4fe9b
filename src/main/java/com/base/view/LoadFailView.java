/*
 * Placeholder shown when loading fails. It centers the load-fail layout inside itself and passes
 * taps on its refresh button to an optional listener.
 */
package com.base.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.test.rommatch.R;

public class LoadFailView extends FrameLayout {

  public TextView refreshButton;
  public OnRefreshListener refreshListener;

  /**
   * Called once for each tap on the refresh button.
   */
  public interface OnRefreshListener {
    void onRefresh();
  }

  public void setOnRefreshListener(OnRefreshListener refreshListener) {
    this.refreshListener = refreshListener;
  }

  public LoadFailView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public final void initView() {
    // Inflated without a root, so the layout's own root params are dropped and replaced by the
    // centered WRAP_CONTENT params below.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.load_fail_view, null);
    LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    params.gravity = Gravity.CENTER;
    addView(view, params);
    refreshButton = (TextView) findViewById(R.id.btn_refresh);
    refreshButton.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        // The listener is read at tap time, so it can be set or replaced at any point; with none
        // set, taps do nothing.
        if (refreshListener != null) {
          refreshListener.onRefresh();
        }
      }
    });
  }

  public LoadFailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }
}
