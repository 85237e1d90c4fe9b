/*
 * BaseCallback that reports a path's size change, plus lists of AppFileItem entries once they are
 * scanned and once they are loaded.
 */
package android.support.v7.app.ActionBarActivity.v4;

import com.lorvono.util.AppFileItem;

import android.support.v7.app.ActionBarActivity.m4.BaseCallback;

import java.util.List;

public interface FileListener extends BaseCallback{
    void onFileSizeChanged(String path,double size);
    void onFilesScanned(List<AppFileItem> files);
    void onFilesLoaded(List<AppFileItem> files);
}
