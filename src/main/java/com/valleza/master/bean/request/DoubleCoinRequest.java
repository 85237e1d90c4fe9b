/*
 * Request with app name, user uuid, an int multiple and a reason string, all filled through
 * setters or public fields after default construction.
 */
package com.valleza.master.bean.request;

import com.valleza.master.base.BaseEntity;

public class DoubleCoinRequest extends BaseEntity {

    public String getAppname() {
        return appname;
    }

    public String appname;

    public String userUuid;

    /**
     * Plain int, so a multiple that is never set reads as 0, not null.
     */
    public int multiple;

    /**
     * Free-form text; nothing here checks its content.
     */
    public String reason;


    public int getMultiple() {
        return multiple;
    }

    public String getReason() {
        return reason;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
