/*
 * Event object carrying one boolean, enable, set at construction and readable through isEnable or
 * the public field.
 */
package com.valleza.master.bean.event;

import com.valleza.master.base.BaseEntity;

public class UnInstallButtonStateEvent extends BaseEntity {

    public boolean enable;

    public UnInstallButtonStateEvent(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
