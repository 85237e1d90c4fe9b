/*
 * Keeps the app's flags, counters, timestamps, dates and login data in the global preference store
 * from PrefsHelper.getGlobalInstance(), mostly as one static setter and getter per key. Each
 * getter passes its own default for a missing key: "first time" flags default to true, most times
 * and counters to 0, and dates to an empty string. The consume methods read a first-time flag and
 * clear it in one call. Three values, userInfo, showTabMsg and floatWindowPermissionFirst, are
 * also cached in static fields that are loaded on first read and updated together with the store
 * on write.
 */
package android.support.v7.app.ActionBarActivity.fragments;

import android.support.v7.app.ActionBarActivity.cleanup.PrefsHelper;

import com.google.gson.Gson;
import com.valleza.master.bean.response.UserInfo;

import java.util.Set;

public class AnalyticsConfig {
    /**
     * Cache behind getUserInfo; it stays null until getUserInfo or setUserInfo runs. Because it is
     * public, assigning it directly changes what getUserInfo returns without writing LOGIN_INFO.
     */
    public static UserInfo userInfo;
    /**
     * Boxed so that null can mean "not read from the store yet";
     * isFirstStatisticFloatWindowPermission fills it on its first call.
     */
    public static Boolean floatWindowPermissionFirst;
    /**
     * Same lazy cache for the show_tab_msg flag; null until isShowTabMsg or enableShowTabMsg runs.
     */
    public static Boolean showTabMsg;

    public static void setPreTemperation(int i) {
        PrefsHelper.getGlobalInstance().setInt("PRE_TEMPERATION", i);
    }

    public static int getPreTemperation() {
        // Returns 35 until a value has been stored with setPreTemperation.
        return PrefsHelper.getGlobalInstance().getInt("PRE_TEMPERATION", 35);
    }

    public static void setVideoCleanTime(long j) {
        PrefsHelper.getGlobalInstance().setLong("VIDEO_CLEAN_TIME", j);
    }

    public static long getVideoCleanTime() {
        // Returns 0 when no time has been stored; the other *_TIME and *ToRedTime getters below
        // use the same default.
        return PrefsHelper.getGlobalInstance().getLong("VIDEO_CLEAN_TIME", 0L);
    }

    public static void setPhoneAccelerationTime(long j) {
        PrefsHelper.getGlobalInstance().setLong("PHONE_ACCELERATION_TIME", j);
    }

    public static long getPhoneAccelerationTime() {
        return PrefsHelper.getGlobalInstance().getLong("PHONE_ACCELERATION_TIME", 0L);
    }

    public static void setPhoneCoolingTime(long j) {
        PrefsHelper.getGlobalInstance().setLong("PHONE_COOLING_TIME", j);
    }

    public static long getPhoneCoolingTime() {
        return PrefsHelper.getGlobalInstance().getLong("PHONE_COOLING_TIME", 0L);
    }

    public static void setDeepCleanTime(long j) {
        PrefsHelper.getGlobalInstance().setLong("DEEP_CLEAN_TIME", j);
    }

    public static long getDeepCleanTime() {
        return PrefsHelper.getGlobalInstance().getLong("DEEP_CLEAN_TIME", 0L);
    }

    public static void setGarbageCleanTime(long j) {
        // Preference keys are case-sensitive, so this mixed-case key must be spelled exactly the
        // same in the getter below or the two will miss each other.
        PrefsHelper.getGlobalInstance().setLong("Garbage_CLEAN_TIme", j);
    }

    public static long getGarbageCleanTime() {
        return PrefsHelper.getGlobalInstance().getLong("Garbage_CLEAN_TIme", 0L);
    }

    public static void setWxCleanTime(long j) {
        PrefsHelper.getGlobalInstance().setLong("WX_CLEAN_TIME", j);
    }

    public static long getWxCleanTime() {
        return PrefsHelper.getGlobalInstance().getLong("WX_CLEAN_TIME", 0L);
    }

    public static void setHadCleanWx(boolean z) {
        PrefsHelper.getGlobalInstance().setBoolean("HAD_CLEAN_WX", z);
    }

    public static boolean hasCleanWx() {
        // Defaults to false, so it reports true only after setHadCleanWx(true) has been stored.
        return PrefsHelper.getGlobalInstance().getBoolean("HAD_CLEAN_WX", false);
    }

