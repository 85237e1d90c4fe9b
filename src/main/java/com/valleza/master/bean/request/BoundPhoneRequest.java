/*
 * Request pairing a boxed Integer verification code with the app's package name and the user uuid,
 * all null until assigned.
 */
package com.valleza.master.bean.request;

import com.valleza.master.base.BaseEntity;

public class BoundPhoneRequest extends BaseEntity {

    /**
     * 验证码
     */

    public Integer code;
    /**
     * 应用包名
     */
    public String appname;
    /**
     * 用户的唯一标识
     */
    public String userUuid;


    public String getAppname() {
        return appname;
    }

    /**
     * Returns the boxed value, so unboxing it into an int throws NullPointerException while the
     * code is still unset.
     */
    public Integer getCode() {
        return code;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
