/*
 * Request with only an app name and a user uuid, both public and null until set; it does not
 * extend BaseEntity.
 */
package com.valleza.master.bean.request;

public class GetNewRewardRequest {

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
