/*
 * A Button that passes its size, touch positions, drawable state and background to one d instance
 * and hands it the canvas on every draw. The constructor reads the RippleEffect attributes and
 * then builds the effect from them, so readAttributes must run before initEffect. When
 * rippleRoundRadius is positive, dispatchDraw first clips to a rounded rectangle taken from
 * bounds, which onSizeChanged sets. The a(d) callback only calls invalidate(), which leads back to
 * dispatchDraw.
 */
package com.zentetec.common.ui.widget.ripple;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.app.ActionBarActivity.y3.d;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.zentetec.common.R;

@SuppressWarnings("unused")
public class RippleButton extends Button implements d.a {

    public d effect;

    public RectF bounds;
    public int roundRadius;

    public boolean circle;
    public boolean effectEnabled = true;
    public int rippleColor;

    public RippleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initEffect();
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.RippleEffect);
        circle = arr.getBoolean(R.styleable.RippleEffect_buttonCircle, false);
        // The default is an ARGB colour whose alpha is 0x26, 38 of 255, so it is mostly
        // transparent.
        rippleColor = arr.getColor(R.styleable.RippleEffect_rippleColor, 0x263E5061);
        // The default of -1, like 0, leaves the rounded clip off, since clipToRoundRect acts only
        // above 0.
        roundRadius = arr.getDimensionPixelSize(R.styleable.RippleEffect_rippleRoundRadius, -1);
        arr.recycle();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        clipToRoundRect(canvas);
        if (effect != null && effectEnabled)
            effect.a(canvas);
        super.dispatchDraw(canvas);
    }

    public d getEffect() {
        return effect;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        if (effect != null) effect.a(0, 0, w, h);
        bounds = new RectF(0, 0, w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super runs first so click and pressed handling are unchanged; only ACTION_DOWN and
        // ACTION_MOVE positions in view coordinates go to effect, never UP or CANCEL.
        final boolean superOnTouchEvent = super.onTouchEvent(event);
        final int eventAction = event.getAction();
        if ((eventAction == MotionEvent.ACTION_DOWN
                || eventAction == MotionEvent.ACTION_MOVE) && effect != null && effectEnabled) {
            effect.a(event.getX(), event.getY());
        }
        return superOnTouchEvent;
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        if (effect != null && effectEnabled) {
            effect.b(getDrawableState());
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        // This can run from the View constructor before initEffect has created effect, hence the
        // null check; initEffect passes the background itself afterwards.
        if (getBackground() != null && effect != null) {
            effect.a(getBackground());
        }
    }

    public void setColor(int color) {
        effect.a(color);
    }

    public void setEffectEnabled(boolean value) {
        this.effectEnabled = value;
    }

    public void setMask(int resId) {
        effect.a(getContext().getResources().getDrawable(resId));
    }

    public void setMask(Drawable mask) {
        effect.a(mask);
    }

    @Override
    public void a(d e) {
        invalidate();
    }

    public final void initEffect() {
        effect = new d(getContext());
        effect.a(this);
        effect.a(circle);
        effect.a(rippleColor);
        if (getBackground() != null) {
            effect.a(getBackground());
        }
        // A software layer lets canvas.clipPath work here even on older Android versions whose
        // hardware canvas does not support it.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public final void clipToRoundRect(Canvas canvas) {
        // Example: a 200x60 view with roundRadius 8 clips to bounds 0,0,200,60 with corners
        // rounded by 8 px.
        if (roundRadius > 0) {
            Path path = new Path();
            path.addRoundRect(bounds, roundRadius, roundRadius, Path.Direction.CW);
            canvas.clipPath(path);
        }
    }
}
