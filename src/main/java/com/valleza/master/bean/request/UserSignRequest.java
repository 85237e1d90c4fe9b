/*
 * Holds the app name and user UUID for a request; the fields are public and their accessors add no
 * checks, so unset strings stay null.
 */
package com.valleza.master.bean.request;

import com.valleza.master.base.BaseEntity;

public class UserSignRequest extends BaseEntity {

    public String appname;
    public String userUuid;

    public String getAppname() {
        return appname;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
