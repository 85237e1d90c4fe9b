/*
 * Request pairing an int id with app name and user uuid; it is created empty and filled through
 * setters or public fields.
 */
package com.valleza.master.bean.request;

import com.valleza.master.base.BaseEntity;

/**
 * 成语兑换金币入参
 */
public class IdiomToCoinRequest extends BaseEntity {
    /**
     * 编号
     */
    public int id;
    /**
     * 应用包名
     */
    public String appname;
    /**
     * 用户编号
     */
    public String userUuid;

    public int getId() {
        return id;
    }

    public String getAppname() {
        return appname;
    }

    public String getUserUuid() {
        return userUuid;
    }

    /**
     * Int id, so one that is never set reads as 0.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
