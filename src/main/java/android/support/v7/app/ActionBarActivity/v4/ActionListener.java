/*
 * Lets a caller ask its implementer to start a junk scan or an image scan.
 */
package android.support.v7.app.ActionBarActivity.v4;

/**
 * 操作类型回调接口
 */
public interface ActionListener {
    void scanJunk();

    void scanImages();
}
