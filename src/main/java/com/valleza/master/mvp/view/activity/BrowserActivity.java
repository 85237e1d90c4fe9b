/*
 * Hosts a WebView that loads a page named by the launching intent and measures how long the user
 * stays. When the user leaves by the back path, it posts a TaskCompleteEvent with the task id and
 * the elapsed milliseconds. onCreate parses the intent into fields, builds the views and WebView
 * callbacks in initWebView, then loads the page once the main queue goes idle; onNewIntent repeats
 * the parsing and loading. Back presses walk the WebView history first, and while the task delay
 * has not yet passed they demand a second press within 1.5 seconds. File-chooser requests go to a
 * system chooser with optional photo or video capture, and onActivityResult returns the picked or
 * captured URIs to the stored callback.
 */
package com.valleza.master.mvp.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Looper;
import android.os.MessageQueue;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import io.reactivex.disposables.Disposable;
import android.support.v7.app.ActionBarActivity.event.TaskCompleteEvent;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;
import com.gyf.immersionbar.ImmersionBar;
import android.support.v7.app.ActionBarActivity.v3.DebugLog;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.support.v7.app.ActionBarActivity.e5.l;
import android.support.v7.app.ActionBarActivity.e5.r;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zentetec.common.app.BaseActivity;
import com.swiftclean.master.R;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * State lives in public fields. parseIntent and readExtras fill them, and the WebView callbacks,
 * the back handling and the save and restore methods read them.
 */
public class BrowserActivity extends BaseActivity {
    public ImageView closeView;
    public TextView titleView;
    /**
     * Set only from intent data whose scheme is http or https; while it is null, the first load
     * falls back to a fixed page.
     */
    public URL url;
    public String title;
    public String defaultTitle;
    /**
     * When true and urlParams is non-empty, loads send urlParams as a POST body instead of
     * appending them as a query string.
     */
    public boolean postMode;
    /**
     * Defaults to true here, but a restored state without the key yields false.
     */
    public boolean titleVisible = true;
    public boolean toolbarVisible;
    public String urlParams;
    public WebView webView;
    /**
     * True during the 1.5-second window after a premature back press; a second back press inside
     * that window exits.
     */
    public boolean exitPending;
    public ProgressBar progressBar;
    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> filePathCallback;
    public String photoPath;
    /**
     * Read from KEY_TASK_ID, or -9999 when absent, and sent back unchanged in TaskCompleteEvent.
     */
    public int taskId;
    /**
     * Minimum stay in milliseconds from KEY_TASK_DELAY_MS, or -1 when absent. Any value of zero or
     * less turns off the two-press rule and gives the close view a 10000 ms countdown.
     */
    public long taskDelayMs;
    /**
     * Reset on every parseIntent call, so an onNewIntent restarts the measured stay.
     */
    public long startTime;
    /**
     * Holds the pending reset of exitPending so that a new prompt or onDestroy can cancel it.
     */
    public Disposable exitDisposable;
    public CountDownTimer countDownTimer;

