/*
 * Request carrying only a user uuid, null until setUserUuid or the field assigns it.
 */
package com.valleza.master.bean.request;

import com.valleza.master.base.BaseEntity;

public class LoginUserRequest extends BaseEntity {

    public String userUuid;

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
