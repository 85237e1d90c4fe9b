/*
 * Extends Glide's RequestBuilder so every chained option call keeps the static type
 * GlideRequest<TranscodeType> instead of the base builder type. Most overrides call the superclass
 * method and cast what it returns. addListener and the two load overloads instead call super, drop
 * its result and return this. Keeping the type is what lets ImageLoader's chain reach
 * listenerOnly, which exists only on this class, after override, priority and error. Each cast
 * throws ClassCastException if the superclass hands back an object that is not a GlideRequest.
 */
package android.support.v7.app.ActionBarActivity.glideapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Request builder whose chained calls return {@link GlideRequest}.
 *
 * @param <TranscodeType> The type of resource to be transcoded to.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType>
    implements Cloneable {

  /**
   * Only forwards. GlideRequests.as(Class) is where these builders are created.
   */
  public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> optionalCenterCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> optionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> disallowHardwareConfig() {
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  @Override
  @CheckResult
  public @NonNull  GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.error(resourceId);
  }

  /**
   * The cast succeeds only when the copy produced by super.clone() has GlideRequest as its runtime
   * class; any other class raises ClassCastException here.
   */
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }

  @CheckResult
  public @NonNull  GlideRequest<TranscodeType> listenerOnly(
      @Nullable RequestListener<TranscodeType> requestListener) {
    // Not an override: it is declared only here. It can be chained only while each earlier call
    // returns GlideRequest. It forwards to super.listener, unlike addListener(listener) below, which goes to
    // super.addListener.
    return (GlideRequest<TranscodeType>) super.listener(requestListener);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> sizeMultiplier(
      @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> diskCacheStrategy(
      @NonNull DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  /**
   * Width and height pass through unchanged; ImageLoader sends Integer.MIN_VALUE for both when the
   * caller gives no size.
   */
  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> override(int width, int height) {
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> signature(@NonNull Key key) {
    return (GlideRequest<TranscodeType>) super.signature(key);
  }

  /**
   * The type parameter Y ties the value to the option's declared type, so a mismatched option and
   * value pair fails to compile.
   */
  @Override
  @CheckResult
  public @NonNull <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option,
      @NonNull Y value) {
    return (GlideRequest<TranscodeType>) super.set(option, value);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> decode(@NonNull Class<?> clazz) {
    return (GlideRequest<TranscodeType>) super.decode(clazz);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> transform(
      @NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  /**
   * Merges the given options into this builder through the superclass; the cast restores the
   * GlideRequest type so chaining can continue.
   */
  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> toApply) {
    return (GlideRequest<TranscodeType>) super.apply(toApply);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> addListener(
      @Nullable RequestListener<TranscodeType> requestListener) {
    // The return value of super.addListener is discarded and this is returned, so the GlideRequest
    // type holds without a cast.
    super.addListener(requestListener);
    return this;
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> load(@Nullable Object o) {
    // As with addListener, super's result is dropped and this builder is returned; the Object
    // overload accepts any model, including null as the annotation allows.
    super.load(o);
    return this;
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> load(@Nullable String s) {
    // The String overload lets load(url) resolve to a GlideRequest-returning method when the
    // argument is statically a String.
    super.load(s);
    return this;
  }
}
