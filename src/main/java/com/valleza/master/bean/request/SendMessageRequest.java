/*
 * Request naming a phone number, an app name and a user uuid, all strings that start null.
 */
package com.valleza.master.bean.request;

import com.valleza.master.base.BaseEntity;

public class SendMessageRequest extends BaseEntity {

    /**
     * 手机号码
     */
    public String phone;

    /**
     * 应用名称
     */
    public String appname;

    /**
     * 用户的唯一标识
     */
    public String userUuid;


    public String getAppname() {
        return appname;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    /**
     * Phone kept as a String, so leading zeros or a plus sign survive; no format check is done
     * here.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
