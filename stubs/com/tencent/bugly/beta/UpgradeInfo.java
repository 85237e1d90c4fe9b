package com.tencent.bugly.beta;

/**
 * Stand-in for Bugly's upgrade information (see Beta): the fields the app reads, and where the new
 * package is.
 */
public class UpgradeInfo {
    /** 2 means a forced upgrade. */
    public int upgradeType;
    public String title;
    public String newFeature;
    public String apkUrl;
}
