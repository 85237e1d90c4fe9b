package com.valleza.master.bean.response;

import com.valleza.master.base.BaseEntity;

/**
 * One withdrawal entry of GetListResponse and GetMoneyListBean; no field is read in this app.
 */
public class GetListBean extends BaseEntity {
}
