package com.zentetec.common.ui.widget.drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * This wraps one drawable held in state and forwards drawing, bounds, state and paint settings to
 * it. It registers as the child's callback so the child's invalidations and scheduling pass
 * through as its own.
 */
public abstract class DrawableContainer extends Drawable implements Drawable.Callback {
    public ContainerState state;
    public boolean mutated;

    public Drawable getDrawable() {
        return state.drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        // state and state.drawable must be set before use. Only the minimum sizes tolerate a null
        // drawable.
        state.drawable.draw(canvas);
    }


    @Override
    public int getChangingConfigurations() {
        return super.getChangingConfigurations()
                | state.changingConfigs
                | state.drawable.getChangingConfigurations();
    }

    @Override
    public ConstantState getConstantState() {
        // state is returned only when the child can supply its own ConstantState. Otherwise this
        // returns null and the container cannot be cloned.
        if (state.isConstantStateReady()) {
            // This refreshes changingConfigs so drawables created from the state carry them.
            state.changingConfigs = getChangingConfigurations();
            return state;
        }
        return null;
    }


    @Override
    public int getIntrinsicHeight() {
        return state.drawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return state.drawable.getIntrinsicWidth();
    }

    @Override
    public int getMinimumHeight() {
        return (state.drawable != null) ? state.drawable.getMinimumHeight() : 0;
    }

    @Override
    public int getMinimumWidth() {
        return (state.drawable != null) ? state.drawable.getMinimumWidth() : 0;
    }

    @Override
    public int getOpacity() {
        return state.drawable.getOpacity();
    }

    @Override
    public boolean getPadding(Rect padding) {
        return state.drawable.getPadding(padding);
    }


    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        return state.drawable.isStateful();
    }

    @Override
    public Drawable mutate() {
        // Mutation happens at most once. The child is mutated too, so its settings stop being
        // shared with other copies.
        if (!mutated && super.mutate() == this) {
            state.drawable.mutate();
            mutated = true;
        }
        return this;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        state.drawable.setBounds(bounds);
    }

    @Override
    public boolean onLevelChange(int level) {
        state.drawable.setLevel(level);
        invalidateSelf();
        return true;
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        boolean changed = state.drawable.setState(stateSet);
        // The current bounds are applied to the child again after its state changes.
        onBoundsChange(getBounds());
        return changed;

    }


    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void setAlpha(int alpha) {
        state.drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        state.drawable.setColorFilter(cf);
    }

    @Override
    public void setDither(boolean dither) {
        state.drawable.setDither(dither);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // The return value reports only this container's visibility change, not the child's.
        boolean changed = super.setVisible(visible, restart);
        state.drawable.setVisible(visible, restart);
        return changed;
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }

    public void applyToView(ImageView view) {
        Drawable drawable = getDrawable();
        // This recurses only while the child is itself a container. Any other child ends it with
        // no effect.
        if (drawable != null && drawable instanceof DrawableContainer) {
            ((DrawableContainer) drawable).applyToView(view);
        }
    }

    public void setContainerState(ContainerState state) {
        this.state = state;
    }

    public abstract static class ContainerState extends ConstantState {
        public int changingConfigs;
        public boolean prepared;
        public boolean preparedChecked;
        public Drawable drawable;


        /**
         * drawable must be non-null, because it is immediately given this container as its
         * callback.
         */
        public ContainerState(Drawable drawable, DrawableContainer container) {
            this.drawable = drawable;
            this.drawable.setCallback(container);
        }


        /**
         * A null val leaves every field at its default, including a null drawable. Otherwise val's
         * drawable must have a ConstantState.
         */
        public ContainerState(ContainerState val, DrawableContainer owner, Resources res) {
            if (val == null) {
                return;
            }
            if (res != null) {
                drawable = val.drawable.getConstantState().newDrawable(res);
            } else {
                drawable = val.drawable.getConstantState().newDrawable();
            }
            drawable.setCallback(owner);
            // A drawable built from a ConstantState is taken as shareable, so the check is marked
            // done.
            prepared = true;
            preparedChecked = true;
        }

        /**
         * The check runs once, and its result is cached.
         */
        public boolean isConstantStateReady() {
            if (!preparedChecked) {
                prepared = (drawable.getConstantState() != null);
                preparedChecked = true;
            }
            return prepared;
        }

        @Override
        public int getChangingConfigurations() {
            return changingConfigs;
        }
    }


}
