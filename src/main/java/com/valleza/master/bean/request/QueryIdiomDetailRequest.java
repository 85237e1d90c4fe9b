/*
 * Request of app name and user uuid that, unlike its sibling requests, must be built with both
 * values through its two-argument constructor, since it declares no no-argument one; setters can
 * still replace them.
 */
package com.valleza.master.bean.request;

import com.valleza.master.base.BaseEntity;

public class QueryIdiomDetailRequest extends BaseEntity {
    /**
     * 应用包名
     */
    public String appname;

    /**
     * 用户的uuid
     */
    public String userUuid;

    public QueryIdiomDetailRequest(String appname, String userUuid) {
        this.appname = appname;
        this.userUuid = userUuid;
    }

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
