/*
 * Bundles coin results with idiom task state: a CoinLayoutParams object, current and obtained coin
 * ints, a displayVideo flag and an embedded IdiomTaskDetail, each with a plain getter and setter.
 */
package com.valleza.master.bean.response;

import com.valleza.master.base.BaseEntity;

public class IdiomToCoinResponse extends BaseEntity {

  public CoinLayoutParams coinLayoutParam;

  public CoinLayoutParams getCoinLayoutParam() {
    return coinLayoutParam;
  }

  public int currentCoin;

  public int getCurrentCoin() {
    return currentCoin;
  }

  public IdiomTaskDetail idiomCfg;

  public IdiomTaskDetail getIdiomCfg() {
    return idiomCfg;
  }

  public int obtainCoin;

  public int getObtainCoin() {
    return obtainCoin;
  }

  public boolean displayVideo;

  public boolean isDisplayVideo() {
    return displayVideo;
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
   * Stores the detail as given; its reward list is sorted only if it was filled through
   * IdiomTaskDetail.setRewardList, not if its public field was assigned directly.
   */
  public void setIdiomCfg(IdiomTaskDetail idiomCfg) {
    this.idiomCfg = idiomCfg;
  }

  public void setObtainCoin(int obtainCoin) {
    this.obtainCoin = obtainCoin;
  }
}
