/*
 * Narrows each chained call of Glide's RequestOptions so it returns GlideRequestOptions, mostly by
 * casting what the superclass returns. lock() instead returns this after calling super.
 * GlideRequests.setRequestOptions keeps options of this type as they are and copies any other
 * RequestOptions into a new instance, so the options a GlideRequests holds keep this class. Each
 * cast throws ClassCastException if the superclass returns an object of another class.
 */
package android.support.v7.app.ActionBarActivity.glideapi;

import android.graphics.Bitmap;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Request options whose chained calls return {@link GlideRequestOptions}.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {

  /**
   * The result of super.lock() is ignored and this is returned, so the caller gets back the very
   * object it called lock on.
   */
  @Override
  public @NonNull GlideRequestOptions lock() {
    super.lock();
    return this;
  }

  /**
   * The optional crop and inside variants are overridden here alongside centerCrop(),
   * centerInside() and circleCrop() further down; GlideRequest overrides only the optional ones.
   */
  @Override
  @CheckResult
  public @NonNull GlideRequestOptions optionalCenterCrop() {
    return (GlideRequestOptions) super.optionalCenterCrop();
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions optionalCenterInside() {
    return (GlideRequestOptions) super.optionalCenterInside();
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions optionalCircleCrop() {
    return (GlideRequestOptions) super.optionalCircleCrop();
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions centerInside() {
    return (GlideRequestOptions) super.centerInside();
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions circleCrop() {
    return (GlideRequestOptions) super.circleCrop();
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions disallowHardwareConfig() {
    return (GlideRequestOptions) super.disallowHardwareConfig();
  }

  /**
   * The cast holds only if super.clone() yields an object whose runtime class is
   * GlideRequestOptions.
   */
  @Override
  @CheckResult
  public GlideRequestOptions clone() {
    return (GlideRequestOptions) super.clone();
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions skipMemoryCache(boolean skip) {
    return (GlideRequestOptions) super.skipMemoryCache(skip);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions error(@DrawableRes int resourceId) {
    return (GlideRequestOptions) super.error(resourceId);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions centerCrop() {
    return (GlideRequestOptions) super.centerCrop();
  }

  /**
   * The range annotation is checked by lint only; the value is forwarded to the superclass
   * untouched.
   */
  @Override
  @CheckResult
  public @NonNull GlideRequestOptions sizeMultiplier(
      @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions diskCacheStrategy(
      @NonNull DiskCacheStrategy strategy) {
    return (GlideRequestOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions priority(@NonNull Priority priority) {
    return (GlideRequestOptions) super.priority(priority);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
    return (GlideRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  /**
   * Both sizes go straight to the superclass; this override adds no checks of its own.
   */
  @Override
  @CheckResult
  public @NonNull GlideRequestOptions override(int width, int height) {
    return (GlideRequestOptions) super.override(width, height);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions signature(@NonNull Key key) {
    return (GlideRequestOptions) super.signature(key);
  }

  /**
   * Y binds the value to the option's type, so a mismatch is a compile error.
   */
  @Override
  @CheckResult
  public @NonNull <Y> GlideRequestOptions set(@NonNull Option<Y> option,
      @NonNull Y value) {
    return (GlideRequestOptions) super.set(option, value);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions decode(@NonNull Class<?> clazz) {
    return (GlideRequestOptions) super.decode(clazz);
  }

  /**
   * GlideRequest does not override format(), so calling it there returns the base type; here the
   * chain stays typed as GlideRequestOptions.
   */
  @Override
  @CheckResult
  public @NonNull GlideRequestOptions format(@NonNull DecodeFormat format) {
    return (GlideRequestOptions) super.format(format);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequestOptions) super.downsample(strategy);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions transform(
      @NonNull Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.transform(transformation);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequestOptions apply(@NonNull BaseRequestOptions<?> toApply) {
    // GlideRequests.setRequestOptions passes foreign option objects through this overload.
    return (GlideRequestOptions) super.apply(toApply);
  }

  @Override
  public @NonNull GlideRequestOptions autoClone() {
    // Like lock(), this has no @CheckResult, so lint accepts callers ignoring its result.
    return (GlideRequestOptions) super.autoClone();
  }
}
