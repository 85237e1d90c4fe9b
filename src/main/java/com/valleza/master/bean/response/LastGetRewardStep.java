/*
 * Holds a CoinLayoutParams object and three ints, currentCoinNum, currentStepNum and obtainCoin,
 * each behind a plain getter and setter.
 */
package com.valleza.master.bean.response;

import com.valleza.master.base.BaseEntity;

public class LastGetRewardStep extends BaseEntity {

public CoinLayoutParams coinLayoutParam;

public CoinLayoutParams getCoinLayoutParam() {
  return coinLayoutParam;
}

public int currentCoinNum;

public int getCurrentCoinNum() {
  return currentCoinNum;
}

/**
 * Stored with no range check; ints default to 0, so an unset step count cannot be told apart from
 * a real zero.
 */
public int currentStepNum;

public int getCurrentStepNum() {
  return currentStepNum;
}

public int obtainCoin;

public int getObtainCoin() {
  return obtainCoin;
}

public void setCoinLayoutParam(CoinLayoutParams coinLayoutParam) {
  this.coinLayoutParam = coinLayoutParam;
}

public void setCurrentCoinNum(int currentCoinNum) {
  this.currentCoinNum = currentCoinNum;
}

public void setCurrentStepNum(int currentStepNum) {
  this.currentStepNum = currentStepNum;
}

public void setObtainCoin(int obtainCoin) {
  this.obtainCoin = obtainCoin;
}
}
