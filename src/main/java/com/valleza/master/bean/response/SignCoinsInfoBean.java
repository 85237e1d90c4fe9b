/*
 * Holds a coin amount, a day count and a rewardDouble flag as public fields; accessors read and
 * write them directly, and unset values read as 0 or false.
 */
package com.valleza.master.bean.response;

import com.valleza.master.base.BaseEntity;

public class SignCoinsInfoBean extends BaseEntity {
  public int coin;
  public int days;
  public boolean rewardDouble;

  public int getCoin() {
    return coin;
  }

  public int getDays() {
    return days;
  }

  public boolean isRewardDouble() {
    return rewardDouble;
  }

  public void setCoin(int coin) {
    this.coin = coin;
  }

  public void setDays(int days) {
    this.days = days;
  }

  public void setRewardDouble(boolean rewardDouble) {
    this.rewardDouble = rewardDouble;
  }
}
