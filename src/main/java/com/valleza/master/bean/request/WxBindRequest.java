/*
 * Bundles an app name, a code string and a user UUID into one request. Nothing is validated here,
 * so any field left unset stays null.
 */
package com.valleza.master.bean.request;

import com.valleza.master.base.BaseEntity;

public class WxBindRequest extends BaseEntity {

    public String appname;
    public String code;
    public String userUuid;

    public String getAppname() {
        return appname;
    }

    public String getCode() {
        return code;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
