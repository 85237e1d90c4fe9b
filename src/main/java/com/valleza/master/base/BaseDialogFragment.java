/*
 * Base dialog fragment that inflates the layout a subclass names, binds ButterKnife views to it,
 * and then calls initViews, initListeners and initData in that order before returning the view. In
 * onViewCreated it makes the dialog untitled, transparent and frameless, and in onDestroyView it
 * releases the bindings.
 */
package com.valleza.master.base;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseDialogFragment extends DialogFragment {
    public Unbinder unbinder;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the view to the container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding happens before the three init hooks, so bound fields are already set when they
        // run.
        unbinder = ButterKnife.bind(this, view);
        initViews(view);
        initListeners(view);
        initData();
        return view;
    }

    public abstract void initListeners(View view);

    public abstract void initViews(View view);

    public abstract int getLayoutId();

    public abstract void initData();

    @Override
    public void onDestroyView() {
        // unbinder is null when onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Assumes the fragment is shown as a dialog; when it is embedded instead, getDialog()
        // returns null and this line throws.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        super.onViewCreated(view, savedInstanceState);
    }
}
