/*
 * Request with app name and user uuid only; created empty, so both stay null until set through
 * setters or the public fields.
 */
package com.valleza.master.bean.request;

import com.valleza.master.base.BaseEntity;

/**
 * 转盘游戏入参
 */
public class TurntableGameRequest extends BaseEntity {

    /**
     * 应用包名
     */

    public String appname;

    /**
     * 用户编号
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
