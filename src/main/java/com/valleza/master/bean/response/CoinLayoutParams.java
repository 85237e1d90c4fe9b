/*
 * Groups three values: a flag for showing an incentive video, an int multiple and an int
 * activeCoin. Each accessor only reads or writes its public field, and unset values default to
 * false and 0.
 */
package com.valleza.master.bean.response;

import com.valleza.master.base.BaseEntity;

public class CoinLayoutParams extends BaseEntity {

    public boolean displayIncentiveVideo;
    public int multiple;
    public int activeCoin;

    public boolean isDisplayIncentiveVideo() {
        return displayIncentiveVideo;
    }

    public int getMultiple() {
        return multiple;
    }

    public int getActiveCoin() {
        return activeCoin;
    }

    public void setDisplayIncentiveVideo(boolean displayIncentiveVideo) {
        this.displayIncentiveVideo = displayIncentiveVideo;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public void setActiveCoin(int activeCoin) {
        this.activeCoin = activeCoin;
    }
}
