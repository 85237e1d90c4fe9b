/*
 * Lock screen view that shows a target app's icon and label above a gesture pattern pad. Each
 * finished pattern is passed to AppLockManager.g().b; a true result calls the listener's
 * onSuccess, otherwise the pad's a(600) is called. The close view reports onClose. refreshAppInfo
 * runs after inflation and on each setPackageName, so the package name may be set before or after
 * inflation. reset clears the pad and restores the default icon and app name.
 */
package com.valleza.master.widget;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v7.app.ActionBarActivity.p5.a;
import android.support.v7.app.ActionBarActivity.w4.AppLockManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.swiftclean.master.R;
import com.wangnan.library.GestureLockView;

public class AppLockPasswordView extends RelativeLayout {

    public interface AppLockListener {

        void onSuccess();

        void onClose();

    }

    public ImageView iconView;
    public TextView labelView;
    public GestureLockView gestureLockView;

    public String packageName;
    public AppLockListener appLockListener;

    public AppLockPasswordView(Context context) {
        super(context);
    }

    public AppLockPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppLockPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        iconView = findViewById(R.id.ih);
        labelView = findViewById(R.id.uk);
        gestureLockView = findViewById(R.id.ka);

        findViewById(R.id.hk).setOnClickListener(view -> {
            if (appLockListener != null) {
                appLockListener.onClose();
            }
        });

        // Of the three callbacks, only a(String) acts; the others are empty.
        gestureLockView.setGestureLockListener(new a() {
            @Override
            public void a() {

            }

            @Override
            public void a(String password) {
                if (AppLockManager.g().b(password)) {
                    // Without a listener, a matching pattern has no effect.
                    if (appLockListener != null) {
                        appLockListener.onSuccess();
                    }
                } else {
                    gestureLockView.a(600);
                }
            }

            @Override
            public void b(String password) {

            }
        });
        refreshAppInfo();
    }

    public void setAppLockListener(AppLockListener listener) {
        this.appLockListener = listener;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        refreshAppInfo();
    }

    public final void refreshAppInfo() {
        // Views are null until onFinishInflate, so an early setPackageName only stores the name
        // and onFinishInflate shows it later.
        if (iconView == null) {
            return;
        }
        if (!TextUtils.isEmpty(packageName)) {
            try {
                PackageManager manager = android.support.v7.app.ActionBarActivity.r3.a.a().getPackageManager();
                // If the package is not installed, getApplicationIcon throws first, so icon and
                // label both keep their previous values and the error is only logged.
                iconView.setImageDrawable(manager.getApplicationIcon(packageName));
                labelView.setText(manager.getApplicationLabel(manager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public void reset() {
        // All three views are bound together in onFinishInflate, so this one check also covers
        // iconView and labelView.
        if (gestureLockView != null) {
            gestureLockView.b();
            iconView.setImageResource(R.mipmap.a2);
            labelView.setText(R.string.app_name);
        }
    }
}
