/*
 * Request naming an app, a bubble id, a user uuid and a multiple. Unlike most request classes here
 * it does not extend BaseEntity, and every value starts at null or 0.
 */
package com.valleza.master.bean.request;

public class GetBubbleCoinRequest {

    /**
     * 应用包名
     */
    public String appname;
    /**
     * 气泡id
     */
    public int bubbleId;
    /**
     * 用户编号
     */
    public String userUuid;

    /**
     * 倍数
     */
    public int multiple;

    public String getAppname() {
        return appname;
    }

    public int getBubbleId() {
        return bubbleId;
    }

    public int getMultiple() {
        return multiple;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setBubbleId(int bubbleId) {
        this.bubbleId = bubbleId;
    }

    /**
     * No range check, so zero or negative multiples are stored exactly as given.
     */
    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
