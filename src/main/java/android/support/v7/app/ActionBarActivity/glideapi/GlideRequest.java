package android.support.v7.app.ActionBarActivity.glideapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBarActivity.l0.e;
import android.support.v7.app.ActionBarActivity.l0.i;
import android.support.v7.app.ActionBarActivity.l0.j;
import android.support.v7.app.ActionBarActivity.s0.h;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Request builder whose chained calls return {@link GlideRequest}.
 *
 * @param <TranscodeType> The type of resource to be transcoded to.
 */
public class GlideRequest<TranscodeType> extends i<TranscodeType>
    implements Cloneable {

  /**
   * Only forwards. GlideRequests.a(Class) is where these builders are created.
   */
  public GlideRequest(@NonNull e glide, @NonNull j requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> G() {
    // These overrides cast the superclass result so each chained call stays a GlideRequest. A
    // different builder type from the superclass would throw ClassCastException.
    return (GlideRequest<TranscodeType>) super.G();
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> H() {
    return (GlideRequest<TranscodeType>) super.H();
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> I() {
    return (GlideRequest<TranscodeType>) super.I();
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> e() {
    return (GlideRequest<TranscodeType>) super.e();
  }

  @Override
  @CheckResult
  public @NonNull  GlideRequest<TranscodeType> b(boolean skip) {
    return (GlideRequest<TranscodeType>) super.b(skip);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> b(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.b(resourceId);
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> clone() {
    // The cast relies on super.clone() keeping this runtime class.
    return (GlideRequest<TranscodeType>) super.clone();
  }

  @CheckResult
  public @NonNull  GlideRequest<TranscodeType> listenerOnly(
      @Nullable android.support.v7.app.ActionBarActivity.j1.e<TranscodeType> requestListener) {
    // Not an override: it is declared only here. It can be chained only while each earlier call
    // returns GlideRequest. It forwards to super.b, unlike a(listener) below, which goes to
    // super.a.
    return (GlideRequest<TranscodeType>) super.b(requestListener);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> a(
      @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.a(sizeMultiplier);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> a(
      @NonNull h strategy) {
    return (GlideRequest<TranscodeType>) super.a(strategy);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> a(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.a(priority);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> a(boolean onlyRetrieveFromCache) {
    return (GlideRequest<TranscodeType>) super.a(onlyRetrieveFromCache);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> a(int width, int height) {
    return (GlideRequest<TranscodeType>) super.a(width, height);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> a(@NonNull android.support.v7.app.ActionBarActivity.p0.c key) {
    return (GlideRequest<TranscodeType>) super.a(key);
  }

  @Override
  @CheckResult
  public @NonNull <Y> GlideRequest<TranscodeType> a(@NonNull android.support.v7.app.ActionBarActivity.p0.d<Y> option,
      @NonNull Y value) {
    return (GlideRequest<TranscodeType>) super.a(option, value);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> a(@NonNull Class<?> clazz) {
    return (GlideRequest<TranscodeType>) super.a(clazz);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> a(@NonNull DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.a(strategy);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> a(
      @NonNull android.support.v7.app.ActionBarActivity.p0.h<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.a(transformation);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> a(@NonNull android.support.v7.app.ActionBarActivity.j1.a<?> toApply) {
    return (GlideRequest<TranscodeType>) super.a(toApply);
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> a(
      @Nullable android.support.v7.app.ActionBarActivity.j1.e<TranscodeType> requestListener) {
    // This and the next two overloads return this, dropping whatever super returns, so the chain
    // always continues on this same builder.
    super.a(requestListener);
    return this;
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> a(@Nullable Object o) {
    super.a(o);
    return this;
  }

  @Override
  @CheckResult
  public @NonNull GlideRequest<TranscodeType> a(@Nullable String s) {
    super.a(s);
    return this;
  }
}
