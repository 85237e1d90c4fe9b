/*
 * Holds an int array of step plate values and a list of StepRewardInfo entries, each with a getter
 * and setter.
 */
package com.valleza.master.bean.response;

import com.valleza.master.base.BaseEntity;

import java.util.List;

public class StepStrategy extends BaseEntity {
  public int[] stepPlateKeyValues;
  public List<StepRewardInfo> stepRewardInfos;

  public int[] getStepPlateKeyValues() {
    return stepPlateKeyValues;
  }

  public List<StepRewardInfo> getStepRewardInfos() {
    return stepRewardInfos;
  }

  /**
   * Stores the array reference itself, so later writes to the caller's array show through
   * getStepPlateKeyValues.
   */
  public void setStepPlateKeyValues(int[] stepPlateKeyValues) {
    this.stepPlateKeyValues = stepPlateKeyValues;
  }

  public void setStepRewardInfos(
      List<StepRewardInfo> stepRewardInfos) {
    this.stepRewardInfos = stepRewardInfos;
  }
}
