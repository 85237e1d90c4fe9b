package com.zentetec.common.ui.widget.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class GrayDrawable extends DrawableContainer {
    /**
     * ThreadLocal gives each drawing thread its own Paint. Saturation 0 renders colors as gray.
     */
    public static final ThreadLocal<Paint> grayPaint = new ThreadLocal<Paint>() {
        @Override
        public Paint initialValue() {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
            paint.setAntiAlias(true);
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0.0F);
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(
                    colorMatrix);
            paint.setColorFilter(colorFilter);
            return paint;
        }
    };
    public Bitmap bitmap;

    @Override
    public void draw(Canvas canvas) {
        // Without a bitmap, the wrapped drawable is drawn in color.
        if (bitmap == null) {
            super.draw(canvas);
        }else {
            int count = canvas.save();
            // The bitmap is drawn unscaled at 0,0, regardless of bounds.
            canvas.drawBitmap(bitmap, 0, 0, grayPaint.get());
            canvas.restoreToCount(count);
        }

    }



}
