/*
 * Holds one WindowManager and a prepared set of layout parameters for an overlay window, and adds
 * or removes a given view with them. The constructor picks the window type by API level and sets
 * flags, gravity, position and size. showAt() adds a view at a position, and prepareView() passes
 * it to WindowHelper.removeView2.
 */
package android.support.v7.app.ActionBarActivity.applock;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.support.v7.app.ActionBarActivity.cleanup.WindowHelper;
import android.support.v7.app.ActionBarActivity.r3.a;
import android.support.v7.app.ActionBarActivity.z3.d;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class OverlayWindow {

  public Context context;
  public WindowManager windowManager;
  public WindowManager.LayoutParams layoutParams;

  public OverlayWindow(int x, int y, boolean fullScreen) {
    context = a.a();
    layoutParams = new WindowManager.LayoutParams();
    windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    int systemVersion = Build.VERSION.SDK_INT;
    // API 19 to 24 use TYPE_TOAST and 26 and up use TYPE_APPLICATION_OVERLAY; both 25 and anything
    // below 19 get TYPE_PHONE.
    if (systemVersion >= Build.VERSION_CODES.KITKAT) {
      if (systemVersion <= Build.VERSION_CODES.N) {
        layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
      } else if (systemVersion >= Build.VERSION_CODES.O) {
        layoutParams.type =
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
      } else {
        layoutParams.type =
            WindowManager.LayoutParams.TYPE_PHONE;
      }
    } else {
      layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
    }
    layoutParams.format = PixelFormat.RGBA_8888;
    // Not focusable, so the window does not take key focus; not touch modal, so touches outside it
    // pass to the windows behind.
    layoutParams.flags =
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            | WindowManager.LayoutParams.FLAG_FULLSCREEN
            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    layoutParams.gravity = Gravity.START | Gravity.TOP;
    layoutParams.x = x;
    layoutParams.y = y;
    layoutParams.width = fullScreen ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
    // Full-screen height uses index 1 of d.a(context), the screen height, rather than MATCH_PARENT. Width
    // uses MATCH_PARENT.
    layoutParams.height = fullScreen ? d.a(context)[1]: WindowManager.LayoutParams.WRAP_CONTENT;
  }

  /**
   * Only checks that a WindowManager was obtained, not whether a view is on screen.
   */
  public boolean isAttached(){
    return windowManager!=null;
  }

  public void showAt(View view, int x, int y) {
    // A view that already has a parent is skipped, so repeated calls do not add it twice; any
    // exception from addView is printed and swallowed.
    if(isAttached()&&view.getParent()==null) {
      try {
        layoutParams.x = x;
        layoutParams.y = y;
        windowManager.addView(view, layoutParams);
      } catch(Exception e) {
        e.printStackTrace();
      }
    }
  }

  public void prepareView( View view){
    WindowHelper.removeView2(view);
  }
}
