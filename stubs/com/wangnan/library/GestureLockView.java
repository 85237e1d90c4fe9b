package com.wangnan.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.app.ActionBarActivity.p5.a;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GestureLockView (com.wangnan.library, not served on Maven Central): a 3x3 pattern
 * view. The points are numbered 0-8 row by row on a square grid centred in the view; a finger that
 * comes within a third of a cell of a point's centre joins it once. a(long) shows the error state
 * and clears after the given time, b() clears.
 */
public class GestureLockView extends View {

    public a listener;
    public final List<Integer> points = new ArrayList<>();
    public boolean drawing;
    public boolean error;
    public float fingerX, fingerY;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Runnable clearTask = this::b;

    public GestureLockView(Context context) {
        this(context, null);
    }

    public GestureLockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStrokeWidth(6f);
    }

    public void setGestureLockListener(a listener) {
        this.listener = listener;
    }

    /** Error state (red) for the given time, then the pattern is cleared. */
    public void a(long millis) {
        error = true;
        invalidate();
        removeCallbacks(clearTask);
        postDelayed(clearTask, millis);
    }

    /** Clears the pattern and the error state. */
    public void b() {
        removeCallbacks(clearTask);
        points.clear();
        drawing = false;
        error = false;
        invalidate();
    }

    public final float cell() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    public final float centerX(int index) {
        return (getWidth() - 3 * cell()) / 2f + (index % 3 + 0.5f) * cell();
    }

    public final float centerY(int index) {
        return (getHeight() - 3 * cell()) / 2f + (index / 3 + 0.5f) * cell();
    }

    public final String pattern() {
        StringBuilder sb = new StringBuilder();
        for (int p : points) sb.append(p);
        return sb.toString();
    }

    /** Joins the point under the finger, if there is one not joined yet. */
    public final boolean hit(float x, float y) {
        float radius = cell() / 3f;
        for (int i = 0; i < 9; i++) {
            float dx = x - centerX(i), dy = y - centerY(i);
            if (dx * dx + dy * dy <= radius * radius && !points.contains(i)) {
                points.add(i);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || cell() <= 0) return false;
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                b();
                drawing = true;
                if (listener != null) listener.a();
                if (hit(fingerX, fingerY) && listener != null) listener.b(pattern());
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawing && hit(fingerX, fingerY) && listener != null) listener.b(pattern());
                break;
            case MotionEvent.ACTION_UP:
                if (drawing) {
                    drawing = false;
                    if (listener != null) listener.a(pattern());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                b();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int color = error ? Color.RED : Color.rgb(0x2E, 0x8B, 0xFF);
        float cell = cell();
        for (int i = 0; i < 9; i++) {
            boolean on = points.contains(i);
            paint.setColor(on ? color : Color.LTGRAY);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(centerX(i), centerY(i), cell / 3f, paint);
            if (on) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX(i), centerY(i), cell / 9f, paint);
            }
        }
        paint.setColor(color);
        for (int i = 1; i < points.size(); i++) {
            canvas.drawLine(centerX(points.get(i - 1)), centerY(points.get(i - 1)),
                    centerX(points.get(i)), centerY(points.get(i)), paint);
        }
        if (drawing && !points.isEmpty()) {
            int last = points.get(points.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, paint);
        }
    }
}
