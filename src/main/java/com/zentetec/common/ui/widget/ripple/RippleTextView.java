/*
 * A TextView that passes its size, touch positions, drawable state and background to one d
 * instance and hands it the canvas on each draw. readAttributes fills only circle, so initEffect
 * sets no ripple colour on the effect, and it must follow readAttributes. The a(d) callback calls
 * invalidate(), which leads back to dispatchDraw.
 */
package com.zentetec.common.ui.widget.ripple;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.app.ActionBarActivity.y3.d;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.zentetec.common.R;

@SuppressWarnings("unused")
public class RippleTextView extends TextView implements d.a {

    public d effect;
    public boolean circle;
    public boolean effectEnabled = true;

    public RippleTextView(Context context) {
        // With null attrs the attribute comes only from the theme, so circle stays false unless
        // the theme sets it.
        this(context, null);
    }

    public RippleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initEffect();
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.RippleEffect);
        circle = arr.getBoolean(R.styleable.RippleEffect_buttonCircle, false);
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
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        if (effect != null)
            effect.a(0, 0, w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super first keeps click and pressed handling; only DOWN and MOVE coordinates go to
        // effect.
        boolean superOnTouchEvent = super.onTouchEvent(event);

        int eventAction = event.getAction();
        if ((eventAction == MotionEvent.ACTION_DOWN || eventAction == MotionEvent.ACTION_MOVE)
                && effect != null && effectEnabled) {
            effect.a(event.getX(), event.getY());
        }

        return superOnTouchEvent;
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();

        // The current state set, such as pressed or focused, is passed on each refresh.
        if (effect != null && effectEnabled)
            effect.b(getDrawableState());
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        // This can run from the View constructor while effect is still null; initEffect then
        // passes the background itself.
        if (getBackground() != null && effect != null) {
            effect.a(getBackground());
        }
    }

    @Override
    public void a(d e) {
        invalidate();
    }

    public void setEffectEnabled(boolean effectEnabled) {
        // Only sets the flag; the change shows at the next draw.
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
        if (getBackground() != null) {
            effect.a(getBackground());
        }
        // Drawing for this view goes through a software layer instead of hardware acceleration.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }
}
