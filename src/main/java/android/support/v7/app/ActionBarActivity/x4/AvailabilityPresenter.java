/*
 * A presenter bound to a GestureListener view whose only logic, isAvailable, returns true;
 * everything else comes from BasePresenter.
 */
package android.support.v7.app.ActionBarActivity.x4;

import android.content.Context;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.support.v7.app.ActionBarActivity.v4.FrameListener;
import android.support.v7.app.ActionBarActivity.v4.GestureListener;

public class AvailabilityPresenter extends BasePresenter<GestureListener> implements FrameListener {
   public AvailabilityPresenter(Context context) {
      super(context);
   }

   /**
    * The context argument is not read, so the result is the same for every caller.
    */
   public boolean isAvailable(Context context) {
      return true;
   }
}
