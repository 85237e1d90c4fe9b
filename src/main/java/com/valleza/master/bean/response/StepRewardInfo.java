/*
 * Pairs a reward coin amount with a step number, both ints with plain accessors.
 */
package com.valleza.master.bean.response;

import com.valleza.master.base.BaseEntity;

public class StepRewardInfo extends BaseEntity{
  public int rewardCoin;
  public int stepNum;

  /**
   * As the only constructor, it removes the implicit no-argument one, so code creating instances
   * must supply both values.
   */
  public StepRewardInfo(int rewardCoin, int stepNum) {
    this.rewardCoin = rewardCoin;
    this.stepNum = stepNum;
  }

  public int getRewardCoin() {
    return rewardCoin;
  }

  public int getStepNum() {
    return stepNum;
  }

  public void setRewardCoin(int rewardCoin) {
    this.rewardCoin = rewardCoin;
  }

  public void setStepNum(int stepNum) {
    this.stepNum = stepNum;
  }
}