    public static void setTimesUseClean(int i) {
        PrefsHelper.getGlobalInstance().setInt("TIMES_USE_CLEAN", i);
    }

    public static int getTimesUseClean() {
        // Starts at 0; the count changes only when a caller stores a new total, since nothing here
        // increments it.
        return PrefsHelper.getGlobalInstance().getInt("TIMES_USE_CLEAN", 0);
    }

    public static void setSizeVideoClean(long j) {
        PrefsHelper.getGlobalInstance().setLong("SIZE_VIDEO_CLEAN", j);
    }

    public static double getSizeVideoClean() {
        // Returns -1 when nothing is stored, so "never stored" stays apart from a stored size of
        // 0; the stored long is widened to double on return.
        return PrefsHelper.getGlobalInstance().getLong("SIZE_VIDEO_CLEAN", -1);
    }

    public static void setAgreePrivacyAndAgreement(String str) {
        PrefsHelper.getGlobalInstance().setString("AGREEPRIVACYANDAGREEMENT", str);
    }

    public static String getAgreePrivacyAndAgreement() {
        // Unlike the other string getters here, this calls getString without an explicit default,
        // so a missing key yields whatever PrefsHelper.getString gives.
        return PrefsHelper.getGlobalInstance().getString("AGREEPRIVACYANDAGREEMENT");
    }

    public static void setTimesPermissionGuideEnter(int times) {
        PrefsHelper.getGlobalInstance().setInt("TIMES_PERMISSION_GUIDE_ENTER", times);
    }

    public static int getTimesPermissionGuideEnter() {
        return PrefsHelper.getGlobalInstance().getInt("TIMES_PERMISSION_GUIDE_ENTER", 0);
    }

    public static String getDatePermissionGuide() {
        // Reads DATE_PERMISSION_GUIDE, which is a different key from the
        // DATE_PERMISSION_GUIDE_ENTER pair below, and returns an empty string when it is unset.
        return PrefsHelper.getGlobalInstance().getStringWithDefault("DATE_PERMISSION_GUIDE", "");
    }

    public static void setDatePermissionGuideEnter(String date) {
        PrefsHelper.getGlobalInstance().setString("DATE_PERMISSION_GUIDE_ENTER", date);
    }

    public static String getDatePermissionGuideEnter() {
        return PrefsHelper.getGlobalInstance().getStringWithDefault("DATE_PERMISSION_GUIDE_ENTER", "");
    }

    public static void setShavcv(int times) {
        // Kept as an int under this key, while the related shdcv, shvcv and shwxcv values are kept
        // as floats.
        PrefsHelper.getGlobalInstance().setInt("shavcv", times);
    }

    public static int getShavcv() {
        return PrefsHelper.getGlobalInstance().getInt("shavcv", 0);
    }

    public static void setHomeVideoToRedTime(long homeVideoToRedTime) {
        // These ToRedTime keys are mixed case, so they must match their getters letter for letter.
        PrefsHelper.getGlobalInstance().setLong("HomeVideoToRedTime", homeVideoToRedTime);
    }

    public static long getHomeVideoToRedTimeValue() {
        return PrefsHelper.getGlobalInstance().getLong("HomeVideoToRedTime", 0);
    }

    public static void setDeepCleanToRedTime(long deepCleanToRedTime) {
        PrefsHelper.getGlobalInstance().setLong("deepCleanToRedTime", deepCleanToRedTime);
    }

    public static long getDeepCleanToRedTime() {
        return PrefsHelper.getGlobalInstance().getLong("deepCleanToRedTime", 0);
    }

    public static void setWxCleanToRedTime(long WxCleanToRedTime) {
        PrefsHelper.getGlobalInstance().setLong("WxCleanToRedTime", WxCleanToRedTime);
    }

    public static long getWxCleanToRedTime() {
        return PrefsHelper.getGlobalInstance().getLong("WxCleanToRedTime", 0);
    }

    public static void setFastCleanToRedTime(long fastCleanToRedTime) {
        PrefsHelper.getGlobalInstance().setLong("fastCleanToRedTime", fastCleanToRedTime);
    }

    public static long getFastCleanToRedTime() {
        return PrefsHelper.getGlobalInstance().getLong("fastCleanToRedTime", 0);
    }

    public static boolean isFirstSpeedScan() {
        // True until clearFirstShowAccelerateScanPage stores false; no method in this class sets
        // it back to true.
        return PrefsHelper.getGlobalInstance().getBoolean("IF_FIRST_SHOW_ACCELERATE_SCAN_PAGE", true);
    }

