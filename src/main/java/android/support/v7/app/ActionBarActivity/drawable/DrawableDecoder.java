package android.support.v7.app.ActionBarActivity.drawable;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBarActivity.decode.Options;
import android.support.v7.app.ActionBarActivity.decode.ResourceDecoder;
import android.support.v7.app.ActionBarActivity.resource.Resource;

/**
 * A {@link android.support.v7.app.ActionBarActivity.decode.ResourceDecoder} for {@link android.graphics.drawable.Drawable}s.
 */
public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {
  public DrawableDecoder() {
  }

  @Override
  public boolean handles(@NonNull Drawable source, @NonNull Options options) {
    // Accepts every drawable whatever the options.
    return true;
  }

  @Nullable
  @Override
  public Resource<Drawable> decode(@NonNull Drawable source, int width, int height,
      @NonNull Options options) {
    // Width, height and options are ignored. The source is wrapped as is, and a null source gives
    // a null resource.
    return SimpleDrawableResource.wrap(source);
  }
}
