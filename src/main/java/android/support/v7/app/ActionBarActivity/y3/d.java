package android.support.v7.app.ActionBarActivity.y3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Ripple effect shared by the Ripple* views: while the view is pressed a circle of the ripple
 * colour grows from the touch point over the view's bounds, cut to a circle when asked and to the
 * mask drawable's shape when one is set. The view redraws when the effect calls back.
 */
public class d {

    public interface a {
        void a(d effect);
    }

    public static final long DURATION = 300L;

    public Context context;
    public a callback;
    public boolean circle;
    public Drawable mask;
    public final Rect bounds = new Rect();
    public float x, y;
    public boolean pressed;
    public long pressTime;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public d(Context context) {
        this.context = context;
        paint.setColor(0x263E5061);
    }

    public void a(a callback) {
        this.callback = callback;
    }

    public void a(boolean circle) {
        this.circle = circle;
    }

    public void a(int color) {
        paint.setColor(color);
    }

    public void a(Drawable mask) {
        this.mask = mask;
    }

    public void a(int left, int top, int right, int bottom) {
        bounds.set(left, top, right, bottom);
    }

    public void a(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void b(int[] state) {
        boolean nowPressed = false;
        for (int s : state) {
            if (s == android.R.attr.state_pressed) nowPressed = true;
        }
        if (nowPressed != pressed) {
            pressed = nowPressed;
            pressTime = SystemClock.uptimeMillis();
            invalidate();
        }
    }

    public final void invalidate() {
        if (callback != null) callback.a(this);
    }

    public void a(Canvas canvas) {
        if (!pressed || bounds.isEmpty()) return;
        float progress = Math.min(1f, (SystemClock.uptimeMillis() - pressTime) / (float) DURATION);
        float dx = Math.max(x - bounds.left, bounds.right - x);
        float dy = Math.max(y - bounds.top, bounds.bottom - y);
        float radius = (float) Math.sqrt(dx * dx + dy * dy) * progress;

        int save = canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, null);
        if (circle) {
            Path path = new Path();
            path.addCircle(bounds.exactCenterX(), bounds.exactCenterY(),
                    Math.min(bounds.width(), bounds.height()) / 2f, Path.Direction.CW);
            canvas.clipPath(path);
        }
        if (mask != null) {
            mask.setBounds(bounds);
            mask.draw(canvas);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        canvas.drawCircle(x, y, radius, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(save);
        if (progress < 1f) invalidate();
    }
}
