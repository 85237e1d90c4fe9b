/*
 * Keeps process-wide permission state in static fields and builds the lists of permission items
 * that the permission screens show. The static initializer fills permissionItems from device
 * checks and joins a name for each known item code into permissionNames; init rebuilds the list
 * later. launchPermissionList and startPermissionGuide store the title, message and entrance in
 * statics before starting PermissionListActivity, and the getters read them back.
 * PermissionActivity requests the runtime permissions named in its intent and reports the outcome
 * through the static callback, which has to be set beforehand for any result to be reported.
 */
package com.test.rommatch.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBarActivity.f5.f;
import android.support.v7.app.ActionBarActivity.m5.a;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.test.rommatch.R;
import com.test.rommatch.activity.PermissionListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description Tool class to open permission settings page
 */
public class PermissionUtil {

    /**
     * Shared by every caller and read by PermissionActivity when results arrive, so assigning a
     * new one replaces the listener for a request still waiting on the system dialog.
     */
    public static PermissionCallback callback;
    public static String title;
    public static String message;
    public static String permissionNames;
    public static String accessibilityEntrance;
    /**
     * Reassigned by the static initializer and by init, so a reference taken earlier keeps
     * pointing at the old list after a rebuild.
     */
    public static ArrayList<a> permissionItems = new ArrayList<>();
    /**
     * Maps a permission-group name to its member permissions; the static initializer puts one
     * entry into it, the storage group.
     */
    public static Map<String, List<String>> permissionGroups = new HashMap<>();

    static {
        permissionItems = buildDefaultItems();
        StringBuilder sb = new StringBuilder();
        // Codes other than the four in the switch add nothing, and names are joined in list order;
        // with codes 1, 3, 32 and 100 present the result starts with floatWindowPermission and
        // ends with backgroundPopupPermission.
        for (a item : permissionItems) {
            switch (item.b()) {
                case 3:
                    sb.append("selfStartPermission");
                    break;
                case 100:
                    sb.append("backgroundPopupPermission");
                    break;
                case 1:
                    sb.append("floatWindowPermission");
                    break;
                case 32:
                    sb.append("lockScreenShowPermission");
                    break;
            }
        }
        permissionNames = sb.toString();
        List<String> storages = new ArrayList<>();
        storages.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        storages.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionGroups.put("android.permission-group.STORAGE", storages);
        List<String> phones = new ArrayList<>();
        phones.add(Manifest.permission.READ_CALL_LOG);
        phones.add(Manifest.permission.WRITE_CALL_LOG);
        phones.add(Manifest.permission.READ_PHONE_STATE);
        phones.add(Manifest.permission.CALL_PHONE);
        phones.add(Manifest.permission.PROCESS_OUTGOING_CALLS);
        // READ_PHONE_NUMBERS and ANSWER_PHONE_CALLS exist only from API 26, so older devices leave
        // them out of the list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            phones.add(Manifest.permission.READ_PHONE_NUMBERS);
            phones.add(Manifest.permission.ANSWER_PHONE_CALLS);
        }
        List<String> accountContacts = new ArrayList<>();
        accountContacts.add(Manifest.permission.GET_ACCOUNTS);
        accountContacts.add(Manifest.permission.READ_CONTACTS);
        accountContacts.add(Manifest.permission.WRITE_CONTACTS);
    }


    public static PermissionCallback getCallback() {
        return callback;
    }

    /**
     * Build the default permission items
     */
    public static ArrayList<a> buildDefaultItems() {
        ArrayList<a> items = new ArrayList<>();

        a item = new a(1);
        item.c("(悬浮窗) 红包领取提示");
        item.a("float");
        item.a(R.mipmap.ic_permission_list_float);
        items.add(item);

        if (f.h() || f.j() || f.i() || f.b() || f.g()) {
            item = new a(3);
            item.c("(自启动) 精确获取步数");
            item.a(R.mipmap.ic_permission_list_launch);
            item.a("boot");
            items.add(item);
        }
        // Codes 32 and 100 are added together or not at all; since f.h() or f.j() also satisfies
        // the check above, those devices get all four items.
        if (f.h() || f.j()) {
            item = new a(32);
            item.c("(锁屏显示) 丰厚福利不错过");
            item.a("锁屏显示");
            item.a(R.mipmap.ic_lockscreen);
            items.add(item);

            item = new a(100);
            item.c("(后台弹出) 后台自动抢红包");
            item.a("后台弹出");
            item.a(R.mipmap.ic_permission_list_background_jump);
            items.add(item);
        }
        return items;
    }

    /**
     * Build the phone optimization items
     */
    public static ArrayList<a> buildOptimizationItems() {
        ArrayList<a> items = new ArrayList<>();

        a item = new a(1);
        item.c("开启后台清理所需权限");
        item.b(2);
        items.add(item);

        item = new a(3);
        item.c("开启自动加速所需权限");
        item.b(2);
        items.add(item);

        item = new a(32);
        item.c("开启耗电优化所需权限");
        item.b(2);
        items.add(item);

        item = new a(100);
        item.c("开启温度优化所需权限");
        item.b(2);
        items.add(item);

        return items;
    }

    public static String getMessage() {
        return message;
    }

    public static String getTitle() {
        return title;
    }

    public static String getPermissionNames() {
        return permissionNames;
    }

    /**
     * Open the rom permission page
     */
    public static void openRomPermissionPage(Context context) {
        // Passes the list as it stands at the moment of the call, so calling init first makes this
        // use the rebuilt items.
        android.support.v7.app.ActionBarActivity.k5.a.d().a(context, permissionItems);
    }

    /**
     * start the permission list activity
     */
    public static void launchPermissionList(Activity activity, String title, String message) {
        PermissionUtil.title = title;
        PermissionUtil.message = message;
        PermissionListActivity.start(activity, permissionItems, false);
    }

    /**
     * Rebuilds the item list from the device checks, which the class load did only once.
     */
    public static void init(Activity activity) {
        permissionItems = buildDefaultItems();
    }

    /**
     * Like launchPermissionList, and keeps the entrance that the guide reports.
     */
    public static void startPermissionGuide(Activity activity, String entrance, String message) {
        accessibilityEntrance = entrance;
        launchPermissionList(activity, title, message);
    }

    public static String getAccessibilityEntrance() {
        return accessibilityEntrance;
    }

    /**
     * Reads the string-array extra "permissions", asks the system for those permissions with
     * request code 0, and closes once the answer comes back.
     */
    public static class PermissionActivity extends AppCompatActivity {

        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void onCreate(@Nullable Bundle savedInstanceState) {
            // FLAG_NOT_TOUCHABLE lets touches pass through this window to whatever is behind it
            // while the system permission dialog is shown.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
            super.onCreate(savedInstanceState);
            Intent intent = getIntent();
            if (intent == null) {
                finish();
                return;
            }

            String[] permissions = intent.getStringArrayExtra("permissions");
            ActivityCompat.requestPermissions(this, permissions, 0);
        }


        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // The result counts as granted only if every entry is PERMISSION_GRANTED; an empty
            // grantResults array leaves it true, so onGranted is called.
            boolean result = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    result = false;
                    break;
                }
            }

            if (PermissionUtil.getCallback() != null) {
                if (result) {
                    PermissionUtil.getCallback().onGranted();
                } else {
                    PermissionUtil.getCallback().onDenied();
                }
            }
            // The activity finishes whether or not a callback is set, so each instance handles
            // exactly one request.
            finish();
        }


    }

    /**
     * The callback stored in the callback field; one of its two methods is called for each
     * permission result that arrives.
     */
    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

}
