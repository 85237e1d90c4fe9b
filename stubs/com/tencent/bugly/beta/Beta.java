package com.tencent.bugly.beta;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.app.ActionBarActivity.r3.a;

import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Stand-in for Bugly's upgrade SDK, whose server can't be reached here. It answers from local
 * state: getUpgradeInfo() is null until an upgrade is known (upgradeInfo is set), and
 * startDownload() really fetches that upgrade's package into the app's files folder, reporting to
 * the registered listener on the main thread; once that package has been fetched whole, it opens
 * the system installer for it through the app's file provider instead.
 */
public class Beta {
    public static volatile UpgradeInfo upgradeInfo;
    private static volatile DownloadListener listener;
    /** The upgrade whose package was last fetched whole, and its length. */
    private static volatile UpgradeInfo fetched;
    private static volatile long fetchedLength;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }

    public static void registerDownloadListener(DownloadListener downloadListener) {
        listener = downloadListener;
    }

    public static void unregisterDownloadListener() {
        listener = null;
    }

    public static void startDownload() {
        final UpgradeInfo info = upgradeInfo;
        if (info == null || info.apkUrl == null) {
            return;
        }
        Context context = a.a();
        final File apk = new File(context.getFilesDir(), "upgrade.apk");
        if (fetched == info && apk.length() == fetchedLength) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apk),
                    "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        fetched = null;
        final DownloadTask task = new DownloadTask();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URLConnection connection = new URL(info.apkUrl).openConnection();
                    task.totalLength = connection.getContentLength();
                    task.status = 2;
                    try (InputStream in = connection.getInputStream(); OutputStream os = new FileOutputStream(apk)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            os.write(buffer, 0, n);
                            task.savedLength += n;
                            report(task, 0, null);
                        }
                    }
                    // a connection closed early ends the stream without an error
                    if (task.totalLength >= 0 && task.savedLength != task.totalLength) {
                        throw new IOException("partial download");
                    }
                    task.status = 1;
                    fetchedLength = task.savedLength;
                    fetched = info;
                    report(task, 0, null);
                } catch (Exception e) {
                    task.status = 5;
                    report(task, -1, e.getMessage());
                }
            }
        }, "bugly-download").start();
    }

    private static void report(final DownloadTask task, final int code, final String message) {
        final int status = task.status;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                DownloadListener l = listener;
                if (l == null) {
                    return;
                }
                if (status == 2) {
                    l.onReceive(task);
                } else if (status == 1) {
                    l.onCompleted(task);
                } else {
                    l.onFailed(task, code, message);
                }
            }
        });
    }
}
