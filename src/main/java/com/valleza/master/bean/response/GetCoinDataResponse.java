/*
 * Holds coin totals and a history of coin changes as public fields, each with a getter and setter
 * that read or store the field directly. The history is a TreeMap from String keys to lists of
 * DateBean entries, so iterating it visits keys in ascending String order. Each DateBean carries a
 * creation time string, an int change and a reason string.
 */
package com.valleza.master.bean.response;

import com.valleza.master.base.BaseEntity;

import java.util.List;
import java.util.TreeMap;

public class GetCoinDataResponse extends BaseEntity {

public int accumulatedGoldcoinNumber;

public int getAccumulatedGoldcoinNumber() {
  return accumulatedGoldcoinNumber;
}

public int currentGoldcoinNumber;

public int getCurrentGoldcoinNumber() {
  return currentGoldcoinNumber;
}

public TreeMap<String,List<DateBean>> record;

public TreeMap<String,List<DateBean>> getRecord() {
  return record;
}

public int todayGoldcoinNumber;

public int getTodayGoldcoinNumber() {
  return todayGoldcoinNumber;
}

public void setAccumulatedGoldcoinNumber(int accumulatedGoldcoinNumber) {
  this.accumulatedGoldcoinNumber = accumulatedGoldcoinNumber;
}

public void setCurrentGoldcoinNumber(int currentGoldcoinNumber) {
  this.currentGoldcoinNumber = currentGoldcoinNumber;
}

/**
 * Stores the caller's map itself rather than a copy, so later edits to that map show through
 * getRecord; the field stays null until set.
 */
public void setRecord(TreeMap<String,List<DateBean>> record) {
  this.record = record;
}

public void setTodayGoldcoinNumber(int todayGoldcoinNumber) {
  this.todayGoldcoinNumber = todayGoldcoinNumber;
}

/**
 * Static nested class, so entries can be built without an enclosing response instance.
 */
public static class DateBean {

    public String createTime;

    public String getCreateTime() {
      return createTime;
    }

    public int goldcoinNumberChange;

    public int getGoldcoinNumberChange() {
      return goldcoinNumberChange;
    }

    public String reason;

    public String getReason() {
      return reason;
    }

    public void setCreateTime(String createTime) {
      this.createTime = createTime;
    }

    public void setGoldcoinNumberChange(int goldcoinNumberChange) {
      this.goldcoinNumberChange = goldcoinNumberChange;
    }

    public void setReason(String reason) {
      this.reason = reason;
    }
  }
}