    /**
     * Whether the boost page starts the rocket by itself; nothing in the app turns it on.
     */
    public static boolean isAutoSpeedUp() {
        return PrefsHelper.getGlobalInstance().getBoolean("isAutoSpeedUp", false);
    }

    public static void clearFirstShowAccelerateScanPage() {
        PrefsHelper.getGlobalInstance().setBoolean("IF_FIRST_SHOW_ACCELERATE_SCAN_PAGE", false);
    }

    public static void clearFirstShowAccelerateScanResultPage() {
        PrefsHelper.getGlobalInstance().setBoolean("IF_FIRST_SHOW_ACCELERATE_SCAN_RESULT_PAGE", false);
    }

    public static boolean consumeHomeGarbageCleanClickFirst() {
        // Reads and clears in one step: the first call returns true and stores false, and every
        // later call returns false until the stored key changes.
        boolean isFirst = PrefsHelper.getGlobalInstance().getBoolean("isHomeGarbageCleanClickFirst", true);
        if (isFirst) {
            PrefsHelper.getGlobalInstance().setBoolean("isHomeGarbageCleanClickFirst", false);
        }
        return isFirst;
    }

    public static boolean consumePhoneAccelerationProcessFirst() {
        // Same read-and-clear pattern as above but on its own key, so consuming one flag leaves
        // the others untouched.
        boolean isFirst = PrefsHelper.getGlobalInstance().getBoolean("isPhoneAccelerationProcessFirst", true);
        if (isFirst) {
            PrefsHelper.getGlobalInstance().setBoolean("isPhoneAccelerationProcessFirst", false);
        }
        return isFirst;
    }

    public static boolean consumeQuickGarbageCleanProcessFirst() {
        boolean isFirst = PrefsHelper.getGlobalInstance().getBoolean("isQuickGarbageCleanProcessFirst", true);
        if (isFirst) {
            PrefsHelper.getGlobalInstance().setBoolean("isQuickGarbageCleanProcessFirst", false);
        }
        return isFirst;
    }

    public static boolean consumeDeepCleanProcessFirst() {
        boolean isFirst = PrefsHelper.getGlobalInstance().getBoolean("isDeepCleanProcessFirst", true);
        if (isFirst) {
            PrefsHelper.getGlobalInstance().setBoolean("isDeepCleanProcessFirst", false);
        }
        return isFirst;
    }

    public static boolean isFirstPhoneCleanBackClick() {
        // Defaults to true; resetFirstPhoneCleanBackClick below stores false, after which this
        // returns false.
        return PrefsHelper.getGlobalInstance().getBoolean("isFirstPhoneCleanBackClick", true);
    }

    public static void resetFirstPhoneCleanBackClick() {
        PrefsHelper.getGlobalInstance().setBoolean("isFirstPhoneCleanBackClick", false);
    }

    public static boolean isFirstShowResultPage() {
        return PrefsHelper.getGlobalInstance().getBoolean("IF_FIRST_SHOW_RESULT_PAGE", true);
    }

    public static void clearFirstShowResultPage() {
        PrefsHelper.getGlobalInstance().setBoolean("IF_FIRST_SHOW_RESULT_PAGE", false);
    }

    public static void clearFirstShowDeepClean() {
       	PrefsHelper.getGlobalInstance().setBoolean("setFirstShowDeepCleanFalse", false);
    }

    public static boolean isShowTabMsg() {
        // Only the first call reads the store (default false); later calls return the cached
        // value, so a write to show_tab_msg made outside enableShowTabMsg is not seen until the
        // process restarts.
        if (showTabMsg == null) {
            showTabMsg = Boolean.valueOf(PrefsHelper.getGlobalInstance().getBoolean("show_tab_msg", false));
        }
        return showTabMsg.booleanValue();
    }

    public static void enableShowTabMsg() {
        // Sets the cache before writing, so isShowTabMsg returns true at once. The change goes one
        // way only, because no method here sets it back to false.
        showTabMsg = Boolean.valueOf(true);
        PrefsHelper.getGlobalInstance().setBoolean("show_tab_msg", showTabMsg.booleanValue());
    }

    public static void setIsFirstScan(boolean b) {
       	PrefsHelper.getGlobalInstance().setBoolean("setIsFirstScan", b);
    }

