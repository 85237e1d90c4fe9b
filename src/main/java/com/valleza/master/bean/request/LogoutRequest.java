/*
 * Request holding a user uuid and a device code, unlike LoginDeviceRequest, which pairs the device
 * code with the app name.
 */
package com.valleza.master.bean.request;

import com.valleza.master.base.BaseEntity;

public class LogoutRequest extends BaseEntity {

    /**
     * 用户唯一标识
     */
    public String userUuid;
    /**
     * 设备码
     */
    public String deviceCode;

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
