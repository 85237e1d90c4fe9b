/*
 * Base Glide resource around a non-null Drawable. initialize calls prepareToDraw on the backing
 * bitmap ahead of drawing. get returns a new instance built from the drawable's ConstantState when
 * one exists, so callers receive separate Drawable objects that share the original's constant
 * state.
 */
package android.support.v7.app.ActionBarActivity.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
  public final T drawable;

  public DrawableResource(T drawable) {
    // Null is rejected at construction, so initialize, get and subclasses can use drawable without
    // null checks.
    Preconditions.checkNotNull(drawable);
    this.drawable = drawable;
  }

  @Override
  public void initialize() {
    // Only a BitmapDrawable, or the first frame of a GifDrawable, gets prepareToDraw; any other
    // Drawable type is left as it is.
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof GifDrawable) {
      ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
    }
  }

  /**
   * Returns a new {@link android.graphics.drawable.Drawable} from {@link android.graphics.drawable.Drawable#getConstantState()} if available or the {@link android.graphics.drawable.Drawable} itself otherwise.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public final T get() {
    Drawable.ConstantState constantState = drawable.getConstantState();
    return (T) (constantState == null ? drawable : constantState.newDrawable());
  }

}
