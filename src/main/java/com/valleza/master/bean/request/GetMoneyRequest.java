/*
 * Plain request holding an int amount, an app name and a user uuid; it does not extend BaseEntity.
 */
package com.valleza.master.bean.request;

/**
 * 金币兑换入参
 */
public class GetMoneyRequest {

    /**
     * 兑换的金额
     */
    public int amount;

    /**
     * 应用包名
     */
    public String appname;

    /**
     * 用户uuid
     */
    public String userUuid;

    public int getAmount() {
        return amount;
    }

    public String getAppname() {
        return appname;
    }

    public String getUserUuid() {
        return userUuid;
    }

    /**
     * Any int is stored as given, including zero or negative amounts.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
