/*
 * Top level of the junk result tree: one package with its AppJunkCategorySets, an installed-status
 * code and a total size. ICallback.result delivers a list of these, and the list overload of
 * NativeUtil.nativeScanFileSize takes such a list back in.
 */
package com.lorvono.util;

import java.util.List;

public class AppJunkPackageSets {
    public int installedStatus;
    public List<AppJunkCategorySets> items;
    public String packageName;

    public double getSize() {
        return size;
    }

    /**
     * Stored separately from items and not summed from the category sizes here.
     */
    public double size;


    public int getInstalledStatus() {
        return installedStatus;
    }

    public List<AppJunkCategorySets> getItems() {
        return items;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setInstalledStatus(int installedStatus) {
        this.installedStatus = installedStatus;
    }

    public void setItems(List<AppJunkCategorySets> items) {
        this.items = items;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSize(double size) {
        this.size = size;
    }
}
