/*
 * A request type that takes BaseEntity's JSON toString and Serializable support.
 */
package com.valleza.master.base;

public class BaseRequest extends BaseEntity {
}
