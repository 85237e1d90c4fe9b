/*
 * Holds the last step number and whether the target step task is finished; the boolean uses the
 * is-prefix getter, and the fields default to 0 and false.
 */
package com.valleza.master.bean.response;

import com.valleza.master.base.BaseEntity;

public class StepInfoResponse extends BaseEntity {
  public int lastStepNum;
  public boolean finishedTargetStepTask;

  public int getLastStepNum() {
    return lastStepNum;
  }

  public boolean isFinishedTargetStepTask() {
    return finishedTargetStepTask;
  }

  public void setFinishedTargetStepTask(boolean finishedTargetStepTask) {
    this.finishedTargetStepTask = finishedTargetStepTask;
  }

  public void setLastStepNum(int lastStepNum) {
    this.lastStepNum = lastStepNum;
  }
}
