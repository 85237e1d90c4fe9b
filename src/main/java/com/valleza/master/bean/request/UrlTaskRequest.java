/*
 * Carries a request naming an app, a long taskId and a user's UUID. The public fields and the
 * getter/setter pairs read and write the same values, so either path may fill the object, and an
 * unset taskId stays 0.
 */
package com.valleza.master.bean.request;

import com.valleza.master.base.BaseEntity;

public class UrlTaskRequest extends BaseEntity {

    public String appname;
    public long taskId;
    public String userUuid;

    public String getAppname() {
        return appname;
    }

    public long getTaskId() {
        return taskId;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

}
