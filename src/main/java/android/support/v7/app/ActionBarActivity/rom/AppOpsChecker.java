/*
 * Answers permission questions for the current package by querying vivo and iQOO system content
 * providers and the launcher's favorites table. Most queries select the row for the app's package
 * name and read a state column in which 0 means allowed; in hasFloatWindowPermission, mode 1 means
 * denied. Query failures and missing cursors usually resolve to false, but
 * hasFloatWindowPermission and isBgStartUpAllowed return true when nothing denies access. The
 * methods share no state. isLockedScreenActionAllowed depends on getLauncherShortcutPermission,
 * and that method, like isAllowedFloatWindowApp with a null context, takes its context from a.a().
 */
package android.support.v7.app.ActionBarActivity.rom;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.v7.app.ActionBarActivity.r3.a;
import android.support.v7.app.ActionBarActivity.romcheck.RomInfo;
import android.text.TextUtils;

/**
 * 检测 app 运营权限
 */
public class AppOpsChecker {
    /**
     * Returns only the ROM version check from checkSystemPermission and queries no provider.
     */
    public static boolean isFloatWindowAllowed() {
        return AppOpsChecker.checkSystemPermission();
    }
    public static boolean hasFloatWindowPermission(Context context) {
        // Tries the vivo permission-manager provider first, then the iQOO secure provider.
        // modeNames is indexed in step with uris, so each URI reads the mode column at the same
        // position.
        Uri[] uris = {Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps"),
                Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowFloatWindowApp")};
        String[] modeNames = {"currentmode", "currentlmode"};
        Cursor cursor = null;
        for (int i = 0; i < uris.length; i++) {
            try {
                cursor = context.getContentResolver().query(uris[i], null, "pkgname=?",
                        new String[]{context.getPackageName()}, null);
                // A row whose mode is 1 denies access at once. Any other value, or no row at all,
                // moves on to the next provider.
                if (cursor != null && cursor.getCount() != 0 && cursor.moveToNext()) {
                    int index = cursor.getColumnIndex(modeNames[i]);
                    int current = cursor.getInt(index);
                    if (current == 1) {
                        return false;
                    }
                }
            } catch (Throwable e) {
                // A failure on the second provider is only logged, and the loop ends and falls
                // through to true.
                e.printStackTrace();
                // 第一个 provider 查询失败时直接视为无权限
                if (i == 0) {
                    return false;
                }
            } finally {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Reached when neither provider reported mode 1, which includes the case where both
        // returned no row.
        return true;
    }

    /**
     * 桌面快捷方式权限是否已允许
     */
    public static boolean isLockedScreenActionAllowed() {
        // The default 3 from getLauncherShortcutPermission, used when no launcher entry matches or
        // the query fails, counts as not allowed.
        return getLauncherShortcutPermission() == 0;
    }

    /**
     * 是否OS版本支持检测
     */
    public static boolean checkSystemPermission() {
        // True only on ROMs that RomInfo.isVivoRomV25 recognises; nothing else is checked.
        boolean isV25 = RomInfo.isVivoRomV25();
        return isV25;
    }

    public static boolean canStartBgActivity(Context context) {
        Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity");
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{"currentstate"}, "pkgname=?",
                    new String[]{context.getPackageName()}, null);
            // currentstate 0 means allowed. A non-zero state, a null or empty cursor, or a thrown
            // query all give false.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                if (cursor.getInt(0) == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        return false;
    }

    public static boolean isBgStartUpAllowed(Context context, boolean compatibleV25) {
        try {
            Uri bgUri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/bg_start_up_apps");
            Uri forceUri = Uri.parse("content://com.iqoo.secure.provider.secureprovider/forbidbgstartappslist");

            Cursor cursor = null;
            cursor = context.getContentResolver().query(bgUri, new String[]{"currentstate"}, "pkgname=?", new String[]{context.getPackageName()}, null);

            // 查询不到时改查 iqoo 安全中心的禁止后台启动列表
            if (cursor == null) {
                // The fallback query passes a null projection, so column 0 read below is the
                // provider's first column, not necessarily currentstate.
                cursor = context.getContentResolver().query(forceUri, null, "pkgname=?", new String[]{context.getPackageName()}, null);
                // With compatibleV25 set, finding the app on neither list counts as not allowed;
                // without it, the same case falls through to true.
                if (compatibleV25 && (cursor == null || cursor.getCount() == 0)) {
                    return false;
                }
            }

            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                // A non-zero first column denies. For example, a vivo row with currentstate 1
                // returns false, while no row at all returns true.
                if (cursor.getInt(0) != 0) {
                    return false;
                }
            }
            return true;
        } catch (Exception ex) {
            // Any exception, including a rejected query, gives false.
            return false;
        }
    }

    /**
     * 查看是否可锁屏快捷操作
     */
    public static boolean isShortcutAllowedLockedScreen(Context config) {
        Cursor cursor = null;
        try {
            Uri lockUri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/control_locked_screen_action");
            cursor = config.getContentResolver().query(lockUri, new String[]{"currentstate"},
                    "pkgname=?", new String[]{config.getPackageName()}, null);
            // Falls back to the same path on the iQOO provider only when the vivo query returns no
            // cursor.
            if (cursor == null) {
                lockUri = Uri.parse("content://com.iqoo.secure.provider.secureprovider/control_locked_screen_action");
                cursor = config.getContentResolver().query(lockUri, new String[]{"currentstate"},
                        "pkgname=?", new String[]{config.getPackageName()}, null);
            }
            if (cursor != null) {
                cursor.moveToFirst();
                // moveToFirst runs before the count is checked. On an empty cursor getInt is never
                // reached, because getCount() > 0 fails first.
                if (cursor != null && cursor.getCount() > 0 && cursor.getInt(0) == 0) {
                    return true;
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        return false;
    }

    public static boolean hasStartBgActivityRecord(Context context) {
        Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity");
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{"currentstate"}, "pkgname=?",
                    new String[]{context.getPackageName()}, null);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        // Only checks whether the provider answered with a cursor and ignores the row contents.
        // Closing the cursor first does not affect this null test.
        return cursor != null;
    }

    public static boolean isAllowedFloatWindowApp(Context config) {
        // A null context falls back to the app context.
        if (config == null) {
            config = a.a();
        }
        Uri sUri2 = Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp");
        Cursor cursor = null;

        try {
            // No selection is passed, so every row is scanned and matched by pkgname here. The
            // first row for this package with currentlmode 0 gives true.
            cursor = config.getContentResolver().query(sUri2, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String pkgName = cursor.getString(cursor.getColumnIndex("pkgname"));
                    final int current = cursor.getInt(cursor.getColumnIndex("currentlmode"));
                    if (!TextUtils.isEmpty(pkgName) && pkgName.compareTo(config.getPackageName()) == 0
                            && current == 0) {
                        return true;
                    }
                    cursor.moveToNext();
                }
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        return false;
    }

    public static int getLauncherShortcutPermission() {
        Context configService = a.a();
        // Returned unchanged when no launcher entry matches or the query fails.
        int protect = 0x03;
        Uri sUri2 = Uri.parse("content://com.bbk.launcher2.settings/favorites?notify=false");
        Cursor cursor = null;

        try {
            cursor = configService.getContentResolver().query(sUri2, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String action = cursor.getString(cursor.getColumnIndex("intent"));
                    final int current = cursor.getInt(cursor.getColumnIndex("shortcutPermission"));
                    // A matching entry's intent starts with this package name. It sets protect to
                    // the low four bits of shortcutPermission, so 0x12 gives 2, and a later
                    // matching row overwrites an earlier one.
                    if (!TextUtils.isEmpty(action) && action.startsWith(configService.getPackageName())) {
                        protect = current & 0xf;
                    }
                    // Stopping at the first 0 keeps a permitted entry from being overwritten by a
                    // later row.
                    if (protect == 0) {
                        break;
                    }
                    cursor.moveToNext();
                }
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        return protect;
    }
}
