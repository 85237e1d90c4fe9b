/*
 * Carries a CoinLayoutParams object, three int coin amounts (currentCoin, obtainCoin, rewardCoin),
 * a multiple, task progress counts and two video booleans, each as a public field with a getter
 * and setter. The class computes none of these from the others; for example rewardCoin is not
 * derived from obtainCoin and multiple here, so any such relation must already hold in the values
 * that are set.
 */
package com.valleza.master.bean.response;

import com.valleza.master.base.BaseEntity;

public class IdiomGetResponse extends BaseEntity {

  public CoinLayoutParams coinLayoutParam;

  public CoinLayoutParams getCoinLayoutParam() {
    return coinLayoutParam;
  }

  public int currentCoin;

  public int getCurrentCoin() {
    return currentCoin;
  }

  public int multiple;

  public int getMultiple() {
    return multiple;
  }

  public int obtainCoin;

  public int getObtainCoin() {
    return obtainCoin;
  }

  public int rewardCoin;

  public int getRewardCoin() {
    return rewardCoin;
  }

  /**
   * Task current count
   */
  public int taskCurrentCount;

  /**
   * No check keeps taskCurrentCount within taskMaxCount; both are stored as given.
   */
  public int getTaskCurrentCount() {
    return taskCurrentCount;
  }

  /**
   * Task max count
   */
  public int taskMaxCount;

  public int getTaskMaxCount() {
    return taskMaxCount;
  }

  /**
   * Boolean fields default to false, so an unset displayVideo or watchVideo reads as false.
   */
  public boolean displayVideo;

  public boolean isDisplayVideo() {
    return displayVideo;
  }


  /**
   * Read through isWatchVideo and written through setWatchVideo, following the is-prefix getter
   * pattern for booleans.
   */
  public boolean watchVideo;

  /**
   * Watched video
   */
  public boolean isWatchVideo() {
    return watchVideo;
  }

  public void setCoinLayoutParam(CoinLayoutParams coinLayoutParam) {
    this.coinLayoutParam = coinLayoutParam;
  }

  public void setCurrentCoin(int currentCoin) {
    this.currentCoin = currentCoin;
  }

  public void setDisplayVideo(boolean displayVideo) {
    this.displayVideo = displayVideo;
  }

  /**
   * Stored as given; zero or negative values are not rejected.
   */
  public void setMultiple(int multiple) {
    this.multiple = multiple;
  }

  public void setObtainCoin(int obtainCoin) {
    this.obtainCoin = obtainCoin;
  }

  public void setRewardCoin(int rewardCoin) {
    this.rewardCoin = rewardCoin;
  }

  public void setTaskCurrentCount(int taskCurrentCount) {
    this.taskCurrentCount = taskCurrentCount;
  }

  public void setTaskMaxCount(int taskMaxCount) {
    this.taskMaxCount = taskMaxCount;
  }

  public void setWatchVideo(boolean watchVideo) {
    this.watchVideo = watchVideo;
  }
}
