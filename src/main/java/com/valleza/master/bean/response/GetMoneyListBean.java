/*
 * Pairs a list of GetListBean records with an int field havaApplyWithDraw, each exposed as a
 * public field plus a plain getter and setter.
 */
package com.valleza.master.bean.response;

import com.valleza.master.base.BaseEntity;

import java.util.List;

public class GetMoneyListBean extends BaseEntity {

  public List<GetListBean> withdrawLists;

  public List<GetListBean> getWithdrawLists() {
    return withdrawLists;
  }

  /**
   * Plain int that reads as 0 until set; no values are checked or given meaning here.
   */
  public int havaApplyWithDraw;

  public int getHavaApplyWithDraw() {
    return havaApplyWithDraw;
  }

  public void setHavaApplyWithDraw(int havaApplyWithDraw) {
    this.havaApplyWithDraw = havaApplyWithDraw;
  }

  public void setWithdrawLists(List<GetListBean> withdrawLists) {
    this.withdrawLists = withdrawLists;
  }
}
