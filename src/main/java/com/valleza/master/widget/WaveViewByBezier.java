/*
 * Draws a filled band whose top edge is a wave built from quadratic Bezier curves. onSizeChanged
 * records the width and works out how many wavelengths to lay out. onDraw then picks the up or
 * down shape by drawMode. Each draw rebuilds the shared path from offsetX, waveLength and
 * waveAmplitude, and closes it along the bottom edge. offsetX shifts the whole wave sideways, and
 * drawing starts one wavelength left of it so a shifted wave still covers the left edge.
 */
package com.valleza.master.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 通过二阶贝塞尔曲线绘制的波浪View
 */
public class WaveViewByBezier extends View {
    
    public Path path;
    public Paint paint;
    public int waveAmplitude;           // the value of wave amplitude
    public int waveLength;              // the value of wave length
    /**
     * Horizontal shift in pixels, added to every x coordinate of the wave.
     */
    public int offsetX;          // offset-x value of the wave
    public ValueAnimator animator;
    /**
     * Number of wavelengths drawn; it is set in onSizeChanged and stays zero until the first size
     * change.
     */
    public int waveCount;
    public int viewWidth;
    /**
     * ARGB color, white at low alpha. initPaint copies it into paint, so changing only this field
     * does not recolor the wave.
     */
    public int waveColor = 0x14FFFFFF;  // color of wave
    public int drawMode = 1; // wave draw mode (1: wave-up, 0: wave-down)
    
    public WaveViewByBezier(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDimensions();
    }
    
    /**
     * init dimensions
     */
    public final void initDimensions() {
        // Both values are stored in pixels so the drawing math works in screen units; at density
        // 3, 5dp gives 15 and 300dp gives 900.
        waveAmplitude = dpToPx(5);
        waveLength = dpToPx(300);
        initPaint();
    }
    
    public final void initPaint() {
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(waveColor);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
    }
    
    /**
     * cancel animation operation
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
        super.onDraw(canvas);
        // Only 0 and 1 draw anything; any other drawMode leaves just the background.
        switch (drawMode) {
            case 0:
                drawWaveDown(canvas);
                break;
            case 1:
                drawWaveUp(canvas);
                break;
        }
    }
    
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        // viewWidth / waveLength is integer division, done before 1.5 is added. For width 1080 and
        // length 900 this is 1 + 1.5 = 2.5, which rounds to 3 waves; with the one-wavelength
        // lead-in on the left, the path then reaches x = 1800, past the right edge.
        waveCount = (int) Math.round(viewWidth / waveLength + 1.5);
    }
    
    /**
     * set the value of wave amplitude
     *
     * @param amplitude amplitude value
     */
    public void setWaveAmplitude(int amplitude) {
        this.waveAmplitude = amplitude;
        // Redraws so the new amplitude shows at once.
        invalidate();
    }
    
    /**
     * set the color of wave
     *
     * @param color color value
     */
    public void setWaveColor(int color) {
        this.waveColor = color;
        if (path != null) {
            paint.setColor(color);
        }
    }
    
    /**
     * draw wave (up mode)
     *
     * @param canvas
     */
    public final void drawWaveUp(Canvas canvas) {
        
        path.reset();
        // Starts one wavelength left of offsetX at y = amplitude, which is the wave's midline.
        path.moveTo(-waveLength + offsetX, waveAmplitude);
        
        for (int i = 0; i < waveCount; i++) {
            // Each pass adds one wavelength as two half-waves. The first control point sits at 3A,
            // so that curve's midpoint reaches y = 0.25A + 1.5A + 0.25A = 2A, a trough. The second
            // control point at -A peaks at y = 0, so the edge stays between 0 and 2A.
            path.quadTo(-waveLength * 3 / 4 + offsetX + i * waveLength, waveAmplitude * 3, -waveLength / 2 + offsetX +
                    waveLength * i, waveAmplitude);
            path.quadTo(-waveLength / 4 + offsetX + i * waveLength, -waveAmplitude, offsetX + waveLength * i,
                    waveAmplitude);
        }
        // Runs down to the bottom-right corner, along the bottom and back to the start, so the
        // fill covers everything under the wave.
        path.lineTo(getWidth(), getHeight());
        path.lineTo(0, getHeight());
        path.close();
        
        canvas.drawPath(path, paint);
        
    }
    
    /**
     * draw wave (down mode)
     *
     * @param canvas
     */
    public final void drawWaveDown(Canvas canvas) {
        
        path.reset();
        path.moveTo(-waveLength + offsetX, waveAmplitude);
        
        for (int i = 0; i < waveCount; i++) {
            // Same layout as the up mode with the two control heights swapped, so each wavelength
            // peaks first and dips second.
            path.quadTo(-waveLength * 3 / 4 + offsetX + i * waveLength, -waveAmplitude, -waveLength / 2 + offsetX +
                    waveLength * i, waveAmplitude);
            path.quadTo(-waveLength / 4 + offsetX + i * waveLength, waveAmplitude * 3, offsetX + waveLength * i,
                    waveAmplitude);
        }
        path.lineTo(getWidth(), getHeight());
        path.lineTo(0, getHeight());
        path.close();
        
        canvas.drawPath(path, paint);
        
    }
    
    /**
     * dp --> px
     *
     * @param dpValue dp
     * @return px
     */
    public int dpToPx(int dpValue) {
        // The float result is truncated toward zero, so 13.125 becomes 13.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, getResources().getDisplayMetrics());
    }
}
