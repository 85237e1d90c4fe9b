/*
 * Event object carrying one action string set at construction; nothing in the class limits which
 * strings are used.
 */
package com.valleza.master.bean.event;

import com.valleza.master.base.BaseEntity;

public class NotificationOperationEvent extends BaseEntity {

    public String action;

    public NotificationOperationEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
