/*
 * Abstract dialog fragment base that holds four public view fields (two TextView buttons, a
 * LinearLayout and a title) for its binding class to fill.
 */
package com.valleza.master.mvp.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valleza.master.base.BaseDialogFragment;

public abstract class NotificationPermissionDialogFragment extends BaseDialogFragment {

    public TextView tvCancel;
    public TextView tvPositive;
    public LinearLayout llTv;
    public TextView tvTitle;

    public void onViewClicked(View view) {
        throw null;
    }

}
