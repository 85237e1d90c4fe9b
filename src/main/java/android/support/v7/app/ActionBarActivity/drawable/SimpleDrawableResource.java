/*
 * Concrete DrawableResource for plain Drawables. It reports the runtime class and an estimated
 * byte size, and its recycle releases nothing.
 */
package android.support.v7.app.ActionBarActivity.drawable;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;

public final class SimpleDrawableResource extends DrawableResource<Drawable> {

  public SimpleDrawableResource(Drawable drawable) {
    super(drawable);
  }

  @Nullable
  public static Resource<Drawable> wrap(@Nullable Drawable drawable) {
    // Null input yields null instead of a resource, which matches the nullable decode result.
    return drawable != null ? new SimpleDrawableResource(drawable) : null;
  }

  @NonNull
  @Override
  public Class<Drawable> getResourceClass() {
    return (Class<Drawable>) drawable.getClass();
  }

  @Override
  public int getSize() {
    // Counts 4 bytes per pixel, so 100x50 gives 20000; a zero or negative product, such as one
    // with a -1 intrinsic width, is clamped up to 1.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }

  @Override
  public void recycle() {
    // no-op
  }
}
