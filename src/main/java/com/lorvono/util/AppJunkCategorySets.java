/*
 * Mutable holder for one junk category inside a package: a type label, the owning package name,
 * its AppJunkItem entries and a total size, all public fields with plain getters and setters.
 */
package com.lorvono.util;

import java.util.List;

public class AppJunkCategorySets {
    public List<AppJunkItem> items;
    public String junkType;
    public String packageName;

    public List<AppJunkItem> getItems() {
        return items;
    }

    public String getJunkType() {
        return junkType;
    }

    public String getPackageName() {
        return packageName;
    }

    public double getSize() {
        return size;
    }

    public void setItems(List<AppJunkItem> items) {
        this.items = items;
    }

    public void setJunkType(String junkType) {
        this.junkType = junkType;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSize(double size) {
        this.size = size;
    }

    /**
     * The size is not summed from items; it holds whatever setSize last stored and reads 0.0 until
     * then.
     */
    public double size;
}
