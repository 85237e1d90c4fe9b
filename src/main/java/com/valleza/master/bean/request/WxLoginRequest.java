/*
 * Bundles an app name, a code string and a device code for a request; unlike the other request
 * classes here, it has no user UUID field. The accessors copy values in and out unchanged, and
 * unset strings remain null.
 */
package com.valleza.master.bean.request;

import com.valleza.master.base.BaseEntity;

public class WxLoginRequest extends BaseEntity {

    public String appname;
    public String code;
    public String deviceCode;

    public String getAppname() {
        return appname;
    }

    public String getCode() {
        return code;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }
}
