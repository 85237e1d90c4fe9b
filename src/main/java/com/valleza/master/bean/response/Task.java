/*
 * Describes one task through public fields: an id and order, current and maximum counts, a coin
 * amount, an int action, two long timing values, display strings and URLs, and local button and
 * icon names with a localResourceFirst flag. Every field has a getter and setter that read or
 * write it directly with no validation. The class itself chooses nothing from these values; each
 * is only stored and returned.
 */
package com.valleza.master.bean.response;

import com.valleza.master.base.BaseEntity;

public class Task extends BaseEntity {

/**
 * No check keeps currentCount within taskMaxCount; both are stored as given.
 */
public int currentCount;

public int getCurrentCount() {
  return currentCount;
}

public String localBtName;

public String getLocalBtName() {
  return localBtName;
}

public String localIconName;

public String getLocalIconName() {
  return localIconName;
}

/**
 * Defaults to false when never set; nothing here compares the local names against the URL fields.
 */
public boolean localResourceFirst;

public boolean isLocalResourceFirst() {
  return localResourceFirst;
}

/**
 * Plain int with no constants defined here for its values.
 */
public int taskAction;

public int getTaskAction() {
  return taskAction;
}

public String taskBtDesc;

public String getTaskBtDesc() {
  return taskBtDesc;
}

/**
 * URL strings are kept as raw Strings and are not parsed or checked.
 */
public String taskBtUrl;

public String getTaskBtUrl() {
  return taskBtUrl;
}

public int taskCoin;

public int getTaskCoin() {
  return taskCoin;
}

/**
 * Declared long, as is taskPeriod, so values beyond the int range fit; the unit is not fixed by
 * this class.
 */
public long taskDelayIssuance;

public long getTaskDelayIssuance() {
  return taskDelayIssuance;
}

public String taskDesc;

public String getTaskDesc() {
  return taskDesc;
}

public String taskIconUrl;

public String getTaskIconUrl() {
  return taskIconUrl;
}

public int taskId;

public int getTaskId() {
  return taskId;
}

public int taskMaxCount;

public int getTaskMaxCount() {
  return taskMaxCount;
}

public String taskName;

public String getTaskName() {
  return taskName;
}

/**
 * Only stored; nothing here sorts tasks by it, unlike IdiomTaskDetail, which sorts its rewards.
 */
public int taskOrder;

public int getTaskOrder() {
  return taskOrder;
}

public long taskPeriod;

public long getTaskPeriod() {
  return taskPeriod;
}

/**
 * Same name as TaskResponse.taskTypeName, but the two are separate fields and nothing copies one
 * into the other.
 */
public String taskTypeName;

public String getTaskTypeName() {
  return taskTypeName;
}

public String taskUrl;

public String getTaskUrl() {
  return taskUrl;
}

public void setCurrentCount(int currentCount) {
  this.currentCount = currentCount;
}

public void setLocalBtName(String localBtName) {
  this.localBtName = localBtName;
}

public void setLocalIconName(String localIconName) {
  this.localIconName = localIconName;
}

public void setLocalResourceFirst(boolean localResourceFirst) {
  this.localResourceFirst = localResourceFirst;
}

public void setTaskAction(int taskAction) {
  this.taskAction = taskAction;
}

public void setTaskBtDesc(String taskBtDesc) {
  this.taskBtDesc = taskBtDesc;
}

public void setTaskBtUrl(String taskBtUrl) {
  this.taskBtUrl = taskBtUrl;
}

public void setTaskCoin(int taskCoin) {
  this.taskCoin = taskCoin;
}

public void setTaskDelayIssuance(long taskDelayIssuance) {
  this.taskDelayIssuance = taskDelayIssuance;
}

public void setTaskDesc(String taskDesc) {
  this.taskDesc = taskDesc;
}

public void setTaskIconUrl(String taskIconUrl) {
  this.taskIconUrl = taskIconUrl;
}

public void setTaskId(int taskId) {
  this.taskId = taskId;
}

public void setTaskMaxCount(int taskMaxCount) {
  this.taskMaxCount = taskMaxCount;
}

public void setTaskName(String taskName) {
  this.taskName = taskName;
}

public void setTaskOrder(int taskOrder) {
  this.taskOrder = taskOrder;
}

public void setTaskPeriod(long taskPeriod) {
  this.taskPeriod = taskPeriod;
}

public void setTaskTypeName(String taskTypeName) {
  this.taskTypeName = taskTypeName;
}

public void setTaskUrl(String taskUrl) {
  this.taskUrl = taskUrl;
}
}
