package com.valleza.master.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.swiftclean.master.R;

public class WaveViewBySinCos extends View {
    
    public Paint paint;                    // the paint of wave
    public Path path;                      // the path of wave
    public int style;                      // wave style (0 or 1)
    public int direction;                  // wave direction (0: inverted wave near the bottom, 1: wave near the top)
    public int amplitude;                  // amplitude of wave value
    public int waveColor = 0x18FFFFFF;     // the value of the paint color
    public float phase;
    public float speed= 2;// phase change per frame, in hundredths
    public double phaseShift;              // phase moved value of wave
    public boolean autoStart;      // flag of whether automatically start the wave animation[default: false]
    public double angularFrequency;        // 2 * pi / period
    public int baseline;                   // baseline of the wave
    public ValueAnimator animator;
    public Context context;
    
    public WaveViewBySinCos(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadAttributes(attrs);
        // The baseline equals the amplitude, so the sine trough reaches y = 0 and the crest
        // reaches 2 * amplitude.
        baseline = amplitude;
        initPaint();
        // This runs in the constructor, before layout, so getWidth() is still 0 and the animator's
        // int range is 0 to 0. The animator is used only to call invalidate on each frame.
        startAnimation();
    }
    
    public final void loadAttributes(AttributeSet attrs) {
        // The numeric indices read from the styleable array are used as given, so they must match
        // its attribute order.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadarWaveView);
        // get wave style
        style = a.getInt(10, 0);
        // get the wave direction
        direction = a.getInt(6, 1);
        // get wave amplitude
        amplitude = a.getDimensionPixelOffset(2, dpToPx(10));
        // get the value of wave background color
        waveColor = a.getColor(3, waveColor);
        // get the value of wave speed
        speed = a.getFloat(7, speed);
        // get the value of phase shift
        phaseShift = a.getFloat(9, 0);
        // auto starting the animation
        autoStart = a.getBoolean(8, false);
        
        a.recycle();
    }
    
    /**
     * init paint for wave
     */
    public final void initPaint() {
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(waveColor);
    }
    
    /**
     * draw sine wave[wave-down]
     *
     * @param canvas
     */
    public final void drawSineWave(Canvas canvas) {
        // The phase goes down by speed/100 on every draw. With the default speed of 2, that is
        // 0.02 radians per frame, and it keeps going down without wrapping.
        phase = phase - speed / 100;
        path.reset();
        path.moveTo(0, 0);
        // The wave is sampled every 20 px. If the width is not a multiple of 20, the last sample
        // falls short of the right edge, and the lineTo to the bottom corner covers the remainder.
        for (float x = 0; x <= getWidth(); x += 20) {
            // 函数表达式：y=Asin(wx+b)+h ，这里使用指定相位的正弦函数
            float y = (float) (amplitude * Math.sin(angularFrequency * x + phase + phaseShift * Math.PI) + baseline);
            path.lineTo(x, y);
        }
        path.lineTo(getWidth(), getHeight());
        path.lineTo(0, getHeight());
        path.close();
        canvas.drawPath(path, paint);
    }
    
    /**
     * draw sine wave[wave-up]
     *
     * @param canvas
     */
    public final void drawSineWaveInverted(Canvas canvas) {
        phase = phase - speed / 100;
        path.reset();
        path.moveTo(0, getHeight());
        for (float x = 0; x <= getWidth(); x += 20) {
            float y = (float) (amplitude * Math.sin(angularFrequency * x + phase + phaseShift * Math.PI) + baseline);
            // Mirroring y against the height puts the wave near the bottom, and the fill then
            // closes toward the top edge.
            path.lineTo(x, getHeight() - y); // the y axes is inverted[inside-out] for android devices.
        }
        path.lineTo(getWidth(), 0);
        path.lineTo(0, 0);
        path.close();
        canvas.drawPath(path, paint);
    }
    
    /**
     * stop animation of the wave
     */
    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }
    
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimation();
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        switch (style) {
            case 0:
                drawWaveByDirection(canvas);
                break;
            case 1:
                drawWave(canvas);
                break;
        }
    }
    
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // One full sine period spans the view width. Until the view is sized, the frequency is 0,
        // and the wave is a flat line at the baseline.
        angularFrequency = 2 * Math.PI / getWidth();
    }
    
    // draw wave by direction
    public final void drawWaveByDirection(Canvas canvas) {
        switch (direction) {
            case 0:
                drawSineWaveInverted(canvas);
                break;
            case 1:
                drawSineWave(canvas);
                break;
        }
    }
    
    // draw wave
    public final void drawWave(Canvas canvas) {
        switch (direction) {
            case 0:
                drawSineWaveInverted(canvas);
                break;
            case 1:
                drawSineWave(canvas);
                break;
        }
    }
    
    /**
     * init the redraw animation and start it if autoStart is set
     */
    public final void startAnimation() {
        // init value animation
        animator = ValueAnimator.ofInt(0, getWidth());
        animator.setDuration(5000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
        // When autoStart is false, no redraw loop runs, so the wave stays still until the animator
        // is started elsewhere.
        if (autoStart) {
            animator.start();
        }
    }
    
    /**
     * dp --> px
     *
     * @param dpValue dp
     * @return px
     */
    public int dpToPx(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, getResources().getDisplayMetrics());
    }
}
