/*
 * Event object carrying a single package-name string, given at construction and readable through
 * the public field or getPakcName.
 */
package com.valleza.master.bean.event;

import com.valleza.master.base.BaseEntity;

public class AfterUninstallEvent extends BaseEntity {


    public String packageName;

    public AfterUninstallEvent(String packageName) {
        this.packageName = packageName;

    }

    public String getPakcName() {
        return packageName;
    }

    public void setPakcName(String pkcName) {
        this.packageName = pkcName;

    }
}
