/*
 * Combines a CoinLayoutParams object and two int coin values with a list of TaskResponse groups,
 * each group holding its own list of Task items, so task data sits two levels deep.
 */
package com.valleza.master.bean.response;

import com.valleza.master.base.BaseEntity;

import java.util.List;

public class InstallAppTaskResponse extends BaseEntity {

public CoinLayoutParams coinLayoutParam;

public CoinLayoutParams getCoinLayoutParam() {
  return coinLayoutParam;
}

public int currentCoin;

public int getCurrentCoin() {
  return currentCoin;
}

public List<TaskResponse> detailParamList;

public List<TaskResponse> getDetailParamList() {
  return detailParamList;
}

public int obtainCoin;

public int getObtainCoin() {
  return obtainCoin;
}

public void setCoinLayoutParam(CoinLayoutParams coinLayoutParam) {
  this.coinLayoutParam = coinLayoutParam;
}

public void setCurrentCoin(int currentCoin) {
  this.currentCoin = currentCoin;
}

/**
 * Stores the list reference unchanged; no sorting or copying happens here, unlike
 * IdiomTaskDetail.setRewardList.
 */
public void setDetailParamList(List<TaskResponse> detailParamList) {
  this.detailParamList = detailParamList;
}

public void setObtainCoin(int obtainCoin) {
  this.obtainCoin = obtainCoin;
}
}
