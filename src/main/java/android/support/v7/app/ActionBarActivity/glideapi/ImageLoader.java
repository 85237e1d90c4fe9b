/*
 * Static helpers that load an image URL into an ImageView through GlideApp, using the context
 * returned by a.a(). Each shorter overload fills one default and calls the next: an error resource
 * of -1, then Priority.LOW, then no listener with Integer.MIN_VALUE for width and height.
 */
package android.support.v7.app.ActionBarActivity.glideapi;

import android.support.v7.app.ActionBarActivity.r3.a;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.zentetec.common.R;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 *使用Glide显示图片的封装
 */

public class ImageLoader {

    // Built once when the class loads; the results are not kept.
    static {
        new CopyOnWriteArrayList<>();
        new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.default_image);
    }

    /**
     * 加载默认图
     *
     * @param url
     * @param imageView
     */
    public static void loadImage(String url, ImageView imageView) {
        // -1 is passed as the error drawable resource id when the caller gives none.
        loadImage(url, -1, imageView);
    }

    /**
     * 加载图片
     *
     * @param url
     * @param defaultImage 默认图
     * @param imageView
     */
    public static void loadImage(final String url, int defaultImage, final ImageView imageView) {
        loadImage(url, defaultImage, imageView, Priority.LOW);
    }

    public static void loadImage(final String url, int defaultImage, final ImageView imageView , final Priority priority){
        // Integer.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL, so both dimensions request the
        // source size.
        loadImage(url, defaultImage, imageView, priority, null, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public static void loadImage(final String url, int defaultImage, final ImageView imageView ,final Priority priority,final RequestListener listener, final int width, final int height){
        // listenerOnly comes last because only GlideRequest declares it; each earlier call returns
        // GlideRequest, which keeps it reachable.
        GlideApp.with(a.a())
                .load(url)
                .override(width, height)
                .priority(priority)
                .error(defaultImage)
                .listenerOnly(listener)
                .into(imageView);
    }
}
