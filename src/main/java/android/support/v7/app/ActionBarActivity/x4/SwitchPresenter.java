/*
 * Wraps SwitchSettings for a ViewCallback view and keeps one lazily created shared instance; every
 * setting is read from or written to the SwitchSettings instance.
 */
package android.support.v7.app.ActionBarActivity.x4;

import android.content.Context;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.support.v7.app.ActionBarActivity.v4.ServiceCallback;
import android.support.v7.app.ActionBarActivity.v4.ViewCallback;
import android.support.v7.app.ActionBarActivity.w4.SwitchSettings;

public class SwitchPresenter extends BasePresenter<ViewCallback> implements ServiceCallback {
   public static SwitchPresenter instance;
   public SwitchSettings settingStore = SwitchSettings.getInstance();

   public SwitchPresenter(Context context) {
      super(context);
   }

   public static SwitchPresenter getInstance(Context context) {
      // The first caller's context is the one kept; contexts passed on later calls are ignored.
      if(instance == null) {
         instance = new SwitchPresenter(context);
      }

      return instance;
   }

   public boolean isEnabled() {
      return this.settingStore.isEnabled();
   }

   public void showFloatScreen() {
      this.settingStore.showFloatScreen();
   }

   public boolean isSecondaryEnabled() {
      return this.settingStore.isSecondaryEnabled();
   }

   public void setSecondary(boolean enabled) {
      this.settingStore.setSecondaryEnabled(enabled);
   }

   public void setSwitch(boolean enabled) {
      // For example, setSwitch(true) while already enabled skips onSwitchChanged but still calls
      // setEnabled(true).
      if(this.isEnabled() != enabled) {
         this.settingStore.onSwitchChanged(enabled);
      }

      this.settingStore.setEnabled(enabled);
   }
}
