package com.tencent.bugly.beta.download;

/**
 * Stand-in for Bugly's download task (see com.tencent.bugly.beta.Beta): its state and how much of
 * the package has been saved.
 */
public class DownloadTask {
    /** 2: downloading; 1: done; 5: failed. */
    public volatile int status;
    public volatile long savedLength;
    public volatile long totalLength;

    public int getStatus() {
        return status;
    }

    public long getSavedLength() {
        return savedLength;
    }

    public long getTotalLength() {
        return totalLength;
    }
}
