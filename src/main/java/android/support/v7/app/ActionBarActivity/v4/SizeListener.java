/*
 * BaseCallback that receives size figures as doubles: progress, a total, a per-path item size and
 * a general amount.
 */
package android.support.v7.app.ActionBarActivity.v4;

import android.support.v7.app.ActionBarActivity.m4.BaseCallback;

public interface SizeListener extends BaseCallback {
    void onProgressChanged(double progress);
    void onTotalChanged(double total);
    void onItemSizeChanged(String path,double size);
    void onSizeChanged(double amount);
}
