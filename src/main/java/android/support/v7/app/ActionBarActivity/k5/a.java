package android.support.v7.app.ActionBarActivity.k5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;

/**
 * Opens the system or ROM settings page where the user grants a permission item of the rommatch
 * list.
 */
public class a {
    public static a instance;

    public static a d() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    /**
     * Opens the page of the first item of the list.
     */
    public void a(Context context, ArrayList<android.support.v7.app.ActionBarActivity.m5.a> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        String pkg = context.getPackageName();
        Intent intent;
        switch (items.get(0).b()) {
            case 1:
                intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + pkg));
                break;
            case 2:
                intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                break;
            case 10:
                intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
                break;
            case 31:
                intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + pkg));
                break;
            default:
                // auto-start, lock-screen display and background pop-up live on MIUI's permission
                // editor; other ROMs keep them on the app's details page
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.putExtra("extra_pkgname", pkg);
                if (intent.resolveActivity(context.getPackageManager()) == null) {
                    intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + pkg));
                }
                break;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
