/*
 * Holds one int array of step values; getter and setter share the same array reference without
 * copying.
 */
package com.valleza.master.bean.response;

import com.valleza.master.base.BaseEntity;

public class TargetStepStrategy extends BaseEntity {
  public int[] stepValues;

  public int[] getStepValues() {
    return stepValues;
  }

  public void setStepValues(int[] stepValues) {
    this.stepValues = stepValues;
  }
}
