/*
 * Shows a full-screen password view over another app and hides it again, through one shared
 * instance. show() inflates the view once, tags it with the package and adds it to the window in
 * overlay. hide() resets it and takes it off that window. packageName remembers the package last
 * shown, so show() skips that package until resetPackage() gets a different name or hideTask
 * clears it after the Home key, recent apps or a close.
 */
package android.support.v7.app.ActionBarActivity.applock;

import android.content.Intent;
import android.support.v7.app.ActionBarActivity.r3.a;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.zentetec.common.receiver.HomeWatcherReceiver;
import com.zentetec.common.utils.thread.ThreadPool;
import com.valleza.master.widget.AppLockPasswordView;
import com.swiftclean.master.R;

public class LockScreenController implements AppLockPasswordView.AppLockListener {

  public OverlayWindow overlay;
  public AppLockPasswordView passwordView;
  public String packageName;
  /**
   * Clears the remembered package. It is posted 300 ms after the lock is dismissed, and show()
   * cancels it so that a newly set package is not wiped.
   */
  public Runnable hideTask = () -> packageName = null;
  public boolean visible;
  public boolean paused;

  public static LockScreenController getInstance() {
    return InstanceHolder.instance;
  }

  public LockScreenController() {
    overlay = new OverlayWindow(0, 0, true);
    // Each listener cancels any pending hideTask before posting it, so only one clear is queued
    // and the 300 ms delay restarts on every event.
    HomeWatcherReceiver.addHomeListener(() -> {
      hide();
      ThreadPool.removeUITaskCallbacks(hideTask);
      ThreadPool.runUITask(hideTask, 300L);
    });
    HomeWatcherReceiver.addRecentAppsListener(() -> {
      hide();
      ThreadPool.removeUITaskCallbacks(hideTask);
      ThreadPool.runUITask(hideTask, 300L);
    });
  }

  public void setPaused(boolean paused) {
    this.paused = paused;
  }

  public void resetPackage(String packageName) {
    // A matching name keeps the remembered package; resetPackage("a") while packageName is "b"
    // sets it to null, so the next show() goes ahead. TextUtils.equals treats two nulls as equal.
    if (!TextUtils.equals(packageName, this.packageName)) {
      this.packageName = null;
    }
  }

  public void show(String packageName) {
    // Any one of these returns leaves the state untouched: already showing, the same package as
    // last time, or paused.
    if (visible) return;
    if (TextUtils.equals(packageName, this.packageName)) return;
    if (paused) return;
    ThreadPool.removeUITaskCallbacks(hideTask);
    this.packageName = packageName;
    visible = true;
    ensureView();
    passwordView.reset();
    passwordView.setPackageName(packageName);
    overlay.showAt(passwordView, 0, 0);
  }

  /**
   * Inflates and wires the view only on first use; later calls reuse the same instance.
   */
  public final void ensureView() {
    if (passwordView == null) {
      passwordView =
          (AppLockPasswordView) LayoutInflater.from(
              a.a()).inflate(R.layout.ct, null);
      passwordView.setAppLockListener(this);
      passwordView.setPadding(0, 0, 0, 0);
      passwordView.findViewById(R.id.hk).setVisibility(View.INVISIBLE);
    }
  }

  public final void goHome() {
    Intent intent = new Intent(Intent.ACTION_MAIN);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.addCategory(Intent.CATEGORY_HOME);
    a.a().startActivity(intent);
  }

  @Override public void onClose() {
    goHome();
    hide();
    ThreadPool.removeUITaskCallbacks(hideTask);
    ThreadPool.runUITask(hideTask, 300L);
  }

  /**
   * packageName stays set, so that package is not locked again until it is reset or cleared.
   */
  @Override public void onSuccess() {
    hide();
  }

  public void hide() {
    if (visible) {
      visible = false;
      passwordView.reset();
      overlay.prepareView(passwordView);
    }
  }

  public static class InstanceHolder {
    public static LockScreenController instance = new LockScreenController();
  }
}
