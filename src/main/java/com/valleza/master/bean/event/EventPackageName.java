/*
 * Event type extending BaseEntity that carries no fields of its own.
 */
package com.valleza.master.bean.event;

import com.valleza.master.base.BaseEntity;

public class EventPackageName extends BaseEntity {

    public EventPackageName(String packName) {
    }
}
