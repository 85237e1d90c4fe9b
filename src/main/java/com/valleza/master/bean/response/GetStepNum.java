/*
 * Holds two int step counts, giveStepNum and uploadStepNum, with plain accessors; both default to
 * 0, and unlike most siblings it does not extend BaseEntity.
 */
package com.valleza.master.bean.response;

public class GetStepNum {

public int giveStepNum;

public int getGiveStepNum() {
  return giveStepNum;
}

public int uploadStepNum;

public int getUploadStepNum() {
  return uploadStepNum;
}

public void setGiveStepNum(int giveStepNum) {
  this.giveStepNum = giveStepNum;
}

public void setUploadStepNum(int uploadStepNum) {
  this.uploadStepNum = uploadStepNum;
}
}
