/*
 * Carries a user's UUID together with an int fatherInvatitionCode in one request object. Each
 * field can be reached directly or through its getter and setter, which share the same storage and
 * check nothing.
 */
package com.valleza.master.bean.request;

import com.valleza.master.base.BaseEntity;

public class UpdateUserCodeRequest extends BaseEntity {

    public int fatherInvatitionCode;
    public String userUuid;

    public int getFatherInvatitionCode() {
        return fatherInvatitionCode;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setFatherInvatitionCode(int fatherInvatitionCode) {
        this.fatherInvatitionCode = fatherInvatitionCode;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
