/*
 * Gathers one snapshot of step and bubble state: current and given step counts, the id of the
 * current bubble, two coin amounts, a CoinLayoutParams block and a list of BubbleInfoBean entries.
 * The nested object and the list are stored by reference and default to null, while the ints
 * default to 0.
 */
package com.valleza.master.bean.response;

import com.valleza.master.base.BaseEntity;

import java.util.List;

public class GetBubbleResponse extends BaseEntity {

    public int currentStepNum;
    public int giveStepNum;
    /**
     * Holds a bubble id as a plain int; nothing here checks that it matches the bubbleId of any
     * entry in bubbleInfos.
     */
    public int currentBubbleId;
    public CoinLayoutParams coinLayoutParam;
    public int obtainCoin;
    public int currentCoinNum;
    public List<BubbleInfoBean> bubbleInfos;

    public int getCurrentStepNum() {
        return currentStepNum;
    }

    public int getGiveStepNum() {
        return giveStepNum;
    }

    public int getCurrentBubbleId() {
        return currentBubbleId;
    }

    public CoinLayoutParams getCoinLayoutParam() {
        return coinLayoutParam;
    }

    public int getObtainCoin() {
        return obtainCoin;
    }

    public int getCurrentCoinNum() {
        return currentCoinNum;
    }

    public List<BubbleInfoBean> getBubbleInfos() {
        return bubbleInfos;
    }

    public void setCurrentStepNum(int currentStepNum) {
        this.currentStepNum = currentStepNum;
    }

    public void setGiveStepNum(int giveStepNum) {
        this.giveStepNum = giveStepNum;
    }

    public void setCurrentBubbleId(int currentBubbleId) {
        this.currentBubbleId = currentBubbleId;
    }

    public void setCoinLayoutParam(CoinLayoutParams coinLayoutParam) {
        this.coinLayoutParam = coinLayoutParam;
    }

    public void setObtainCoin(int obtainCoin) {
        this.obtainCoin = obtainCoin;
    }

    public void setCurrentCoinNum(int currentCoinNum) {
        this.currentCoinNum = currentCoinNum;
    }

    public void setBubbleInfos(List<BubbleInfoBean> bubbleInfos) {
        this.bubbleInfos = bubbleInfos;
    }
}
