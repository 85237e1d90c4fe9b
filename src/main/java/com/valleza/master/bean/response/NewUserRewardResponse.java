/*
 * Holds a CoinLayoutParams object plus currentCoinNum and obtainCoin ints, the same shape as
 * GetStepRewardResponse, each with a direct getter and setter.
 */
package com.valleza.master.bean.response;

import com.valleza.master.base.BaseEntity;

public class NewUserRewardResponse extends BaseEntity {

/**
 * Object field defaults to null, unlike the int fields, which default to 0.
 */
public CoinLayoutParams coinLayoutParam;

public CoinLayoutParams getCoinLayoutParam() {
  return coinLayoutParam;
}

public int currentCoinNum;

public int getCurrentCoinNum() {
  return currentCoinNum;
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

public void setObtainCoin(int obtainCoin) {
  this.obtainCoin = obtainCoin;
}
}
