package android.support.v7.app.ActionBarActivity.glideapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBarActivity.g1.h;
import android.support.v7.app.ActionBarActivity.g1.l;
import android.support.v7.app.ActionBarActivity.j1.f;
import android.support.v7.app.ActionBarActivity.l0.e;
import android.support.v7.app.ActionBarActivity.l0.j;

/**
 * Request manager whose request builders are {@link GlideRequest}s and whose
 * options are always {@link GlideRequestOptions}.
 */
public class GlideRequests extends j {

  public GlideRequests(@NonNull e glide, @NonNull h requestTracker,
      @NonNull l lifecycle, @NonNull Context context) {
    super(glide, requestTracker, lifecycle, context);
  }

  @NonNull
  @Override
  public @CheckResult <ResourceType> GlideRequest<ResourceType> a(
      @NonNull Class<ResourceType> resourceClass) {
    // Every builder requested by class comes out as a GlideRequest. The casts in c(), d() and
    // load() throw ClassCastException if super returns any other builder type.
    return new GlideRequest<>(a, this, resourceClass, b);
  }

  @NonNull
  @Override
  public @CheckResult GlideRequest<Bitmap> c() {
    return (GlideRequest<Bitmap>) super.c();
  }

  @NonNull
  @Override
  public @CheckResult GlideRequest<Drawable> d() {
    return (GlideRequest<Drawable>) super.d();
  }

  @NonNull
  public @CheckResult GlideRequest<Drawable> load(@Nullable String string) {
    return (GlideRequest<Drawable>) super.a(string);
  }

  @Override
  public void a(@NonNull f options) {
    // Keeps what reaches super a GlideRequestOptions. Any other f is first applied onto a fresh
    // GlideRequestOptions, so the caller's object itself is not passed on.
    if(options instanceof GlideRequestOptions){
      super.a(options);
    } else {
      super.a(new GlideRequestOptions().a(options));
    }
  }
}
