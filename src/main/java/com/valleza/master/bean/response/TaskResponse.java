/*
 * Groups Task items under a type id and a type name; InstallAppTaskResponse holds a list of these
 * groups.
 */
package com.valleza.master.bean.response;

import com.valleza.master.base.BaseEntity;

import java.util.List;

public class TaskResponse extends BaseEntity {

public List<Task> taskItemList;

public List<Task> getTaskItemList() {
  return taskItemList;
}

public int taskTypeId;

public int getTaskTypeId() {
  return taskTypeId;
}

public String taskTypeName;

public String getTaskTypeName() {
  return taskTypeName;
}

/**
 * Stores the list as given; unlike IdiomTaskDetail.setRewardList it does not sort, so taskOrder
 * has no effect here.
 */
public void setTaskItemList(List<Task> taskItemList) {
  this.taskItemList = taskItemList;
}

public void setTaskTypeId(int taskTypeId) {
  this.taskTypeId = taskTypeId;
}

public void setTaskTypeName(String taskTypeName) {
  this.taskTypeName = taskTypeName;
}
}
