package android.support.v7.app.ActionBarActivity.w4;

import android.support.v7.app.ActionBarActivity.n4.VideoFileInfo;

/**
 * The root node of the short-video clean tree, new on each call.
 */
public class ShortVideoModel {
    public VideoFileInfo getFileList() {
        VideoFileInfo root = new VideoFileInfo("抖音快手垃圾", 0);
        root.type = 10003;
        root.loading = true;
        return root;
    }
}
