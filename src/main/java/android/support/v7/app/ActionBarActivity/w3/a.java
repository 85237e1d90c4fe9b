/*
 * Hosts one Drawable on a View and draws it into the view's padded area. a(Drawable) swaps the
 * drawable, moves its callback, and caches its intrinsic size. It requests layout only when that
 * size changes and always invalidates. Bounds are recomputed during a(Canvas) only while flag e is
 * set, which a() and each swap set. b() copies the view's drawable state onto a stateful drawable.
 */
package android.support.v7.app.ActionBarActivity.w3;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

public class a {
    public View a;
    // intrinsic width and height of the current drawable, -1 when none
    public int c;
    public int d;
    public Drawable b;
    // bounds must be recomputed before the next draw
    public boolean e = false;
    // inset the bounds by the view's padding
    public boolean f = true;

    public a(View view) {
        this.a = view;
    }

    public a(View view, Drawable drawable) {
        this(view);
        a(drawable);
    }

    public void a() {
        e = true;
    }

    public void a(Drawable drawable) {
        // Passing the current instance again does nothing, so no layout or redraw is triggered.
        if (this.b != drawable) {
            View view = this.a;
            int oldWidth = this.c;
            int oldHeight = this.d;
            b(drawable);
            this.e = true;
            // Example: going from 24x24 to 24x24 skips requestLayout, while going from 24x24 to
            // 48x24 requests it.
            if (!(oldWidth == this.c && oldHeight == this.d)) {
                view.requestLayout();
            }
            view.invalidate();
        }
    }

    public Drawable c() {
        return b;
    }

    public final void b(Drawable drawable) {
        View view = this.a;
        Drawable oldDrawable = this.b;
        if (oldDrawable != null) {
            // Detaches the old drawable so it can no longer invalidate or schedule work on this
            // view.
            oldDrawable.setCallback(null);
            view.unscheduleDrawable(this.b);
        }
        this.b = drawable;
        if (drawable != null) {
            drawable.setCallback(view);
            if (drawable.isStateful()) {
                drawable.setState(view.getDrawableState());
            }
            this.c = drawable.getIntrinsicWidth();
            this.d = drawable.getIntrinsicHeight();
            return;
        }
        // A null drawable records -1 for both sizes, so any later drawable with a real size
        // triggers relayout.
        this.c = -1;
        this.d = -1;
    }

    public void b() {
        if (this.b != null && this.b.isStateful()) {
            this.b.setState(this.a.getDrawableState());
        }
    }

    public void a(Canvas canvas) {
        if (this.b != null) {
            View view = this.a;
            Drawable drawable = this.b;
            if (this.e) {
                this.e = false;
                int width = view.getWidth();
                int height = view.getHeight();
                int paddingLeft = this.f ? view.getPaddingLeft() : 0;
                int paddingRight = this.f ? view.getPaddingRight() : 0;
                int paddingTop = this.f ? view.getPaddingTop() : 0;
                int paddingBottom = this.f ? view.getPaddingBottom() : 0;
                // Example: a view 100 wide and 60 high with padding 8 on every side gets bounds
                // (8, 8, 92, 52).
                width -= paddingRight;
                drawable.setBounds(paddingLeft, paddingTop, width, height - paddingBottom);
            }
            drawable.draw(canvas);
        }
    }
}
