package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for Tencent's MMKV, whose store is native code that can't load on the JVM. It has the
 * one call the app makes: initialize makes the store's root folder and returns its path.
 */
public class MMKV {
    private static String rootDir;

    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }
}
