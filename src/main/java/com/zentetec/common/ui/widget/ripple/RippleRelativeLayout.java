/*
 * A RelativeLayout that passes its size, touch positions, drawable state and background to one d
 * instance and hands it the canvas before its children are drawn. The constructor reads circle,
 * rippleColor and roundRadius before initEffect uses them, so that order must hold. A positive
 * roundRadius makes dispatchDraw clip to a rounded rectangle from bounds, which onSizeChanged
 * keeps up to date. The a(d) callback calls invalidate(), leading back to dispatchDraw.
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
import android.widget.RelativeLayout;

import com.zentetec.common.R;

@SuppressWarnings("unused")
public class RippleRelativeLayout extends RelativeLayout implements d.a {

    public d effect;

    public boolean circle;
    public boolean effectEnabled = true;
    public int rippleColor;

    public RectF bounds;
    public int roundRadius;

    public RippleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initEffect();
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.RippleEffect);
        circle = arr.getBoolean(R.styleable.RippleEffect_buttonCircle, false);
        // The default is an ARGB colour with alpha 0x26, 38 of 255, so it is mostly transparent.
        rippleColor = arr.getColor(R.styleable.RippleEffect_rippleColor, 0x263E5061);
        // The default of -1, like 0, leaves the rounded clip off.
        roundRadius = arr.getDimensionPixelSize(R.styleable.RippleEffect_rippleRoundRadius, -1);
        arr.recycle();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Clipping first cuts both the effect output and the children, drawn next, to the rounded
        // shape.
        clipToRoundRect(canvas);
        if (effect != null && effectEnabled) effect.a(canvas);
        super.dispatchDraw(canvas);
    }

    public d getEffect() {
        return effect;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Size is forwarded even while the effect is disabled, so re-enabling needs no new layout.
        if (effect != null) effect.a(0, 0, w, h);
        bounds = new RectF(0, 0, w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);
        int action = event.getAction();
        // super runs first so click and pressed handling stay as usual; UP and CANCEL are not
        // forwarded.
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) && effect != null && effectEnabled) {
            effect.a(event.getX(), event.getY());
        }
        return result;
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        if (effect != null && effectEnabled) effect.b(getDrawableState());
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        // During the View constructor effect is still null; initEffect hands the background over
        // then.
        if (getBackground() != null && effect != null) {
            effect.a(getBackground());
        }
    }

    @Override
    public void a(d e) {
        // The argument is ignored; invalidate() triggers the next dispatchDraw.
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
        // Software rendering lets clipPath work on older Android versions whose hardware canvas
        // lacks it.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public final void clipToRoundRect(Canvas canvas) {
        // Example: roundRadius 10 on a 150x150 layout clips to 0,0,150,150 with corners rounded by
        // 10 px.
        if (roundRadius > 0) {
            Path path = new Path();
            path.addRoundRect(bounds, roundRadius, roundRadius, Path.Direction.CW);
            canvas.clipPath(path);
        }
    }
}
