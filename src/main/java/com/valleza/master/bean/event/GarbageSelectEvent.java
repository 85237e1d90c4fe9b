/*
 * Mutable event holding a size, a selected flag and an int level. It has only the default
 * constructor, so the three values start at 0, false and 0 until set.
 */
package com.valleza.master.bean.event;

import com.valleza.master.base.BaseEntity;

public class GarbageSelectEvent extends BaseEntity {

    /**
     * A long, so sizes above Integer.MAX_VALUE still fit.
     */
    public long size;

    public boolean selected;

    public int level;

    public int getLevel() {
        return level;
    }

    public long getSize() {
        return size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
