package com.valleza.master.bean.response;

import com.valleza.master.base.BaseEntity;

/**
 * The signed-in user's data, kept in the settings store as JSON; no field is read in this app.
 */
public class UserInfo extends BaseEntity {
}
