/*
 * Image view that clips its drawing to square top corners and rounded bottom corners, so the image
 * itself shows the curved bottom edge. The clip path is rebuilt from the measured size on every
 * draw.
 */
package com.valleza.master.mvp.view.floatmenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBarActivity.z3.d;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class BottomRoundImageView extends AppCompatImageView {

    public BottomRoundImageView(Context context) {
        super(context);
    }

    public BottomRoundImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomRoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onDraw(Canvas canvas) {
        int radius = d.a(12f);
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(getMeasuredWidth(), 0);
        path.lineTo(getMeasuredWidth(), getMeasuredHeight() - radius);

        // Bottom-right arc inside a 2·radius square at that corner, sweeping 90 degrees from the
        // right edge down to the bottom edge.
        path.arcTo(getMeasuredWidth() - radius * 2, getMeasuredHeight() - radius * 2, getMeasuredWidth(), getMeasuredHeight(), 0, 90, false);
        path.lineTo(radius, getMeasuredHeight());

        // Mirrors the arc above, going from the bottom edge round to the left edge.
        path.arcTo(0, getMeasuredHeight() - radius * 2, radius * 2, getMeasuredHeight(), 90, 90, false);
        path.lineTo(0, 0);

        // The clip must come before super.onDraw, because only drawing done after clipPath is
        // limited to the shape.
        canvas.clipPath(path);

        super.onDraw(canvas);
    }
}
