package android.support.v7.app.ActionBarActivity.glideapi;

import android.content.Context;
import android.support.annotation.NonNull;

import android.support.v7.app.ActionBarActivity.l0.e;

/**
 * Entry point for image requests that return {@link GlideRequests}.
 */
public final class GlideApp {

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    // Throws ClassCastException if e.e returns a manager that is not a GlideRequests.
    return (GlideRequests) e.e(context);
  }
}
