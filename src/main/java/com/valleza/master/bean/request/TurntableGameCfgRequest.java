/*
 * Request with app name and user uuid only; created empty, so both stay null until set through
 * setters or the public fields.
 */
package com.valleza.master.bean.request;

import com.valleza.master.base.BaseEntity;

public class TurntableGameCfgRequest extends BaseEntity {


    /**
     * 应用包名
     */
    public String appname;

    /**
     * 用户uuid
     */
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
