/*
 * Shows a screen whose buttons close it, open a phone-acceleration fragment, or call l.s with the
 * current context and then close. The lifecycle hooks required by the base fragment do nothing
 * here, so all behavior sits in onViewClicked, which the matching binding calls for each bound
 * view.
 */
package com.valleza.master.mvp.view.fragment;

import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBarActivity.e5.l;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.support.v7.app.ActionBarActivity.v4.ScrollListener;
import android.view.View;

import com.valleza.master.base.BaseMvpActivity;
import com.valleza.master.base.BaseMvpFragment;
import com.swiftclean.master.R;

import java.util.List;

public class GetMorePromissionFragment extends BaseMvpFragment implements ScrollListener {

    @Override
    public int getLayoutId() {
        return R.layout.ci;
    }

    @Override
    public void addPresenters(List<BasePresenter> presenters) {

    }

    @Override
    public void initViews(View parentView) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners(View rootView) {

    }

    /**
     * Swaps this fragment for the given one through the host activity. If the host is not a
     * BaseMvpActivity, nothing happens.
     */
    public void startFragment(BaseMvpFragment fragment) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseMvpActivity) {
            ((BaseMvpActivity) activity).replaceFragment(this, fragment);
        }
    }

    public void onViewClicked(View view) {
        // Any other id, including so and mp, which the binding also routes here, takes the default
        // branch and does nothing.
        switch (view.getId()) {
            case R.id.gn:
                goBack();
                break;
            case R.id.mo:
                startFragment(PhoneAccelerationFragment.newInstance());
                break;
            case R.id.n1:
            // n1 and jt share one branch: call l.s with the context, then leave the screen.
            case R.id.jt:
                l.s(getContext());
                goBack();
                break;
            default:
                break;
        }
    }

}
