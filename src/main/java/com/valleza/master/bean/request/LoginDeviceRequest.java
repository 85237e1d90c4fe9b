/*
 * Request of app name and device code; it has only the default constructor, so both fields start
 * null.
 */
package com.valleza.master.bean.request;

import com.valleza.master.base.BaseEntity;

/**
 * 登录入参，包名跟设备码
 */
public class LoginDeviceRequest extends BaseEntity {
    /**
     * 应用包名
     */
    public String appname;

    /**
     * 设备序列号
     */
    public String deviceCode;

    public String getAppname() {
        return appname;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    /**
     * Any string is accepted; no length or format check happens here.
     */
    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }
}