    public static boolean isFirstScan() {
       	// The key is literally "setIsFirstScan", shared with the setter above, and it defaults to
       	// true.
       	return PrefsHelper.getGlobalInstance().getBoolean("setIsFirstScan", true);
    }

    public static void setPhoneSpeeding(boolean b) {
       	PrefsHelper.getGlobalInstance().setBoolean("setPhoneSpeeding", b);
    }

    public static void setShdcv(float value) {
       	PrefsHelper.getGlobalInstance().setFloat("shdcv", value);
    }

    public static float getShdcv() {
       	// The float values default to 0 when unset.
       	return PrefsHelper.getGlobalInstance().getFloat("shdcv", 0);
    }

    public static void setShvcv(float value) {
       	PrefsHelper.getGlobalInstance().setFloat("shvcv", value);
    }

    public static float getShvcv(){
       	return PrefsHelper.getGlobalInstance().getFloat("shvcv", 0);
    }

    public static void setShwxcv(float value){
       	PrefsHelper.getGlobalInstance().setFloat("shwxcv", value);
    }

    public static float getShwxcv(){
       	return PrefsHelper.getGlobalInstance().getFloat("shwxcv", 0);
    }


    public static void setDeepClean(boolean b){
       	PrefsHelper.getGlobalInstance().setBoolean("setDeepClean", b);
    }

    public static void setGarbageCleanDate(String date) {
       	PrefsHelper.getGlobalInstance().setString("GARBAGE_CLEAN_DATE", date);
    }

    public static String getGarbageCleanDate() {
       	// Dates are kept as strings in whatever format callers write; this returns an empty string
       	// when none is stored.
       	return PrefsHelper.getGlobalInstance().getStringWithDefault("GARBAGE_CLEAN_DATE", "");
    }

    public static void setDataCleanForPermission(String date) {
       	PrefsHelper.getGlobalInstance().setString("DATA_CLEAN_FOR_PERMISSION", date);
    }

    public static String getDataCleanForPermission() {
       	return PrefsHelper.getGlobalInstance().getStringWithDefault("DATA_CLEAN_FOR_PERMISSION", "");
    }

    public static void setBackGroupPermissionDate(String date) {
       	// Writes the same DATE_BACK_GROUP_PERMISSION key as setDateBackGroupPermission, and both
       	// getters read it, so the two pairs can be used interchangeably.
       	PrefsHelper.getGlobalInstance().setString("DATE_BACK_GROUP_PERMISSION", date);
    }

    public static String getDateBackGroupPermission() {
       	return PrefsHelper.getGlobalInstance().getStringWithDefault("DATE_BACK_GROUP_PERMISSION", "");
    }

    public static void setDateBackGroupPermission(String date) {
       	PrefsHelper.getGlobalInstance().setString("DATE_BACK_GROUP_PERMISSION", date);
    }

    public static String getBackGroupPermissionDate() {
        return PrefsHelper.getGlobalInstance().getStringWithDefault("DATE_BACK_GROUP_PERMISSION", "");
    }

    public static void setFloatShowInDesktop(boolean b) {
        PrefsHelper.getGlobalInstance().setBoolean("FLOAT_SHOW_IN_DESKTOP", b);
    }

    public static boolean isFloatShowInDesktop() {
    	// Defaults to true, so the desktop float counts as shown until false is stored.
    	return PrefsHelper.getGlobalInstance().getBoolean("FLOAT_SHOW_IN_DESKTOP", true);
    }

    public static boolean isFirstAcce() {
    	return PrefsHelper.getGlobalInstance().getBoolean("FIRST_ACCE", true);
    }

    public static void clearFirstAcce() {
    	PrefsHelper.getGlobalInstance().setBoolean("FIRST_ACCE", false);
    }

    public static boolean isFirstShowMainFragment() {
    	return PrefsHelper.getGlobalInstance().getBoolean("first_show_main_fragment", true);
    }

    public static void clearFirstShowMainFragment() {
    	PrefsHelper.getGlobalInstance().setBoolean("first_show_main_fragment", false);
    }

    public static void setCookie(Set<String> cookies) {
    	PrefsHelper.getGlobalInstance().setStringSet("COOKIE",  cookies);
    }

    public static Set<String> getCookie() {
    	// Null is passed as the default, so callers must handle a missing cookie set.
    	return PrefsHelper.getGlobalInstance().getStringSet("COOKIE",  null);
    }

