package android.support.v7.app.ActionBarActivity.w4;

import android.support.v7.app.ActionBarActivity.n4.b;

/**
 * The two groups of the deep clean, each a new group, loading, with its spinner.
 */
public class CacheCleanModel {
    public b getCacheHistory() {
        return CacheScanModel.group("大文件");
    }

    public b getCacheList() {
        return CacheScanModel.group("安装包");
    }
}
