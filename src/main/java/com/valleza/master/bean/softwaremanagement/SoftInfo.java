/*
 * Holds one installed app's data for the software management screens: its name, package name,
 * icon, version, size, selection flag, last-used time and first-install time. Each value is a
 * public field that also has a getter and a setter, so both paths read and write the same storage.
 * Nothing here validates, copies or derives a value. A record holds whatever the code that fills
 * it sets, and any field it leaves unset keeps its Java default.
 */
package com.valleza.master.bean.softwaremanagement;

import android.graphics.drawable.Drawable;

import com.valleza.master.base.BaseEntity;

public class SoftInfo extends BaseEntity {

    /**
     * 软件名称
     */
    public String name;
    /**
     * 安装包名
     */
    public String packageName;
    /**
     * 软连图标
     */
    public Drawable icon;
    /**
     * 软件版本号
     */
    public String version;
    /**
     * 大小
     */
    public long size;
    /**
     * 是否选择
     */
    public boolean select;

    public long lastTimeUsed;

    /**
     * Stored as a String while lastTimeUsed is a long, so ordering records by install time needs a
     * parse rather than a numeric comparison.
     */
    public String firstInstallTime;

    public String getFirstInstallTime() {
        return firstInstallTime;
    }

    public void setFirstInstallTime(String firstInstallTime) {
        this.firstInstallTime = firstInstallTime;
    }

    public long getLastTimeUsed() {
        return lastTimeUsed;
    }

    public void setLastTimeUsed(long lastTimeUsed) {
        this.lastTimeUsed = lastTimeUsed;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
