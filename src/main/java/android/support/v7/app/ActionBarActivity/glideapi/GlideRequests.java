package android.support.v7.app.ActionBarActivity.glideapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Request manager whose request builders are {@link GlideRequest}s and whose
 * options are always {@link GlideRequestOptions}.
 */
public class GlideRequests extends RequestManager {

  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @NonNull
  @Override
  public @CheckResult <ResourceType> GlideRequest<ResourceType> as(
      @NonNull Class<ResourceType> resourceClass) {
    // Every builder requested by class comes out as a GlideRequest. The casts in asBitmap(), asDrawable() and
    // load() throw ClassCastException if super returns any other builder type.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @NonNull
  @Override
  public @CheckResult GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @NonNull
  @Override
  public @CheckResult GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @NonNull
  public @CheckResult GlideRequest<Drawable> load(@Nullable String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @Override
  protected void setRequestOptions(@NonNull RequestOptions options) {
    // Keeps what reaches super a GlideRequestOptions. Any other f is first applied onto a fresh
    // GlideRequestOptions, so the caller's object itself is not passed on.
    if(options instanceof GlideRequestOptions){
      super.setRequestOptions(options);
    } else {
      super.setRequestOptions(new GlideRequestOptions().apply(options));
    }
  }
}
