package com.valleza.master.bean.response;

import com.valleza.master.base.BaseEntity;

/**
 * One entry of GetMoneyRecordResponse; no field is read in this app.
 */
public class GetMoneyRecordBean extends BaseEntity {
}
