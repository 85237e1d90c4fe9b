/*
 * Holds a response status as a code, a message and a failure flag. The boolean constructor sets
 * only the flag.
 */
package com.base.base;

import java.io.Serializable;

public class BaseModel implements Serializable {

  public int code;
  public String message;
  public boolean failure;

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  public boolean isFailure() {
    return failure;
  }

  public BaseModel(boolean failure) {
    this.failure = failure;
  }

  public BaseModel() {

  }

}
