/*
 * Request body of device and user identifiers: Android id, MAC address, user uuid, version, OAID,
 * app name, a ua string and IMEI. It has only the default constructor, so every field is null
 * until its setter or the public field assigns it, and each getter returns the stored value
 * unchanged.
 */
package com.valleza.master.bean.request;

import com.valleza.master.base.BaseEntity;

public class ActiveUserRequest extends BaseEntity {

    /**
     * 安卓id
     */
    public String androidId;

    /**
     * MAC地址
     */
    public String mac;

    /**
     * Same user uuid string that most other request classes here carry under the name userUuid.
     */
    public String userUuid;

    public String version;

    /**
     * OAID is the Android advertising identifier; like every field here it is a plain string with
     * no format check.
     */
    public String oaid;

    public String appname;

    public String ua;

    /**
     * IMEI kept as a String, so leading zeros and empty values pass through exactly as given.
     */
    public String imei;

    public String getAndroidId() {
        return androidId;
    }

    public String getAppname() {
        return appname;
    }

    public String getImei() {
        return imei;
    }

    public String getMac() {
        return mac;
    }

    public String getOaid() {
        return oaid;
    }

    public String getUa() {
        return ua;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public String getVersion() {
        return version;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
