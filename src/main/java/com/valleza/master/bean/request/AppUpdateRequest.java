/*
 * Request carrying only the app name string, null until set through setAppname or the field.
 */
package com.valleza.master.bean.request;

import com.valleza.master.base.BaseEntity;

public class AppUpdateRequest extends BaseEntity {

    public String appname;

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }
}
