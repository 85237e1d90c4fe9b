/*
 * Request naming a user uuid and an app name together with a list of TaskList entries, each
 * pairing a task id with a multiple. The accessors come before the fields, and the nested class
 * offers both a no-argument and a two-argument constructor.
 */
package com.valleza.master.bean.request;

import com.valleza.master.base.BaseEntity;

import java.util.List;

public class AppTaskRequest extends BaseEntity {

    public String getAppname() {
        return appname;
    }

    public List<TaskList> getTaskList() {
        return taskList;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    /**
     * Stores the list reference passed in, so later changes the caller makes to that list show up
     * in this request.
     */
    public void setTaskList(List<TaskList> taskList) {
        this.taskList = taskList;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String userUuid;
    public String appname;
    public List<TaskList> taskList;

    /**
     * Static nested, so entries are built without an enclosing request, e.g. new
     * AppTaskRequest.TaskList(3, 2) gives taskId 3 and multiple 2.
     */
    public static class TaskList {

        public int taskId;
        public int multiple;

        /**
         * Leaves both ints at 0 for filling through the setters.
         */
        public TaskList() {
        }

        public int getMultiple() {
            return multiple;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setMultiple(int multiple) {
            this.multiple = multiple;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public TaskList(int taskId, int multiple) {
            this.taskId = taskId;
            this.multiple = multiple;
        }
    }


}
