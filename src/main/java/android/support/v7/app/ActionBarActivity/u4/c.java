package android.support.v7.app.ActionBarActivity.u4;

import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;

/**
 * The settings store under the name the legacy home page (MainPageFragment2) calls: each member
 * hands on to AnalyticsConfig, the way MainPageFragment2_1 calls it.
 */
public class c {
    public static void a(int percent) { AnalyticsConfig.setShavcv(percent); }
    public static void a(float value) { AnalyticsConfig.setFastCleanRandomValue(value); }
    public static void a(boolean firstScan) { AnalyticsConfig.setIsFirstScan(firstScan); }
    public static void b(float value) { AnalyticsConfig.setShdcv(value); }
    public static void b(long time) { AnalyticsConfig.setDeepCleanToRedTime(time); }
    public static void b(boolean deepClean) { AnalyticsConfig.setDeepClean(deepClean); }
    public static void c(float value) { AnalyticsConfig.setShvcv(value); }
    public static void c(long time) { AnalyticsConfig.setFastCleanToRedTime(time); }
    public static void d(float value) { AnalyticsConfig.setShwxcv(value); }
    public static void e(long time) { AnalyticsConfig.setHomeVideoToRedTime(time); }
    public static void f(boolean curRed) { AnalyticsConfig.setCurRedFun(curRed); }
    public static void g(boolean speeding) { AnalyticsConfig.setPhoneSpeeding(speeding); }
    public static long j() { return AnalyticsConfig.getDeepCleanTime(); }
    public static long k() { return AnalyticsConfig.getDeepCleanToRedTime(); }
    public static void k(long time) { AnalyticsConfig.setWxCleanToRedTime(time); }
    public static float l() { return AnalyticsConfig.getFastCleanRandomValue(); }
    public static long m() { return AnalyticsConfig.getFastCleanToRedTime(); }
    public static long p() { return AnalyticsConfig.getGarbageCleanTime(); }
    public static int r() { return AnalyticsConfig.getShavcv(); }
    public static float s() { return AnalyticsConfig.getShdcv(); }
    public static float t() { return AnalyticsConfig.getShvcv(); }
    public static long u() { return AnalyticsConfig.getHomeVideoToRedTimeValue(); }
    public static float v() { return AnalyticsConfig.getShwxcv(); }
    public static boolean y() { return AnalyticsConfig.isHomeCardBlocked(); }
    public static long A() { return AnalyticsConfig.getPhoneAccelerationTime(); }
    public static long B() { return AnalyticsConfig.getPhoneCoolingTime(); }
    public static long G() { return AnalyticsConfig.getVideoCleanTime(); }
    public static long H() { return AnalyticsConfig.getWxCleanTime(); }
    public static long I() { return AnalyticsConfig.getWxCleanToRedTime(); }
    public static boolean L() { return AnalyticsConfig.isNewFlash(); }
    public static boolean O() { return AnalyticsConfig.consumeHomeGarbageCleanClickFirst(); }
    public static void a0() { AnalyticsConfig.clearNewFlash(); }
}
