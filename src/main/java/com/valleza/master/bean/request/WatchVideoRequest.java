/*
 * Pairs the app name with the user ID for a request; the accessors only read and write the public
 * fields, so either style of access works.
 */
package com.valleza.master.bean.request;

import com.valleza.master.base.BaseEntity;

public class WatchVideoRequest extends BaseEntity {

    public String appname;//app名字
    public String userUuid;//用户ID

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
