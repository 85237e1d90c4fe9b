/*
 * Holds one int, rewardCoinCount, with a plain getter and setter; it reads as 0 until set.
 */
package com.valleza.master.bean.response;

import com.valleza.master.base.BaseEntity;

public class NewUserRewardStrategy extends BaseEntity {

public int rewardCoinCount;

public int getRewardCoinCount() {
  return rewardCoinCount;
}

public void setRewardCoinCount(int rewardCoinCount) {
  this.rewardCoinCount = rewardCoinCount;
}
}
