/*
 * A LinearLayout that passes its size, touch positions, drawable state and background to one d
 * instance and hands it the canvas before its children are drawn. readAttributes fills circle,
 * rippleColor and roundRadius, which initEffect then hands to the effect, so it must run first.
 * When roundRadius is positive, dispatchDraw clips to a rounded rectangle taken from bounds, set
 * in onSizeChanged. The a(d) callback calls invalidate(), leading back to dispatchDraw.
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
import android.widget.LinearLayout;

import com.zentetec.common.R;

@SuppressWarnings("unused")
public class RippleLinearLayout extends LinearLayout implements d.a {

    public d effect;

    public RectF bounds;
    public int roundRadius;

    public boolean circle;
    public boolean effectEnabled = true;
    public int rippleColor;

    public RippleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initEffect();
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.RippleEffect);
        circle = arr.getBoolean(R.styleable.RippleEffect_buttonCircle, false);
        rippleColor = arr.getColor(R.styleable.RippleEffect_rippleColor, 0x263E5061);
        // The default of -1, like 0, turns the rounded clip off.
        roundRadius = arr.getDimensionPixelSize(R.styleable.RippleEffect_rippleRoundRadius, -1);
        arr.recycle();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The clip comes before both effect and the children, so both are cut to the rounded
        // shape; the background, drawn earlier in View.draw, is not.
        clipToRoundRect(canvas);
        if (effect != null
                && effectEnabled)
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

        // A new rectangle per size change; for a 300x120 layout it is 0,0,300,120.
        bounds = new RectF(0, 0, w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);

        int action = event.getAction();
        // Only DOWN and MOVE positions go on, after super has done click and pressed handling.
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

    @SuppressWarnings("deprecation")
    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        // effect is null if this runs from the View constructor, before initEffect.
        if (getBackground() != null && effect != null) {
            effect.a(getBackground());
        }
    }

    @Override
    public void a(d e) {
        // invalidate() schedules a draw that reaches dispatchDraw; the argument is ignored.
        invalidate();
    }

    public void setEffectEnabled(boolean effectEnabled) {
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
        // Software rendering lets clipPath in clipToRoundRect work on older Android versions whose
        // hardware canvas lacks it.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public final void clipToRoundRect(Canvas canvas) {
        // Example: roundRadius 12 on a 300x120 layout clips to 0,0,300,120 with corners rounded by
        // 12 px.
        if (roundRadius > 0) {
            Path path = new Path();
            path.addRoundRect(bounds, roundRadius, roundRadius, Path.Direction.CW);
            canvas.clipPath(path);
        }
    }
}
