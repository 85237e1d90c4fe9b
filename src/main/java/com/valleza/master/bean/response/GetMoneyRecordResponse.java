/*
 * Wraps one list of GetMoneyRecordBean entries; the setter stores the given reference and the
 * getter returns it, null until set.
 */
package com.valleza.master.bean.response;

import java.util.List;

public class GetMoneyRecordResponse {

public List<GetMoneyRecordBean> recordBeanList;

public List<GetMoneyRecordBean> getRecordBeanList() {
  return recordBeanList;
}

public void setRecordBeanList(List<GetMoneyRecordBean> recordBeanList) {
  this.recordBeanList = recordBeanList;
}
}
