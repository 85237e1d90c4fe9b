/*
 * Holds two int coin counts returned together, currentCoin and obtainCoin. Both default to 0 if
 * never set, and the accessors touch only the public fields.
 */
package com.valleza.master.bean.response;

import com.valleza.master.base.BaseEntity;

public class AppTaskResponse extends BaseEntity {

    public int currentCoin;
    public int obtainCoin;

    public int getCurrentCoin() {
        return currentCoin;
    }

    public int getObtainCoin() {
        return obtainCoin;
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
    }

    public void setObtainCoin(int obtainCoin) {
        this.obtainCoin = obtainCoin;
    }
}
