/*
 * Payload nested in AppOpenStatisticRequest: MAC, Android id, an is_new int and IMEI, with no
 * accessors.
 */
package com.valleza.master.bean.request;

import com.valleza.master.base.BaseEntity;

public class AppOpenStatisticData extends BaseEntity {

    public String mac;


    public String androidid;

    public int is_new;


    public String imei;
}
