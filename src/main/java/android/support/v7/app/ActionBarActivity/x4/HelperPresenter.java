/*
 * Binds a ViewListener view through BasePresenter; the constructor also creates a HelperModel, and
 * the class adds no other logic.
 */
package android.support.v7.app.ActionBarActivity.x4;

import android.content.Context;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.support.v7.app.ActionBarActivity.v4.RequestCallback;
import android.support.v7.app.ActionBarActivity.v4.ViewListener;
import android.support.v7.app.ActionBarActivity.w4.HelperModel;

public class HelperPresenter extends BasePresenter<ViewListener> implements RequestCallback {
   public HelperPresenter(Context context) {
      super(context);
      new HelperModel();
   }
}
