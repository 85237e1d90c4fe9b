package com.zentetec.common.imageloader;

import android.content.Context;
import android.os.Build;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.DecodeFormat;

public final class GlideAPPModule extends AppGlideModule {

    public static RequestOptions createRequestOptions() {

        // Decoding prefers ARGB_8888, which is full 32-bit color with alpha, over lower-memory
        // formats.
        RequestOptions requestOptions = (RequestOptions) new RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .disallowHardwareConfig()
                .circleCrop();
        // The extra centerInside() option is applied only on API 26 (O) and above. Older releases keep the
        // base options.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestOptions = requestOptions.centerInside();
        }
        return requestOptions;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDefaultRequestOptions(createRequestOptions());
    }


}
