/*
 * Request with app name, an int step count and user uuid, all filled through setters or public
 * fields after default construction.
 */
package com.valleza.master.bean.request;

import com.valleza.master.base.BaseEntity;

/**
 * 同步用户步数入参
 */
public class StepBubbleRequest extends BaseEntity {

    /**
     * 应用包名
     */
    public String appname;
    /**
     * 步数
     */
    public int stepNum;

    /**
     * 用户编号
     */
    public String userUuid;

    public String getAppname() {
        return appname;
    }

    public int getStepNum() {
        return stepNum;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    /**
     * Int step count, so values up to Integer.MAX_VALUE fit and negatives are stored unchecked.
     */
    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
