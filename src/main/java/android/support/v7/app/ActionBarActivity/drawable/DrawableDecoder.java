/*
 * Passes an already-decoded Drawable through Glide's ResourceDecoder contract: it accepts every
 * source and wraps it unchanged in a SimpleDrawableResource.
 */
package android.support.v7.app.ActionBarActivity.drawable;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link com.bumptech.glide.load.ResourceDecoder} for {@link android.graphics.drawable.Drawable}s.
 */
public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {
  public DrawableDecoder() {
  }

  @Override
  public boolean handles(@NonNull Drawable source, @NonNull Options options) {
    // Every Drawable is accepted, whatever the options hold.
    return true;
  }

  @Nullable
  @Override
  public Resource<Drawable> decode(@NonNull Drawable source, int width, int height,
      @NonNull Options options) {
    // Width, height and options are ignored, so no scaling happens here.
    return SimpleDrawableResource.wrap(source);
  }
}
