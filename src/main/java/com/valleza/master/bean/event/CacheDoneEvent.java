/*
 * Event object wrapping one boolean, done, set at construction and exposed through the public
 * field and isDone/setDone.
 */
package com.valleza.master.bean.event;

import com.valleza.master.base.BaseEntity;

public class CacheDoneEvent extends BaseEntity {
    public boolean done;

    public CacheDoneEvent(boolean done) {
        this.done = done;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
