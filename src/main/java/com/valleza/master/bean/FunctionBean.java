/*
 * Holds one entry of a function list: an int id, a display name, an int icon value, a description
 * and a red-dot flag. The only constructor sets all five at once, and each value can then be read
 * or changed through its public field or its getter and setter.
 */
package com.valleza.master.bean;

import com.valleza.master.base.BaseEntity;

public class FunctionBean extends BaseEntity {

    public int functionId;

    public String name;

    public int icon;

    public String desc;

    public boolean ifRed; // 是否有红点


    /**
     * There is no no-argument constructor, so every instance starts with all five values supplied
     * by the caller.
     */
    public FunctionBean(int functionId, String name, int icon, String desc, boolean ifRed) {
        this.functionId = functionId;
        this.name = name;
        this.icon = icon;
        this.desc = desc;
        this.ifRed = ifRed;
    }

    public String getDesc() {
        return desc;
    }

    public int getFunctionId() {
        return functionId;
    }

    public int getIcon() {
        return icon;
    }

    public boolean getIfRed() {
        return ifRed;
    }

    public String getName() {
        return name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFunctionId(int functionId) {
        this.functionId = functionId;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIfRed(boolean ifRed) {
        this.ifRed = ifRed;
    }

    public void setName(String name) {
        this.name = name;
    }
}
