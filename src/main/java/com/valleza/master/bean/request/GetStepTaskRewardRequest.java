/*
 * Request for a target step count together with app name and user uuid; it does not extend
 * BaseEntity.
 */
package com.valleza.master.bean.request;

public class GetStepTaskRewardRequest {
    /**
     * 应用包名
     */
    public String appname;
    /**
     * 目标步数
     */
    public int targetStepNum;
    /**
     * 用户uuid
     */
    public String userUuid;

    public String getAppname() {
        return appname;
    }

    public int getTargetStepNum() {
        return targetStepNum;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    /**
     * Stored as an int, so a target left unset reads as 0 and negative values are kept unchecked.
     */
    public void setTargetStepNum(int targetStepNum) {
        this.targetStepNum = targetStepNum;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
