package android.support.v7.app.ActionBarActivity.e5;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBarActivity.f5.f;
import android.support.v7.app.ActionBarActivity.rom.AppOpsChecker;

/**
 * Permission checks and the system pages where the user grants them.
 */
public class l {

    /**
     * Whether external storage may be written.
     */
    public static boolean o(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Whether the app may draw over other apps (the floating window).
     */
    public static boolean d(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    /**
     * Opens the system page that grants drawing over other apps.
     */
    public static void r(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
        } else {
            intent = appDetails(context);
        }
        start(context, intent);
    }

    /**
     * Opens the app's page in the system settings, where its permissions are listed.
     */
    public static void s(Context context) {
        start(context, appDetails(context));
    }

    /**
     * Opens the phone maker's permission page for the app: MIUI's permission editor, else the
     * app's page in the system settings.
     */
    public static void p(Activity activity) {
        if (f.h()) {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.putExtra("extra_pkgname", activity.getPackageName());
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                start(activity, intent);
                return;
            }
        }
        start(activity, appDetails(activity));
    }

    /**
     * MIUI: whether the app may show its pages while in the background.
     */
    public static boolean a(Context context) {
        return miuiOpAllowed(context, 10021);
    }

    /**
     * MIUI: whether the app may show its pages on the lock screen.
     */
    public static boolean b(Context context) {
        return miuiOpAllowed(context, 10020);
    }

    /**
     * Vivo: 0 when the app may show on the lock screen, 1 when it may not.
     */
    public static int e(Activity activity) {
        return AppOpsChecker.isShortcutAllowedLockedScreen(activity) ? 0 : 1;
    }

    /**
     * Vivo: 0 when the app may open its pages from the background, 1 when it may not.
     */
    public static int f(Activity activity) {
        return AppOpsChecker.canStartBgActivity(activity) ? 0 : 1;
    }

    /**
     * Asks for the permissions through the system dialog.
     */
    public static void a(String[] permissions, Activity activity) {
        ActivityCompat.requestPermissions(activity, permissions, 1);
    }

    public static boolean miuiOpAllowed(Context context, int op) {
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Object mode = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class)
                    .invoke(manager, op, Process.myUid(), context.getPackageName());
            return mode instanceof Integer && (Integer) mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return false;
        }
    }

    public static Intent appDetails(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
    }

    public static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
