/*
 * Holds idiom task progress as a current count and a maximum, with a list of RewardListBean
 * entries that each give a count, id, reward amount and withDraw flag. Unlike the other setters,
 * setRewardList reorders its input before storing it, so the order seen through getRewardList
 * depends on going through that setter rather than assigning the public field.
 */
package com.valleza.master.bean.response;

import com.valleza.master.base.BaseEntity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IdiomTaskDetail extends BaseEntity {

  public int currentCount;

  public int getCurrentCount() {
    return currentCount;
  }

  public List<RewardListBean> rewardList;

  public List<RewardListBean> getRewardList() {
    return rewardList;
  }


  public int taskMaxCount;

  public int getTaskMaxCount() {
    return taskMaxCount;
  }


  public void setCurrentCount(int currentCount) {
    this.currentCount = currentCount;
  }

  public void setRewardList(List<RewardListBean> rewardList) {

    // Null or empty lists skip sorting and are stored as they are.
    if (rewardList != null && rewardList.size() > 0){
      // Sorts the caller's list in place into ascending count order, e.g. counts 5, 1, 3 become 1,
      // 3, 5; the caller sees the new order too, and an unmodifiable list makes Collections.sort
      // throw.
      Collections.sort(rewardList, new Comparator<RewardListBean>() {
        @Override
        public int compare(RewardListBean o1, RewardListBean o2) {
          // Pairs with a null element compare as equal instead of throwing.
          if (o1 != null && o2 != null){

            return o1.getCount() > o2.getCount() ? 1 : -1;
          }
          return 0;
        }
      });
    }

    this.rewardList = rewardList;
  }

  public void setTaskMaxCount(int taskMaxCount) {
    this.taskMaxCount = taskMaxCount;
  }

  /**
   * Static nested, so reward entries can be built without an IdiomTaskDetail instance.
   */
  public static class RewardListBean {

    public int count;

    public int getCount() {
      return count;
    }

    public int id;

    public int getId() {
      return id;
    }

    public int reward;

    public int getReward() {
      return reward;
    }

    public boolean withDraw;

    public boolean isWithDraw() {
      return withDraw;
    }

    public void setCount(int count) {
      this.count = count;
    }

    public void setId(int id) {
      this.id = id;
    }

    public void setReward(int reward) {
      this.reward = reward;
    }

    public void setWithDraw(boolean withDraw) {
      this.withDraw = withDraw;
    }
  }
}
