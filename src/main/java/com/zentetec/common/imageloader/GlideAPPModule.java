package com.zentetec.common.imageloader;

import android.content.Context;
import android.os.Build;
import android.support.v7.app.ActionBarActivity.h1.a;
import android.support.v7.app.ActionBarActivity.j1.f;
import android.support.v7.app.ActionBarActivity.s0.h;

import com.bumptech.glide.load.DecodeFormat;

public final class GlideAPPModule extends a {

    public static f createRequestOptions() {

        // Decoding prefers ARGB_8888, which is full 32-bit color with alpha, over lower-memory
        // formats.
        f requestOptions = (f) new f()
                .a(DecodeFormat.PREFER_ARGB_8888)
                .a(h.a)
                .b()
                .e()
                .d();
        // The extra c() option is applied only on API 26 (O) and above. Older releases keep the
        // base options.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestOptions = requestOptions.c();
        }
        return requestOptions;
    }

    @Override
    public void a(Context context, android.support.v7.app.ActionBarActivity.l0.f builder) {
        builder.a(createRequestOptions());
    }


}
