package android.support.v7.app.ActionBarActivity.glideapi;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry point for image requests that return {@link GlideRequests}.
 */
public final class GlideApp {

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    // Throws ClassCastException if Glide.with returns a manager that is not a GlideRequests.
    return (GlideRequests) Glide.with(context);
  }
}
