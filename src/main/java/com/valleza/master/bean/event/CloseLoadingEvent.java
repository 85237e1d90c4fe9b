/*
 * Event object wrapping one boolean, showLoading, given at construction and changeable later
 * through setShowLoading or the public field.
 */
package com.valleza.master.bean.event;

import com.valleza.master.base.BaseEntity;

public class CloseLoadingEvent extends BaseEntity {

    public boolean showLoading;

    public CloseLoadingEvent(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }
}
