/*
 * Wraps an int event type with an AppOpenStatisticData payload; they default to 0 and null.
 */
package com.valleza.master.bean.request;

import com.valleza.master.base.BaseEntity;

public class AppOpenStatisticRequest extends BaseEntity {

    /**
     * 用户事件类型
     */
    public int etype;


    public AppOpenStatisticData data;

}
