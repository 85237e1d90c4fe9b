/*
 * A FrameLayout that hands its size, touch positions and drawable state to one d instance and
 * passes its canvas to that instance before drawing its children. Unlike the other ripple widgets
 * it reads no attributes, sets no colour, circle flag or background on the effect, and keeps
 * hardware rendering.
 */
package com.zentetec.common.ui.widget.ripple;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.app.ActionBarActivity.y3.d;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

@SuppressWarnings("unused")
public class RippleFrameLayout extends FrameLayout implements d.a {

    public d effect;

    public boolean effectEnabled = true;

    public RippleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEffect();
    }

    public final void initEffect() {
        effect = new d(getContext());
        // This view is handed to effect here, and the a(d) callback below answers by calling
        // invalidate().
        effect.a(this);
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

        // Size goes to effect even while the effect is disabled, so turning it back on later needs
        // no new layout.
        if (effect != null)
            effect.a(0, 0, w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super runs first so click and pressed handling are unchanged; only ACTION_DOWN and
        // ACTION_MOVE positions in view coordinates go on, never UP or CANCEL.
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
    public void a(d e) {
        invalidate();
    }

    public void setEffectEnabled(boolean effectEnabled) {
        // Only sets the flag, with no invalidate(), so the change shows at the next draw.
        this.effectEnabled = effectEnabled;
    }

    public void setMask(int resId) {
        effect.a(getContext().getResources().getDrawable(resId));
    }
}
