/*
 * Event object carrying one boolean, accept, fixed at construction and readable through isAccept
 * or the public field.
 */
package com.valleza.master.bean.event;

import com.valleza.master.base.BaseEntity;

public class IsAcceptWritePermission extends BaseEntity {

    public boolean accept;


    public IsAcceptWritePermission(boolean accept) {
        this.accept = accept;
    }

    public boolean isAccept() {
        return accept;
    }

    public void setAccept(boolean accept) {
        this.accept = accept;
    }
}
