package android.support.v7.app.ActionBarActivity.w0;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.ActionBarActivity.t0.e;
import android.support.v7.app.ActionBarActivity.u0.h;

import com.bumptech.glide.load.DecodeFormat;

public final class a {

    public a(h imageTarget, e bm, DecodeFormat decodeFormat) {
        new Handler(Looper.getMainLooper());
    }

}
