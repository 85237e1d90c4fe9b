/*
 * Shows a non-cancelable dialog for the pending upgrade that Bugly Beta reports, with its title
 * and feature text, and moves one button through download, progress and install states.
 * onCreateView fetches the upgrade info first and dismisses the dialog when there is none.
 * initViews then binds the views and registers a download listener whose callbacks swap the button
 * for a progress layout and back. onDestroyView unregisters that listener so no callback reaches
 * views that are gone. A button click starts the download; a close click posts an event and
 * dismisses.
 */
package com.valleza.master.update;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.ActionBarActivity.d5.a;
import android.support.v7.app.ActionBarActivity.e5.r;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.swiftclean.master.R;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

import org.greenrobot.eventbus.EventBus;

public class AppUpdateDialog extends DialogFragment implements View.OnClickListener {

    public TextView titleFeatureText;
    public TextView titleText;
    public TextView downloadBtn;
    public ImageView closeBtn;
    public UpgradeInfo upgradeInfo;
    public ProgressBar downloadProgress;
    public TextView percentText;
    public RelativeLayout progressLayout;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancel disabled, back presses and outside taps do nothing, so the close button is
        // the only way out; when it is hidden for upgrade type 2, the UI offers no way to dismiss.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ep);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must be assigned before initViews, which reads upgradeType, title and newFeature from
        // it.
        upgradeInfo = Beta.getUpgradeInfo();
        if (upgradeInfo == null) {
            // The allowing-state-loss variant avoids an exception if this runs after the host's
            // state was saved.
            dismissAllowingStateLoss();
            return null;
        }
        View view = inflater.inflate(R.layout.b0, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registerDownloadListener call in initViews; without it, callbacks would
        // keep writing to views from a destroyed layout.
        Beta.unregisterDownloadListener();
    }

    public final void initViews(View view) {
        titleFeatureText = view.findViewById(R.id.n6);
        titleText = view.findViewById(R.id.w3);
        downloadBtn = view.findViewById(R.id.w2);
        downloadProgress = view.findViewById(R.id.ef);
        percentText = view.findViewById(R.id.v3);
        progressLayout = view.findViewById(R.id.ol);
        closeBtn = view.findViewById(R.id.hy);
        downloadBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);

        // upgrade type 2: the close button is hidden
        if(upgradeInfo.upgradeType==2){
            closeBtn.setVisibility(View.GONE);
        }else{
            closeBtn.setVisibility(View.VISIBLE);
        }

        titleText.setText(upgradeInfo.title);
        titleFeatureText.setText(upgradeInfo.newFeature);

        Beta.registerDownloadListener(new DownloadListener() {
            @Override
            public void onReceive(DownloadTask task) {
                // status 2: download in progress
                if (task.getStatus() == 2) {
                    // Only the first progress callback swaps the button for the progress layout;
                    // later ones just update the numbers.
                    if (downloadBtn.getVisibility() == View.VISIBLE) {
                        downloadBtn.setVisibility(View.GONE);
                        progressLayout.setVisibility(View.VISIBLE);
                    }
                    downloadProgress.setMax((int) task.getTotalLength());
                    downloadProgress.setProgress((int) task.getSavedLength());
                    // Integer percentage from long division, e.g. 2,500,000 saved of 10,000,000
                    // total gives 25%, and 999 of 1,000 truncates to 99%.
                    percentText.setText(String.valueOf(task.getSavedLength() * 100 / task.getTotalLength()) + "%");
                }
            }

            @Override
            public void onCompleted(DownloadTask task) {
                downloadBtn.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.GONE);
                // After completion the same button is shown again; its click calls
                // Beta.startDownload once more, which opens the installer for the fetched package.
                downloadBtn.setText("下载完成,点击安装");
            }

            @Override
            public void onFailed(DownloadTask task, int code, String extMsg) {
                // On failure the button comes back with retry text, and clicking it calls
                // Beta.startDownload again through onClick.
                r.a("下载失败");
                downloadBtn.setVisibility(View.VISIBLE);
                downloadBtn.setText("重新下载");
                progressLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Views are matched by id; both ids get this listener in initViews.
        switch (view.getId()) {
            case R.id.w2:
                Beta.startDownload();
                break;
            case R.id.hy:
                EventBus.getDefault().post(new a());
                dismissAllowingStateLoss();
                break;
        }
    }
}
