/*
 * Marker class extending BaseEntity with no fields, so only its type carries meaning.
 */
package com.valleza.master.bean.event;

import com.valleza.master.base.BaseEntity;

public class AppRefreshEvent extends BaseEntity {

}
