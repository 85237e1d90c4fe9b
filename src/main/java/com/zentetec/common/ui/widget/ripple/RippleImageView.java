/*
 * An ImageView that passes its size, touch positions, drawable state and background to one d
 * instance and hands it the canvas on each draw. readAttributes fills circle and rippleColor, and
 * initEffect then copies them into the effect, so that order must hold. The a(d) callback calls
 * invalidate(), which leads back to dispatchDraw. Unlike the layouts it has no rounded clip.
 */
package com.zentetec.common.ui.widget.ripple;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.app.ActionBarActivity.y3.d;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.zentetec.common.R;

@SuppressWarnings("unused")
public class RippleImageView extends ImageView implements d.a {

    public d effect;

    public boolean circle;
    public boolean effectEnabled = true;
    public int rippleColor;

    public RippleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initEffect();
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.RippleEffect);
        circle = arr.getBoolean(R.styleable.RippleEffect_buttonCircle, false);
        // The default is an ARGB colour with alpha 0x26, 38 of 255, so it is mostly transparent.
        rippleColor = arr.getColor(R.styleable.RippleEffect_rippleColor, 0x263E5061);
        arr.recycle();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (effect != null && effectEnabled)
            effect.a(canvas);

        super.dispatchDraw(canvas);
    }

    public d getEffect() {
        return effect;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (effect != null)
            effect.a(0, 0, w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Pressed and click handling in super happen first; only DOWN and MOVE coordinates go to
        // effect.
        boolean result = super.onTouchEvent(event);

        int action = event.getAction();
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)
                && effect != null && effectEnabled)
            effect.a(event.getX(), event.getY());

        return result;
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();

        if (effect != null && effectEnabled)
            effect.b(getDrawableState());
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        // Can run from the View constructor while effect is still null; initEffect passes the
        // background then instead.
        if (getBackground() != null && effect != null) {
            effect.a(getBackground());
        }
    }

    @Override
    public void a(d e) {
        invalidate();
    }

    public void setEffectEnabled(boolean effectEnabled) {
        // Only sets the flag; nothing is redrawn until the next invalidate().
        this.effectEnabled = effectEnabled;
    }

    public void setMask(int resId) {
        effect.a(getContext().getResources().getDrawable(resId));
    }

    public void setMask(Drawable mask) {
        effect.a(mask);
    }

    public final void initEffect() {
        effect = new d(getContext());
        effect.a(this);
        effect.a(circle);
        effect.a(rippleColor);
        if (getBackground() != null) {
            effect.a(getBackground());
        }
        // Drawing for this view goes through a software layer instead of hardware acceleration.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }
}