    public static void setUserInfo(UserInfo userInfo) {
        AnalyticsConfig.userInfo = userInfo;
        // Gson turns a null userInfo into the text "null". getUserInfo later parses that back to
        // null and falls back to a new UserInfo.
        PrefsHelper.getGlobalInstance().setString("LOGIN_INFO", new Gson().toJson((Object) userInfo));
    }

    public static UserInfo getUserInfo() {
        if (userInfo == null) {
            // Gson returns null for a null JSON string and throws JsonSyntaxException for
            // malformed JSON stored under LOGIN_INFO.
            userInfo = (UserInfo) new Gson().fromJson(PrefsHelper.getGlobalInstance().getStringWithDefault("LOGIN_INFO", null), UserInfo.class);
            if (userInfo == null) {
                // The result is never null: when nothing was parsed, an empty UserInfo is cached.
                // That empty object is not written back to LOGIN_INFO.
                userInfo = new UserInfo();
            }
        }
        return userInfo;
    }

    public static void setOuterId(String outerId) {
        PrefsHelper.getGlobalInstance().setString("outer_id", outerId);
    }

    public static String getOuterId() {
    	return PrefsHelper.getGlobalInstance().getStringWithDefault("outer_id", "");
    }

    public static void setFastCleanRandomValue(float randomValue) {
    	PrefsHelper.getGlobalInstance().setFloat("FastCleanRandomValue", randomValue);
    }

    public static float getFastCleanRandomValue() {
    	return PrefsHelper.getGlobalInstance().getFloat("FastCleanRandomValue", 0F);
    }

    public static void setHadShowQuickCleanDialog(boolean isFirstShow) {
    	// Stores the passed value unchanged, whatever the parameter name suggests.
    	PrefsHelper.getGlobalInstance().setBoolean("HAD_SHOW_QUICK_CLEAN_DIALOG", isFirstShow);
    }

    public static boolean isFirstStatisticFloatWindowPermission() {
        if (floatWindowPermissionFirst == null) {
        	// The primitive result is autoboxed into the cache; only this first call reads the
        	// store, and the default is true.
        	floatWindowPermissionFirst = PrefsHelper.getGlobalInstance().getBoolean("FIRST_STATISTIC_FLAOT_WINDOW_PERMISSION", true);
        }
        return floatWindowPermissionFirst.booleanValue();
    }

    public static void clearFirstStatisticFloatWindowPermission() {
        // Updates the cache and the store together, so isFirstStatisticFloatWindowPermission
        // returns false from now on without reading the store.
        floatWindowPermissionFirst = Boolean.valueOf(false);
        PrefsHelper.getGlobalInstance().setBoolean("FIRST_STATISTIC_FLAOT_WINDOW_PERMISSION", false);
    }

    public static void clearNewFlash() {
        PrefsHelper.getGlobalInstance().setBoolean("NEWFLASH", false);
    }

    public static boolean isNewFlash() {
        // Defaults to true until clearNewFlash stores false; isNewOpenTab below follows the same
        // pattern.
        return PrefsHelper.getGlobalInstance().getBoolean("NEWFLASH", true);
    }

    public static void clearNewOpenTab() {
        PrefsHelper.getGlobalInstance().setBoolean("NewOpenTab", false);
    }

    public static boolean isNewOpenTab() {
        return PrefsHelper.getGlobalInstance().getBoolean("NewOpenTab", true);
    }


    public static void setCurRedFun(boolean b) {
    	PrefsHelper.getGlobalInstance().setBoolean("setCurRedFun", b);
    }

    public static long getSpInstallTimeA() {
    	// Returns 0 when unset; this class has no setter for this key or for LAST_UPDATE_TIME.
    	return PrefsHelper.getGlobalInstance().getLong("sp_install_time_a",0);
    }

    public static long getLastUpdateTime() {
    	return PrefsHelper.getGlobalInstance().getLong("LAST_UPDATE_TIME", 0);
    }

    public static boolean isHomeCardBlocked() {
    	// Defaults to false, so home cards count as not blocked until true is stored.
    	return PrefsHelper.getGlobalInstance().getBoolean("HOME_CARD_BLOCKED", false);
    }

    public static void setTotalJunkSize(long size) {
    	PrefsHelper.getGlobalInstance().setLong("TOTAL_JUNK_SIZE", size);
    }
}
