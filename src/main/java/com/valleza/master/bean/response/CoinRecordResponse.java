/*
 * Holds a coin summary made of three int totals (accumulated, current and today) plus a list of
 * RecordBean entries, each with a time, an amount and a reason. The outer object only stores the
 * list reference it is given, so the list is null when never set.
 */
package com.valleza.master.bean.response;

import com.valleza.master.base.BaseEntity;

import java.util.List;

public class CoinRecordResponse extends BaseEntity {

    public int accumulatedGoldcoinNumber;
    public int currentGoldcoinNumber;
    public int todayGoldcoinNumber;
    /**
     * The setter stores and the getter returns the same reference without copying, so changes made
     * through the getter's result show up in this object.
     */
    public List<RecordBean> record;

    public int getAccumulatedGoldcoinNumber() {
        return accumulatedGoldcoinNumber;
    }

    public int getCurrentGoldcoinNumber() {
        return currentGoldcoinNumber;
    }

    public int getTodayGoldcoinNumber() {
        return todayGoldcoinNumber;
    }

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setAccumulatedGoldcoinNumber(int accumulatedGoldcoinNumber) {
        this.accumulatedGoldcoinNumber = accumulatedGoldcoinNumber;
    }

    public void setCurrentGoldcoinNumber(int currentGoldcoinNumber) {
        this.currentGoldcoinNumber = currentGoldcoinNumber;
    }

    public void setTodayGoldcoinNumber(int todayGoldcoinNumber) {
        this.todayGoldcoinNumber = todayGoldcoinNumber;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    /**
     * Static nested, so entries can exist without an outer instance; unlike the outer class, it
     * does not extend BaseEntity.
     */
    public static class RecordBean {

        /**
         * createTime is kept as raw text and never parsed here. goldcoinNumberChange is a signed
         * int, so it can hold negative amounts.
         */
        public String createTime;
        public int goldcoinNumberChange;
        public String reason;

        public String getCreateTime() {
            return createTime;
        }

        public int getGoldcoinNumberChange() {
            return goldcoinNumberChange;
        }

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
