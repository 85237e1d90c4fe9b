/*
 * Wraps one list of GetListBean records; the getter and setter pass the list reference through
 * unchanged.
 */
package com.valleza.master.bean.response;

import java.util.List;

public class GetListResponse {

public List<GetListBean> recordBeanList;

public List<GetListBean> getRecordBeanList() {
  return recordBeanList;
}

public void setRecordBeanList(List<GetListBean> recordBeanList) {
  this.recordBeanList = recordBeanList;
}
}
