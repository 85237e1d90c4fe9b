package android.support.v7.app.ActionBarActivity.glideapi;

import android.graphics.Bitmap;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBarActivity.j1.f;
import android.support.v7.app.ActionBarActivity.s0.h;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Request options whose chained calls return {@link GlideRequestOptions}.
 */
public final class GlideRequestOptions extends f implements Cloneable {

  @Override
  public @NonNull GlideRequestOptions F() {
    // Unlike the other overrides, this returns this and ignores the superclass's return value.
    super.F();
    return this;
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions G() {
    // Each override from here on only calls the superclass and casts its result, so chained calls
    // keep this type. The casts hold only while the superclass returns a GlideRequestOptions.
    return (GlideRequestOptions) super.G();
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions H() {
    return (GlideRequestOptions) super.H();
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions I() {
    return (GlideRequestOptions) super.I();
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions c() {
    return (GlideRequestOptions) super.c();
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions d() {
    return (GlideRequestOptions) super.d();
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions e() {
    return (GlideRequestOptions) super.e();
  }

  @Override
  @CheckResult
  public GlideRequestOptions clone() {
    // The cast relies on super.clone() keeping this runtime class.
    return (GlideRequestOptions) super.clone();
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions b(boolean skip) {
    return (GlideRequestOptions) super.b(skip);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions b(@DrawableRes int resourceId) {
    return (GlideRequestOptions) super.b(resourceId);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions b() {
    return (GlideRequestOptions) super.b();
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions a(
      @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    // The annotation limits the multiplier to 0.0 to 1.0 for lint only; nothing here checks it at
    // run time.
    return (GlideRequestOptions) super.a(sizeMultiplier);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions a(
      @NonNull h strategy) {
    return (GlideRequestOptions) super.a(strategy);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions a(@NonNull Priority priority) {
    return (GlideRequestOptions) super.a(priority);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions a(boolean onlyRetrieveFromCache) {
    return (GlideRequestOptions) super.a(onlyRetrieveFromCache);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions a(int width, int height) {
    return (GlideRequestOptions) super.a(width, height);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions a(@NonNull android.support.v7.app.ActionBarActivity.p0.c key) {
    return (GlideRequestOptions) super.a(key);
  }

  @Override
  @CheckResult
  public @NonNull <Y> GlideRequestOptions a(@NonNull android.support.v7.app.ActionBarActivity.p0.d<Y> option,
      @NonNull Y value) {
    return (GlideRequestOptions) super.a(option, value);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions a(@NonNull Class<?> clazz) {
    return (GlideRequestOptions) super.a(clazz);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions a(@NonNull DecodeFormat format) {
    return (GlideRequestOptions) super.a(format);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions a(@NonNull DownsampleStrategy strategy) {
    return (GlideRequestOptions) super.a(strategy);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions a(
      @NonNull android.support.v7.app.ActionBarActivity.p0.h<Bitmap> transformation) {
    return (GlideRequestOptions) super.a(transformation);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions a(@NonNull android.support.v7.app.ActionBarActivity.j1.a<?> toApply) {
    // GlideRequests.a(f) passes foreign option objects through this overload.
    return (GlideRequestOptions) super.a(toApply);
  }

  @Override
  public @NonNull GlideRequestOptions a() {
    // Like F(), this has no @CheckResult, so lint accepts callers ignoring its result.
    return (GlideRequestOptions) super.a();
  }
}
