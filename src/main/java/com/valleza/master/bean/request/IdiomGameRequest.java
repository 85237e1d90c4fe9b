/*
 * Request built in one step from app name, user uuid and a result string. With no no-argument
 * constructor, code creating it must supply all three, though each setter can replace its value
 * later.
 */
package com.valleza.master.bean.request;

import com.valleza.master.base.BaseEntity;

public class IdiomGameRequest extends BaseEntity {

    /**
     * 应用包名
     */
    public String appname;
    /**
     * 用户编号
     */
    public String userUuid;

    /**
     * 答题结果
     */
    public String result;

    public IdiomGameRequest(String appname, String userUuid, String result) {
        this.appname = appname;
        this.userUuid = userUuid;
        this.result = result;
    }


    public String getAppname() {
        return appname;
    }

    /**
     * The result is a String, so its format is whatever the caller passes in.
     */
    public String getResult() {
        return result;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
