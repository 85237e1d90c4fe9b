/*
 * Loads the cleaner native library and exposes static entry points that forward scan and clean
 * requests, each with an ICallback, to CleanerLib. It also copies three raw resources into the app
 * cache directory under fixed file names. copyFiles overwrites the junk library every time, but it
 * copies the other two only when their cached file is missing or at most 10 bytes long. Callers
 * learn of results through the ICallback methods rather than through return values.
 */
package com.lorvono.util;

import android.content.Context;
import android.support.annotation.RawRes;

import com.swiftclean.master.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class NativeUtil {
    /**
     * Each resource id pairs with the file name declared after it, which is the name copyFiles
     * writes it under in the cache directory.
     */
    @RawRes
    public static final int junkLib = R.raw.b;
    public static final String junkLibName = "junk_lib_enc";
    @RawRes
    public static final int wxSpLib = R.raw.c;
    public static final String wxSpLibName = "wx_sp_lib_enc";
    @RawRes
    public static final int adLib = R.raw.a;
    public static final String adLibName = "ad_lib_enc";
    static {
        // Throwable is caught: a missing library raises UnsatisfiedLinkError, an Error; the
        // methods below then run the Java scanner.
        try {
            System.loadLibrary("cleaner");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    public static final List<ICallback> callbacks = new ArrayList<>();
    /**
     * Every native method here forwards straight to the matching CleanerLib call with the same
     * callback, and results arrive through that callback.
     */
    public static void nativeInit(ICallback callback, long ptr) { CleanerLib.init(callback); }
    //垃圾扫描
    public static void nativeGetJunkInfo(ICallback callback, long ptr) { CleanerLib.getJunkInfo(callback); }
    //应用残留
    public static void nativeGetWXInfo(ICallback callback) { CleanerLib.getWXInfo(callback); }
    //短视频扫描
    public static void nativeGetShortVideoInfo(ICallback callback) { CleanerLib.getShortVideoInfo(callback); }
    //扫描大文件
    public static void nativeScanFileSize(String type,String packageName,ICallback callback) { CleanerLib.scanFiles(type, packageName, callback); }
    //数据清理
    public static void nativeScanFileSize(List<AppJunkPackageSets> appli, ICallback callback, long ptr) { CleanerLib.scanFileSize(appli, callback); }
    //注册上下文
    public static void nativeRegisterDataClass(String methodName, String sig, String appContextClzNamePath) { }
    /**
     * 将一个raw资源文件复制到缓存目录中（已写入过则跳过）
     *
     * @param context
     */
    public static boolean copyAssetAndWrite(Context context,@RawRes int resId,String fileName) {
        try {
            File cacheDir = context.getCacheDir();
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File outFile = new File(cacheDir, fileName);
            // A missing file is created empty first, and an existing file longer than 10 bytes
            // counts as already copied. For example, a 0-byte file from an interrupted run is
            // rewritten, while an 11-byte file is returned as it is.
            if (!outFile.exists()) {
                boolean res = outFile.createNewFile();
                if (!res) {
                    return false;
                }
            } else {
                if (outFile.length() > 10) {//表示已经写入一次
                    return true;
                }
            }
            InputStream is = context.getResources().openRawResource(resId);
            FileOutputStream fos = new FileOutputStream(outFile);
            // Copies in 1024-byte chunks until read returns -1, so a 2500-byte resource is written
            // as 1024, 1024 and 452 bytes.
            byte[] buffer = new byte[1024];
            int byteCount = 0;
            while ((byteCount = is.read(buffer)) != -1) {//循环从输入流读取buffer字节
                fos.write(buffer, 0, byteCount);//将读取的输入流写入到输出流
            }
            fos.flush();//刷新缓冲区
            is.close();
            fos.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException during create, open, read or write yields false instead of
            // propagating.
            return false;
        }
    }
    /**
     * 将所需的raw资源文件复制到缓存目录中
     *
     * @param context
     */
    public static boolean copyFiles(Context context) {
        // All three copies run before their results are combined, so a failure in one does not
        // stop the others; the result is true only when every copy succeeded.
        boolean res1=forceCopyAssetAndWrite(context, R.raw.b, NativeUtil.junkLibName);
        boolean res2 = copyAssetAndWrite(context, R.raw.c, NativeUtil.wxSpLibName);
        boolean res3 = copyAssetAndWrite(context, R.raw.a, NativeUtil.adLibName);
        return res1&&res2&&res3;
    }

    /**
     * 将一个raw资源文件复制到缓存目录中（总是覆盖）
     *
     * @param context
     */
    public static boolean forceCopyAssetAndWrite(Context context, @RawRes int resId, String fileName) {
        try {
            File cacheDir = context.getCacheDir();
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File outFile = new File(cacheDir, fileName);
            if (!outFile.exists()) {
                boolean res = outFile.createNewFile();
                if (!res) {
                    return false;
                }
            } else {
                // If the old file could not be deleted, createNewFile returns false, so the method
                // reports failure rather than writing into the existing file.
                outFile.delete();
                boolean res = outFile.createNewFile();
                if (!res) {
                    return false;
                }
            }
            InputStream is = context.getResources().openRawResource(resId);
            FileOutputStream fos = new FileOutputStream(outFile);
            byte[] buffer = new byte[1024];
            int byteCount = 0;
            while ((byteCount = is.read(buffer)) != -1) {//循环从输入流读取buffer字节
                fos.write(buffer, 0, byteCount);//将读取的输入流写入到输出流
            }
            fos.flush();//刷新缓冲区
            is.close();
            fos.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
