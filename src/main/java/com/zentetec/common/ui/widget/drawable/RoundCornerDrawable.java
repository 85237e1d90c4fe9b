package com.zentetec.common.ui.widget.drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Draws the wrapped drawable clipped to a rounded rectangle; radii holds eight values, an x and a
 * y radius for each corner, clockwise from the top left (as Path.addRoundRect takes them).
 */
public class RoundCornerDrawable extends DrawableContainer {
    public final float[] radii;
    public final Path path = new Path();

    public RoundCornerDrawable(Drawable drawable, float[] radii) {
        this.radii = radii;
        setContainerState(new RoundCornerState(drawable, this, radii));
    }

    public RoundCornerDrawable(RoundCornerState state, Resources res) {
        this.radii = state.radii;
        setContainerState(new RoundCornerState(state, this, res));
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        path.reset();
        path.addRoundRect(new RectF(bounds), radii, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        int count = canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restoreToCount(count);
    }

    public static class RoundCornerState extends ContainerState {
        public final float[] radii;

        public RoundCornerState(Drawable drawable, DrawableContainer container, float[] radii) {
            super(drawable, container);
            this.radii = radii;
        }

        public RoundCornerState(RoundCornerState state, DrawableContainer owner, Resources res) {
            super(state, owner, res);
            this.radii = state.radii;
        }

        @Override
        public Drawable newDrawable() {
            return new RoundCornerDrawable(this, null);
        }

        @Override
        public Drawable newDrawable(Resources res) {
            return new RoundCornerDrawable(this, res);
        }
    }
}
