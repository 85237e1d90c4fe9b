package com.wangnan.library;

import android.os.SystemClock;
import android.view.MotionEvent;

/** Draws a pattern on a laid-out GestureLockView the way a finger does: down, moves, up. */
public final class Gestures {

    public static void draw(GestureLockView view, String pattern) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < pattern.length(); i++) {
            int p = pattern.charAt(i) - '0';
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            touch(view, t, action, view.centerX(p), view.centerY(p));
        }
        int last = pattern.charAt(pattern.length() - 1) - '0';
        touch(view, t, MotionEvent.ACTION_UP, view.centerX(last), view.centerY(last));
    }

    private static void touch(GestureLockView view, long t, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    private Gestures() {
    }
}
