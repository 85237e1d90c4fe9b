/*
 * Mutable record for one junk entry: app and package names, a junk type label, a path, a size and
 * an ad marker. All fields are public, and each getter and setter reads or writes one field
 * without any checks.
 */
package com.lorvono.util;

public class AppJunkItem {
    public String appName;
    /**
     * Held as an int rather than a boolean, so callers compare the value themselves; an unset
     * record reads 0.
     */
    public int isAd;
    public String junkType;
    public String packageName;
    public String path;
    /**
     * Only stored here, never computed, so it is 0.0 until setSize or a direct write supplies a
     * value.
     */
    public double size;
    public String getAppName() {
        return appName;
    }

    public int getIsAd() {
        return isAd;
    }

    public String getJunkType() {
        return junkType;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPath() {
        return path;
    }

    public double getSize() {
        return size;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setIsAd(int isAd) {
        this.isAd = isAd;
    }

    public void setJunkType(String junkType) {
        this.junkType = junkType;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(double size) {
        this.size = size;
    }
}
