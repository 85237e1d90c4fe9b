package android.support.v7.app.ActionBarActivity.w4;

import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.app.ActionBarActivity.n4.b;

import com.valleza.master.widget.circularprogress.CircularProgressDrawable;

/**
 * The six junk groups of the junk clean; every getter makes a new group, loading, with its
 * spinner.
 */
public class CacheScanModel {
    public static CacheScanModel instance;

    public static CacheScanModel getInstance() {
        if (instance == null) {
            instance = new CacheScanModel();
        }
        return instance;
    }

    static b group(String title) {
        b group = new b(title, 0);
        group.m = true;
        group.l = new CircularProgressDrawable(Color.parseColor("#FF0D86FF"),
                2f * Resources.getSystem().getDisplayMetrics().density);
        return group;
    }

    public b getCacheDetails() {
        return group("广告垃圾");
    }

    public b getCacheHistory() {
        return group("无用安装包");
    }

    public b getCacheList() {
        return group("大文件");
    }

    public b getCacheSizes() {
        return group("缓存垃圾");
    }

    public b getCacheSummary() {
        return group("内存垃圾");
    }

    public b getCacheTypes() {
        return group("卸载残留");
    }
}
