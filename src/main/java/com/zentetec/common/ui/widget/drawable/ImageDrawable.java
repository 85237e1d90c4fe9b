package com.zentetec.common.ui.widget.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

public class ImageDrawable extends Drawable {
    public Bitmap bitmap;
    public DrawableState state;
    /**
     * -1 means there is no intrinsic size, which is the case whenever there is no bitmap.
     */
    public int intrinsicWidth = -1;
    public int intrinsicHeight = -1;
    public int targetDensity;
    public boolean mutated;

    public ImageDrawable(DrawableState drawableState, Resources r) {
        // drawableState must be non-null, because the copy constructor reads its fields. The copy
        // keeps drawables built from one state from sharing a Paint.
        state = new DrawableState(drawableState);
        if (r != null) {
            // Resource density wins over the state's density, which defaults to 160.
            targetDensity = r.getDisplayMetrics().densityDpi;
        }else if (drawableState != null){
            targetDensity = drawableState.density;
        }
        setBitmap(drawableState != null ? drawableState.bitmap : null);
    }

    public final void setBitmap(Bitmap b) {
        setBitmapInternal(b, true);
    }

    /**
     * The flag only decides whether an invalidate follows the change.
     */
    public final void setBitmapInternal(Bitmap b, boolean allowRecycle) {
        if (b != bitmap) {
            bitmap = b;
            updateIntrinsicSize();

            if (allowRecycle) {
                invalidateSelf();
            }
        }
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public final Paint getPaint() {
        return state.paint;
    }


    @Override
    public void draw(Canvas canvas) {
        Bitmap bm = bitmap;
        if (bm != null){
            // A null source rect stretches the whole bitmap to fill the bounds.
            canvas.drawBitmap(bm,null,getBounds(),state.paint);
        }
    }

    @Override
    public int getChangingConfigurations() {
        return super.getChangingConfigurations() | state.changingConfigs;
    }

    @Override
    public final Drawable.ConstantState getConstantState() {
        state.changingConfigs = getChangingConfigurations();
        return state;
    }

    @Override
    public int getIntrinsicHeight() {
        return intrinsicHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return intrinsicWidth;
    }

    @Override
    public int getOpacity() {
        Bitmap bm = bitmap;
        // The result is opaque only for a bitmap without alpha drawn at paint alpha 255.
        return (bm == null || bm.hasAlpha() || state.paint.getAlpha() < 255) ? PixelFormat.TRANSLUCENT : PixelFormat.OPAQUE;
    }

    @Override
    public Drawable mutate() {
        if (!mutated && super.mutate() == this) {
            // Copying the state keeps paint changes from reaching other drawables built from the
            // original.
            state = new DrawableState(state);
            mutated = true;
        }
        return this;
    }

    @Override
    public void onBoundsChange(Rect bounds){
        super.onBoundsChange(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        // If alpha is unchanged, there is no invalidate.
        if (alpha != state.paint.getAlpha()){
            state.paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        state.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public void setDither(boolean dither) {
        state.paint.setDither(dither);
        invalidateSelf();
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        state.paint.setFilterBitmap(filter);
        invalidateSelf();
    }

    public final void updateIntrinsicSize(){
        Bitmap bm = bitmap;
        if (bm == null) {
            intrinsicHeight = intrinsicWidth = -1;
            return;
        }
        int density = targetDensity;
        // Density 0 keeps the raw pixel size. Otherwise 100 px at 160 dpi becomes 200 px for a 320
        // dpi target.
        int width = density == 0 ? bm.getWidth() : bm.getScaledWidth(density);
        int height = density == 0 ? bm.getHeight() : bm.getScaledHeight(density);
        long size = computeSize(width,height);
        intrinsicWidth = getWidthFromSize(size);
        intrinsicHeight = getHeightFromSize(size);
    }


    public final long computeSize(int width, int height) {
        return computeFitSize(width, height, state.maxWidth, state.maxHeight);
    }

    public static long computeFitSize(int width, int height, int toWidth,
                               int toHeight) {
        float fixFactor;
        // When both limits are 0 or below, the size is left as is.
        if (toWidth <= 0 && toHeight <= 0) {
            fixFactor = 1;
        } else {
            // Cross-multiplying compares the ratios without dividing, and the larger factor is
            // taken. For 100x50 into 200x200, 10000 is not greater than 20000, so the factor is
            // 200/50 = 4, giving 400x200.
            if (toWidth * height > toHeight * width) {
                // 宽受限, 没高大
                fixFactor = toWidth / (float) width;
            } else {
                // 高度受限, 没宽大
                fixFactor = toHeight / (float) height;
            }
        }
        // never scale below the original size
        if (fixFactor < 1) {
            // The factor is clamped at 1, so the result is never smaller than the input.
            fixFactor = 1;
        }
        // The products are truncated toward zero.
        return packSize((int) (width * fixFactor), (int) (height * fixFactor));
    }

    public static int getHeightFromSize (long size){
        return (int)(size & 0xFFFFFFFFL);
    }

    public static int getWidthFromSize (long size){
        return (int)(size >>> 32);
    }

    /**
     * Width goes in the high 32 bits and height in the low 32. Height must be non-negative,
     * because a negative int sign-extends over the width bits. For example, (400, 200) packs to
     * 400 << 32 | 200.
     */
    public static long packSize(int width, int height) {
        return height | (((long) width) << 32);
    }


    public static final class DrawableState extends ConstantState {
        public Bitmap bitmap;
        public int changingConfigs;
        public int maxWidth;
        public int maxHeight;
        public int density = DisplayMetrics.DENSITY_DEFAULT;
        public Paint paint;

        public DrawableState(Bitmap bitmap, int maxWidth, int maxHeight) {
            this.bitmap = bitmap;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            this.paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        }

        public DrawableState(DrawableState state) {
            // The bitmap is shared between the states, not copied.
            this(state.bitmap, state.maxWidth, state.maxHeight);
            changingConfigs = state.changingConfigs;
            density = state.density;
            // The paint is copied so the two states never share one Paint.
            paint = new Paint(state.paint);
        }

        @Override
        public int getChangingConfigurations() {
            return changingConfigs;
        }

        @Override
        public Drawable newDrawable() {
            return new ImageDrawable(this, null);
        }

        @Override
        public Drawable newDrawable(Resources res) {
            return new ImageDrawable(this, res);
        }
    }
}