    /**
     * Shared by the hardware back key and the on-screen back view. Example with taskDelayMs 15000:
     * a press at 5000 ms sets exitPending and passes the string resource formatted with 15 to r.a.
     * Another press within 1500 ms posts the event and finishes; after 1500 ms the flag clears and
     * the prompt repeats. Once 15000 ms have passed, a single press exits.
     */
    public final void handleBack() {
        // Without a WebView there is no history and no event; the activity just closes.
        if (webView == null) {
            finish();
            return;
        }

        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // If parseIntent never ran, startTime is 0, so the elapsed time is counted from the
            // epoch and the early-exit prompt is effectively skipped.
            long countTime = System.currentTimeMillis() - startTime;
            if (exitPending) {
                //双击退出
                EventBus.getDefault().post(new TaskCompleteEvent(taskId, countTime));
                finish();
            } else if (taskDelayMs > 0 && countTime < taskDelayMs) {
                //弹出提示
                exitPending = true;
                // Disposing any earlier reset keeps a single timer alive, so the window runs the
                // full 1500 ms from the latest prompt.
                if (exitDisposable != null && !exitDisposable.isDisposed()) {
                    exitDisposable.dispose();
                }

                // The delay runs on RxJava's computation scheduler, and the reset is moved back to
                // the main thread, where handleBack reads the flag.
                exitDisposable = Observable.just("").delay(1500L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new Consumer<String>() {
                                    @Override
                                    public void accept(String aLong) throws Exception {
                                        exitPending = false;
                                    }
                                },
                                new Consumer<Throwable>() {
                                    // With an explicit error consumer, a failure in the delayed
                                    // stream is dropped instead of reaching RxJava's global error
                                    // handler.
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {

                                    }
                                }
                        );
                // The format argument is the delay in whole seconds, truncated: 15500 ms gives 15.
                r.a(getString(R.string.h2, taskDelayMs / 1000));
            } else {
                //完成退出
                EventBus.getDefault().post(new TaskCompleteEvent(taskId, countTime));
                finish();
            }
        }
    }

    /**
     * Must run after setContentView, because every view is looked up by id, and after parseIntent,
     * because the countdown reads taskDelayMs.
     */
    public void initWebView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.ea);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        progressBar = (ProgressBar) findViewById(R.id.m_);
        titleView = (TextView) findViewById(R.id.vx);
        closeView = (ImageView) findViewById(R.id.hy);
        // Clears history and closes at once without posting TaskCompleteEvent, unlike the back
        // path.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView != null) {
                    webView.clearHistory();
                }

                finish();
            }
        });
        findViewById(R.id.hk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBack();
            }
        });
        webView = (WebView) findViewById(R.id.x7);

        // setWebContentsDebuggingEnabled is static, applies to every WebView in the process and
        // exists only from API 19.
        if (Build.VERSION.SDK_INT >= 19) {
            webView.setWebContentsDebuggingEnabled(false);
        }

        webView.setWebViewClient(new WebViewClient() {
            // Refreshes the header after each page load; updateTitle chooses between the page
            // title and defaultTitle.
            public void onPageFinished(WebView view, String url) {
                final String currentTitle = view.getTitle();
                updateTitle(currentTitle, url);
            }

            /**
             * Give the host application a chance to take over the control when a new
             * url is about to be loaded in the current WebView.
             *
             * @param view WebView
             * @param url The url to be loaded.
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The three listed app schemes go to an external app. If none resolves,
                // startActivity throws, the exception is swallowed and the URL falls through to
                // loadUrl below.
                if (!TextUtils.isEmpty(url) && (url.startsWith("weixin://") || url.startsWith("alipay://") || url.startsWith("alipays://"))) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                    }
                }

                // Every other URL loads in this same WebView and true is returned, so navigation
                // never moves to an outside browser.
                view.loadUrl(url);
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            // The full-screen view and its callback, kept so onHideCustomView can undo the swap.
            public View customView;
            public CustomViewCallback customViewCallback;

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(null, url, message, result);
            }

            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {

                return super.onJsConfirm(view, url, message, result);
            }

            // Swaps the WebView out of its parent and puts the full-screen view in its place on a
            // black background.
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, customViewCallback);
                ViewGroup parent = (ViewGroup) webView.getParent();
                parent.removeView(webView);
                view.setBackgroundColor(Color.BLACK);
                parent.addView(view);
                customView = view;
                customViewCallback = callback;
            }

            public View getVideoLoadingProgressView() {
                return super.getVideoLoadingProgressView();
            }

            // Tells the page the full-screen view is gone, then puts the WebView back into the
            // parent that held the custom view.
            public void onHideCustomView() {
                super.onHideCustomView();
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }

                if (customView != null) {
                    ViewGroup parent = (ViewGroup) customView.getParent();
                    parent.removeView(customView);
                    parent.addView(webView);
                }
            }

            // The bar hides at 100 and reappears on the next progress value below 100, so each new
            // load shows it again.
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.INVISIBLE);
                } else {
                    if (View.INVISIBLE == progressBar.getVisibility()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    progressBar.setProgress(newProgress);
                }

                super.onProgressChanged(view, newProgress);
            }

            // Needs both checkPermission(2) and the camera permission. Otherwise it asks for
            // storage and camera access and returns false, leaving filePathCallback unused.
            @RequiresApi(api = 21)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (checkPermission(2) && checkPermission(3)) {
                    // Stored for onActivityResult, which delivers the chosen URIs to it under
                    // request code 1.
                    BrowserActivity.this.filePathCallback = filePathCallback;
                    String[] acceptTypes = fileChooserParams.getAcceptTypes();
                    boolean supportUpload = false;
                    boolean supportCamera = false;

                    // Decide from the accepted MIME types which capture intents to offer
                    for (String acceptType : acceptTypes) {
                        String[] types = acceptType.split(", ?+");
                        int typeCount = types.length;
                        int typeIndex = 0;

                        // The labelled loop walks the types once; break typesLoop ends it after
                        // the last entry.
                        typesLoop:
                        while (true) {
                            while (true) {
                                if (typeIndex >= typeCount) {
                                    break typesLoop;
                                }

                                String type = types[typeIndex];
                                switch (type.hashCode()) {
                                    case 41861:
                                        if (type.equals("*/*")) {
                                            supportUpload = true;
                                            supportCamera = true;
                                        }
                                        break;
                                    case 452781974:
                                        // A video type enables the video-capture intent; the file
                                        // picker itself is always offered.
                                        if (type.equals("video/*")) {
                                            supportUpload = true;
                                        }
                                        break;
                                    case 1911932022:
                                        if (type.equals("image/*")) {
                                            supportCamera = true;
                                        }
                                }

                                ++typeIndex;
                            }
                        }
                    }

                    // An empty accept list is treated as accepting anything, so both capture
                    // intents are offered.
                    if (fileChooserParams.getAcceptTypes().length == 0) {
                        supportUpload = true;
                        supportCamera = true;
                    }

                    Intent takePictureIntent = null;
                    Intent takeVideoIntent = null;
                    // Photo capture needs a target file; if creating it fails, the picture intent
                    // is dropped.
                    if (supportCamera) {
                        takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                        if (takePictureIntent.resolveActivity(BrowserActivity.this.getPackageManager()) != null) {
                            File photoFile = null;

                            try {
                                photoFile = BrowserActivity.this.createImageFile();
                                takePictureIntent.putExtra("PhotoPath", BrowserActivity.this.photoPath);
                            } catch (IOException e) {
                                Log.e("BrowserActivity", "Image file creation failed", e);
                            }

                            if (photoFile != null) {
                                // Kept with a file: prefix so onActivityResult can return it as a
                                // URI when the capture sends back no data.
                                BrowserActivity.this.photoPath = "file:" + photoFile.getAbsolutePath();
                                takePictureIntent.putExtra("output", Uri.fromFile(photoFile));
                            } else {
                                takePictureIntent = null;
                            }
                        }
                    }

                    if (supportUpload) {
                        takeVideoIntent = new Intent("android.media.action.VIDEO_CAPTURE");
                        if (takeVideoIntent.resolveActivity(BrowserActivity.this.getPackageManager()) != null) {
                            File videoFile = null;

                            try {
                                videoFile = BrowserActivity.this.createVideoFile();
                            } catch (IOException e) {
                                Log.e("BrowserActivity", "Video file creation failed", e);
                            }

                            if (videoFile != null) {
                                // The video file becomes the fallback result only when no picture
                                // intent remains, so with both offered a data-less result maps to
                                // the photo file.
                                if (takePictureIntent == null) {
                                    BrowserActivity.this.photoPath = "file:" + videoFile.getAbsolutePath();
                                }
                                takeVideoIntent.putExtra("output", Uri.fromFile(videoFile));
                            } else {
                                takeVideoIntent = null;
                            }
                        }
                    }

                    // The base picker accepts any openable file and allows multiple selection. The
                    // capture intents sit beside it as initial chooser entries.
                    Intent contentSelectionIntent = new Intent("android.intent.action.GET_CONTENT");
                    contentSelectionIntent.addCategory("android.intent.category.OPENABLE");
                    contentSelectionIntent.setType("*/*");
                    contentSelectionIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                    Intent[] extraIntents;
                    if (takePictureIntent != null && takeVideoIntent != null) {
                        extraIntents = new Intent[]{takePictureIntent, takeVideoIntent};
                    } else if (takePictureIntent != null) {
                        extraIntents = new Intent[]{takePictureIntent};
                    } else if (takeVideoIntent != null) {
                        extraIntents = new Intent[]{takeVideoIntent};
                    } else {
                        // extraIntents is never null; with nothing to capture, the chooser lists
                        // only the picker.
                        extraIntents = new Intent[0];
                    }

                    Intent chooserIntent = new Intent("android.intent.action.CHOOSER");
                    chooserIntent.putExtra("android.intent.extra.INTENT", contentSelectionIntent);
                    chooserIntent.putExtra("android.intent.extra.TITLE", BrowserActivity.this.getString(R.string.c4));
                    chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", extraIntents);
                    // Request code 1 is the one onActivityResult matches.
                    BrowserActivity.this.startActivityForResult(chooserIntent, 1);
                    return true;
                } else {
                    BrowserActivity.this.requestStoragePermissions();
                    return false;
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Below API 23 the prompt is answered directly. Without the runtime permission, a
                // request is made and callback is not invoked here, so the page's location request
                // stays unanswered.
                if (Build.VERSION.SDK_INT >= 23 && !checkPermission(1)) {
                    //重新请求权限
                    requestLocationPermission();
                } else {
                    // Grants the origin for this request only; false means the decision is not
                    // retained.
                    callback.invoke(origin, true, false);
                }
            }
        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(final String url, String s, String s1, String s2, long l) {
                new AlertDialog.Builder(BrowserActivity.this)
                        .setTitle("是否进行下载？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialogInterface) {

                            }
                        })
                        .show();
            }
        });
        // Database, app cache and geolocation data go to private app directories from getDir with
        // mode 0, and the app cache size gets no practical limit.
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setAppCachePath(getDir("appcache", 0).getPath());
        webSettings.setDatabasePath(getDir("databases", 0).getPath());
        webSettings.setGeolocationDatabasePath(getDir("geolocation", 0).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // createInstance must run before getInstance; pending cookies are then synced.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

        DebugLog.info("mTaskDelayMs", "延迟时间：" + taskDelayMs);

        // Reveals the close view after the task delay, or after 10000 ms when no positive delay
        // was given; a delay of 30000 shows it after 30 seconds. onTick does nothing, so the 1000
        // ms interval only paces unused ticks.
        countDownTimer = new CountDownTimer(taskDelayMs > 0 ? taskDelayMs : 10000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                closeView.setVisibility(View.VISIBLE);
                cancel();
            }
        }.start();
    }

    public void requestStoragePermissions() {
        // Asks for storage and camera access together, with request code 2.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 2);
    }

    public void requestLocationPermission() {
        // Location access is requested with request code 3.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 3);
    }

    /**
     * Request code 1 is the file chooser. From API 21 the array-based filePathCallback is
     * answered, and below it the single-URI uploadMessage. A cancel sends null so the page's
     * chooser ends.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (Build.VERSION.SDK_INT >= 21) {
            // A window flag and the status bar color are reapplied on every result from API 21.
            this.getWindow().addFlags(Integer.MIN_VALUE);
            this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.as));
            Uri[] results = null;
            if (resultCode == Activity.RESULT_CANCELED && requestCode == 1) {
                this.filePathCallback.onReceiveValue(null);
                return;
            }

            if (resultCode == Activity.RESULT_OK && requestCode == 1) {
                if (this.filePathCallback == null) {
                    return;
                }

                ClipData clipData = null;
                String stringData = null;

                // Wrapped in try because intent may be null; any failure leaves both values null.
                try {
                    clipData = intent.getClipData();
                    stringData = intent.getDataString();
                } catch (Exception e) {
                }

                // A result with no clip data, no data string and a saved photoPath is treated as a
                // capture and returns that file: URI. Several picks arrive as clip data items;
                // otherwise the single data string is used.
                if (clipData == null && stringData == null && this.photoPath != null) {
                    results = new Uri[]{Uri.parse(this.photoPath)};
                } else if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];

                    for (int index = 0; index < clipData.getItemCount(); ++index) {
                        ClipData.Item item = clipData.getItemAt(index);
                        results[index] = item.getUri();
                    }
                } else {
                    results = new Uri[]{Uri.parse(stringData)};
                }
            }

            // Clearing the callback after delivery keeps a later result from answering the same
            // request twice.
            this.filePathCallback.onReceiveValue(results);
            this.filePathCallback = null;
        } else if (requestCode == 1) {
            if (this.uploadMessage == null) {
                return;
            }

            Uri result = intent != null && resultCode == Activity.RESULT_OK ? intent.getData() : null;
            this.uploadMessage.onReceiveValue(result);
            this.uploadMessage = null;
        }

    }

    /**
     * Order matters: the window feature request comes before setContentView, parseIntent fills
     * taskDelayMs before initWebView starts the countdown, and the first load waits for an idle
     * main queue.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //窗口透明化
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        final Intent intent = getIntent();
        if (intent != null) {
            // Without an intent, url stays null and startTime stays 0.
            parseIntent(intent);
        }

        try {
            if (Build.VERSION.SDK_INT >= 11) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (final Exception e) {
        }

        setContentView(R.layout.a2);

        initWebView();

        // Defers the first load until the main queue is idle; returning false removes this handler
        // after its single run.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            public boolean queueIdle() {
                // No url loads a fixed fallback page. POST mode with params posts urlParams as the
                // body. Params alone are appended after "?", so url u with params x=1 loads u?x=1.
                // Otherwise the url loads as given.
                if (url == null) {
                    webView.loadUrl("http://www.baidu.com/");
                } else if (postMode && !TextUtils.isEmpty(urlParams)) {
                    webView.postUrl(url.toString(), urlParams.getBytes());
                } else if (!TextUtils.isEmpty(urlParams)) {
                    webView.loadUrl(url.toString() + "?" + urlParams);
                } else {
                    webView.loadUrl(url.toString());
                }

                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops the pending exitPending reset and the close-view countdown so that neither fires
        // on a destroyed activity.
        if (exitDisposable != null && !exitDisposable.isDisposed()) {
            exitDisposable.dispose();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back key-down is consumed and routed to handleBack; other keys keep the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            handleBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void onNewIntent(Intent intent) {
        // Acts only on an intent that carries data. parseIntent resets the task id, delay and
        // start time, and the countdown is not restarted. If the new data is not http or https,
        // url keeps its previous value and that page is loaded again.
        if (intent != null && webView != null && intent.getData() != null) {
            parseIntent(intent);
            if (url != null) {
                if (postMode && !TextUtils.isEmpty(urlParams)) {
                    webView.postUrl(url.toString(), urlParams.getBytes());
                } else if (!TextUtils.isEmpty(urlParams)) {
                    webView.loadUrl(url.toString() + "?" + urlParams);
                } else {
                    webView.loadUrl(url.toString());
                }
            }
        }
    }

    /**
     * Runs after onCreate, so saved values replace those read from the intent; url, urlParams and
     * the task fields are not part of the saved state.
     */
    public void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            postMode = savedInstanceState.getBoolean("KEY_POST");
            title = savedInstanceState.getString("KEY_TITLE");
            // A missing key gives false, not the field's initial true.
            titleVisible = savedInstanceState.getBoolean("KEY_TITLE_VISIBLE", false);
            toolbarVisible = savedInstanceState.getBoolean("KEY_TOOLBAR_VISIBLE", false);
        }

    }

    public void onSaveInstanceState(final Bundle outState) {
        // Saves the four view flags under the same keys readExtras accepts.
        outState.putBoolean("KEY_POST", postMode);
        outState.putString("KEY_TITLE", title);
        outState.putBoolean("KEY_TITLE_VISIBLE", titleVisible);
        outState.putBoolean("KEY_TOOLBAR_VISIBLE", toolbarVisible);
        super.onSaveInstanceState(outState);
    }

    public final File createImageFile() throws IOException {
        // In this pattern mm is minutes, so the stamp holds year, minute and second.
        // createTempFile adds random characters before the suffix, so names stay unique, and it
        // throws IOException when the file cannot be created.
        String timeStamp = new SimpleDateFormat("yyyy_mm_ss").format(new Date());
        return File.createTempFile("file_" + timeStamp + '_', ".jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    }

    public final File createVideoFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyy_mm_ss").format(new Date());
        // Video targets go to the same public Pictures directory, with a .3gp suffix.
        return File.createTempFile("file_" + timeStamp + '_', ".3gp", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    }

    /**
     * Task fields and startTime are set first, then url, then the extras. A malformed URL skips
     * readExtras. For an intent with no extras, getExtras returns null, readExtras throws, and the
     * generic catch absorbs it, leaving the view flags as they were.
     */
    public final void parseIntent(final Intent intent) {
        try {
            taskId = intent.getIntExtra("KEY_TASK_ID", -9999);
            taskDelayMs = intent.getLongExtra("KEY_TASK_DELAY_MS", -1);
            startTime = System.currentTimeMillis();

            defaultTitle = intent.getStringExtra("KEY_DEFAULT_TITLE");
            final Uri data = intent.getData();
            final Bundle extras = intent.getExtras();
            if (data != null) {
                final String scheme = data.getScheme();
                // Data with any other scheme leaves url unchanged.
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    url = new URL(data.toString());
                }
            }

            this.readExtras(extras);
        } catch (final MalformedURLException e) {
            e.printStackTrace();
        } catch (final Exception e) {
        }

    }

    public void readExtras(final Bundle extras) {
        // Each recognised key is removed from the bundle after it is read; absent keys leave their
        // field untouched.
        if (extras.containsKey("KEY_POST")) {
            postMode = extras.getBoolean("KEY_POST");
            extras.remove("KEY_POST");
        }

        if (extras.containsKey("KEY_TITLE")) {
            title = extras.getString("KEY_TITLE");
            extras.remove("KEY_TITLE");
        }

        if (extras.containsKey("KEY_TITLE_VISIBLE")) {
            titleVisible = extras.getBoolean("KEY_TITLE_VISIBLE");
            extras.remove("KEY_TITLE_VISIBLE");
        }

        if (extras.containsKey("KEY_TOOLBAR_VISIBLE")) {
            toolbarVisible = extras.getBoolean("KEY_TOOLBAR_VISIBLE", false);
            extras.remove("KEY_TOOLBAR_VISIBLE");
        }

    }

    public final void updateTitle(String currentTitle, String url) {
        // defaultTitle is shown whenever the page title is empty or equal to the URL; only a
        // non-empty title that differs from the URL is shown. Example: a title of News shows News,
        // while a title identical to the URL shows defaultTitle.
        if (TextUtils.isEmpty(currentTitle) && TextUtils.isEmpty(url)) {
            titleView.setText(defaultTitle);
        } else if (!TextUtils.isEmpty(currentTitle) && currentTitle.equals(url)) {
            titleView.setText(defaultTitle);
        } else if (!TextUtils.isEmpty(url) && url.equals(currentTitle)) {
            titleView.setText(defaultTitle);
        } else {
            if (TextUtils.isEmpty(currentTitle)) {
                titleView.setText(defaultTitle);
            } else if (titleView != null) {
                titleView.setText(currentTitle);
            }

        }
    }

    //判断是否拥有对应的权限
    public boolean checkPermission(int permissionType) {
        // Type 1 is fine location, 3 is camera and 2 defers to l.o; any other type counts as not
        // granted.
        switch (permissionType) {
            default:
                return false;
            case 2:
                return l.o(this);
            case 1:
                return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED;
            case 3:
                return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_GRANTED;
        }
    }
}
