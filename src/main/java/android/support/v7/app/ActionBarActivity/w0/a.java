/*
 * The constructor takes a Glide memory cache, bitmap pool and decode format, and creates a Handler
 * on the main looper.
 */
package android.support.v7.app.ActionBarActivity.w0;

import android.os.Handler;
import android.os.Looper;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemoryCache;

import com.bumptech.glide.load.DecodeFormat;

public final class a {

    public a(MemoryCache imageTarget, BitmapPool bm, DecodeFormat decodeFormat) {
        new Handler(Looper.getMainLooper());
    }

}
