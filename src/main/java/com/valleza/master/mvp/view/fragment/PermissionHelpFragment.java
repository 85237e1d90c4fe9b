/*
 * Permission checklist screen that shows one row per outstanding permission and the count still
 * outstanding in tvCountValue. It leaves via goBack two seconds after that count reaches zero.
 * refreshPermissions recomputes the rows on view creation, on each resume after the first, and
 * after the storage request completes. Row clicks start a guide, the live wallpaper chooser, a
 * storage permission request or FloatPermissionDialogActivity. MyApplication's ready flag is set
 * true around these launches and reset on every resume and on the wallpaper result.
 */
package com.valleza.master.mvp.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity.e4.a;
import android.support.v7.app.ActionBarActivity.e5.l;
import android.support.v7.app.ActionBarActivity.e5.r;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentetec.common.utils.thread.ThreadPool;
import com.valleza.master.MyApplication;
import com.valleza.master.base.BaseMvpFragment;
import com.valleza.master.mvp.view.activity.FloatGuideActivity;
import com.valleza.master.mvp.view.activity.FloatPermissionDialogActivity;
import com.swiftclean.master.R;
import com.test.rommatch.util.PermissionUtil;

import java.util.List;

public class PermissionHelpFragment extends BaseMvpFragment {
    public ImageView ivBack;
    public View statusBarView;
    public TextView tvCountValue;
    public RelativeLayout rlPermission1;
    public RelativeLayout rlPermission2;
    public RelativeLayout rlPermission3;
    public RelativeLayout rlPermission4;
    public View viewDivision;
    public View viewDivision1;

    /**
     * This stays false until the first onResume, which only sets it because initViews has just
     * refreshed.
     */
    public boolean resumed;
    public boolean secondPermissionGranted;
    public boolean toastShown;
    /**
     * Holds the storage-permission subscription so onDestroyView can dispose it while it is still
     * live.
     */
    public Disposable requestDisposable;
    public int permissionCount;

    /**
     * Chooses the oe row's action: true calls PermissionUtil.startPermissionGuide, and false runs
     * l.r and then opens FloatGuideActivity.
     */
    public boolean homeMarkMode = true;

    public static PermissionHelpFragment newInstance() {
        PermissionHelpFragment f = new PermissionHelpFragment();
        return f;
    }

    @Override
    public void addPresenters(List<android.support.v7.app.ActionBarActivity.m4.BasePresenter> presenters) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.c6;
    }

    @Override
    public void initViews(View rootView) {
        // tvCountValue, the permission rows and the divisions must already be set, since
        // refreshPermissions dereferences them.
        refreshPermissions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10 is the request code of the wallpaper chooser launched in onClick, so returning from
        // it clears the ready flag set at launch.
        if(requestCode==10){
            MyApplication.getInstance().setReady(false);
        }

    }

    @Override
    public void initListeners(View rootView) {

    }

    @Override
    public void initData() {

    }

    public void onClick(View v) {
        final Intent intent;
        switch (v.getId()) {
            case R.id.hk:
                goBack();
                break;
            case R.id.oe:
                if (homeMarkMode) {
                    MyApplication.getInstance().setReady(true);
                    PermissionUtil.startPermissionGuide(getActivity(), "clickhomeEMark", "");
                } else {
                    l.r(getActivity());
                    ThreadPool.runUITask(new Runnable() {
                        @Override
                        public void run() {
                            // This opens 300 ms after l.r with FLAG_ACTIVITY_NEW_TASK, and the
                            // ready flag is set only after startActivity returns.
                            Intent intent = new Intent(getActivity(), FloatGuideActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            MyApplication.getInstance().setReady(true);
                        }
                    }, 300);
                }
                break;
            case R.id.of:
                a.a("permissionGivenButtonClick",new String[]{"functionItem","pmsionEtr","permissionItem","wallpaper"});
                intent = new Intent();
                intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                // startActivityForResult throws ActivityNotFoundException when nothing handles the
                // action. In that case the page-show event and the ready flag are skipped.
                try {
                    startActivityForResult(intent,10);
                    a.a("sysPermissionPageShow",new String[]{"functionItem","pmsionEtr","permissionItem","wallpaper"});
                    MyApplication.getInstance().setReady(true);
                }catch (Throwable t){

                }


                break;
            case R.id.og:
                // Whether the permission is granted or not, the result is delivered on the main
                // thread and triggers refreshPermissions.
                requestDisposable = new android.support.v7.app.ActionBarActivity.h5.b(getActivity())
                        .c(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                refreshAfterGrant(PermissionHelpFragment.this);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
                l.a(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, getActivity());
                break;
            case R.id.oh:
                FloatPermissionDialogActivity.start(getContext());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing keeps a pending permission result from calling refreshPermissions after the
        // views are torn down.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication.getInstance().setReady(false);
        // Only later resumes refresh, for example after returning from a chooser or settings page,
        // because the first resume directly follows initViews.
        if (resumed) {
            refreshPermissions();
            if (!toastShown && secondPermissionGranted) {
                r.a("实时后台清理已开启");
            }
        } else {
            resumed = true;
        }
    }

    public static void refreshAfterGrant(PermissionHelpFragment permissionHelpFragment) {
        permissionHelpFragment.refreshPermissions();
    }

    public final void refreshPermissions() {
        // The count is reset first so repeated refreshes do not accumulate. Example: with l.o
        // false, secondPermissionGranted false and l.d true, rows 3 and 2 show with their
        // dividers, row 4 is hidden, and the display reads 2.
        permissionCount = 0;
        if (l.o(getActivity())) {
            rlPermission3.setVisibility(View.GONE);
            viewDivision1.setVisibility(View.GONE);
        } else {
            rlPermission3.setVisibility(View.VISIBLE);
            viewDivision1.setVisibility(View.VISIBLE);
            permissionCount++;
        }

        if (secondPermissionGranted) {
            rlPermission2.setVisibility(View.GONE);
            viewDivision.setVisibility(View.GONE);
        } else {
            rlPermission2.setVisibility(View.VISIBLE);
            viewDivision.setVisibility(View.VISIBLE);
            permissionCount++;
        }

        // Row 4 has no divider of its own, and rlPermission1 is not touched by this method.
        if (l.d(getActivity())) {
            rlPermission4.setVisibility(View.GONE);
        } else {
            rlPermission4.setVisibility(View.VISIBLE);
            permissionCount++;
        }

        tvCountValue.setText(String.valueOf(permissionCount));
        if(permissionCount==0){
            // new Handler() binds to the calling thread's looper, so this must run on a thread
            // that has one, such as the main thread used by the lifecycle and Rx callbacks.
            new Handler().postDelayed(() -> goBack(),2000);
        }



    }




}
