/*
 * Draws a square circular progress indicator: a background ring, a centred whole-number
 * percentage, and an arc that sweeps clockwise from twelve o'clock. The constructor reads colour
 * and stroke widths from the circleProgressBar styleable and builds three paints. setProgress
 * scales and clamps the value, recolours all three paints by a threshold that isBattery inverts,
 * then invalidates. onDraw recomputes the geometry from the current width on every frame.
 */
package com.valleza.master.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class CircleProgressBar extends View {

    public int circleWidth;
    public int firstColor;
    public int secondColor;
    public int progressStrokeWidth;
    /**
     * No setter is shown, so this stays 100 and progress values are percentages.
     */
    public int maxProgress = 100;
    public int progress = 0;
    public float sweepAngle;
    public Paint circlePaint;
    public Paint progressPaint;
    public Paint textPaint;
    public boolean isBattery;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, com.swiftclean.master.R.styleable.circleProgressBar, defStyleAttr, 0);
        int indexCount = a.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = a.getIndex(i);
            // Cases match indices into the circleProgressBar styleable; other indices are ignored.
            // An attribute absent from the layout never appears in this loop, so its field stays 0
            // and the dp defaults below do not apply.
            switch (attr) {
                case 3:
                    firstColor = a.getColor(attr, Color.LTGRAY);
                    break;
                case 2:
                    circleWidth = a.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.6f, getResources().getDisplayMetrics()));
                    break;
                case 0:
                    progressStrokeWidth = a.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.8f, getResources().getDisplayMetrics()));
                    break;
            }
        }
        // TypedArray must be recycled once read.
        a.recycle();

        //背景paint
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        circlePaint.setStrokeWidth(circleWidth);
        circlePaint.setColor(firstColor);

        //进度paint
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStrokeWidth(progressStrokeWidth);
        // Every paint starts with firstColor; setProgress later overwrites all three.
        progressPaint.setColor(firstColor);

        //中间文本paint
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(firstColor);
        textPaint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0f, getResources().getDisplayMetrics()));
        textPaint.setStrokeWidth(0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Forced square: onDraw uses cx as both x and y centre, so a non-square size would push
        // the drawing off centre.
        setMeasuredDimension(Math.min(width, height), Math.min(width, height));//设置宽高相等
    }

    @Override
    public void onDraw(Canvas canvas) {
        //获取宽度中心位置
        int cx = getWidth() / 2;

        // Example: width 200 and progress stroke 12 give cx 100 and radius 88, so the arc's outer
        // edge sits at 94. With circleWidth 4, circleRadius is 88 + 6 - 2 - 3 = 89, and the ring's
        // outer edge (91) stays 3 px inside the arc's.
        int radius = (int) (cx - progressPaint.getStrokeWidth());
        int circleRadius =(int) (radius + progressPaint.getStrokeWidth() / 2f - circlePaint.getStrokeWidth() / 2f) -3;

        //绘制背景圆圈
        drawBackgroundCircle(canvas, cx, circleRadius);

        //绘制进度的文本
        drawPercentText(canvas, cx, circleRadius);

        //绘制进度
        drawProgressArc(canvas, cx, radius);
    }

    /**
     * 绘制进度的文本
     *
     * @param canvas
     * @param cx
     * @param circleRadius
     */
    public final void drawPercentText(Canvas canvas, int cx, int circleRadius) {
        // Truncates to a whole percent, e.g. progress 37 of 100 shows "37%".
        String text = (int) (progress * 100f / maxProgress * 1.0f) + "%";
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        Paint.FontMetricsInt metricsInt = textPaint.getFontMetricsInt();
        // Centres the text vertically around cx: with top -15 and bottom 4, the baseline is cx +
        // 19/2 - 4 = cx + 5.
        canvas.drawText(text, cx, cx + (metricsInt.bottom - metricsInt.top) / 2 - metricsInt.bottom, textPaint);
    }

    /**
     * 绘制背景圆圈
     *
     * @param canvas
     * @param cx
     * @param radius
     */
    public final void drawBackgroundCircle(Canvas canvas, int cx, int radius) {
        // Clears any shader so the ring uses only the paint colour.
        circlePaint.setShader(null);
        circlePaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cx, radius, circlePaint);
    }

    /**
     * 绘制进度
     *
     * @param canvas
     * @param cx
     * @param radius
     */
    public final void drawProgressArc(Canvas canvas, int cx, int radius) {
        progressPaint.setStyle(Paint.Style.STROKE);
        RectF ovalRect = new RectF(cx - radius, cx - radius, cx + radius, cx + radius);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        // Example: progress 25 gives 90 degrees, starting at -90 (top) and ending at three
        // o'clock.
        sweepAngle = progress * 360f / maxProgress * 1.0f;
        canvas.drawArc(ovalRect, -90, sweepAngle, false, progressPaint);
    }

    /**
     * 设置背景圆圈的大小，单位是dp
     *
     * @param dpCircleWidth
     */
    public void setCircleWidth(int dpCircleWidth) {
        // The argument is in dp and is converted to pixels for the stroke width.
        circleWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpCircleWidth, getResources().getDisplayMetrics());
        circlePaint.setStrokeWidth(circleWidth);
        invalidate();
    }

    /**
     * 设置背景圆圈的颜色
     *
     * @param firstColor
     */
    public void setFirstColor(int firstColor) {
        this.firstColor = firstColor;
        this.circlePaint.setColor(firstColor);
        invalidate();
    }

    /**
     * 设置第二颜色，作用于背景圆圈
     *
     * @param secondColor
     */
    public void setSecondColor(int secondColor) {
        this.secondColor = secondColor;
        // Replaces the ring colour; the firstColor field is untouched, and a later setProgress
        // recolours the ring anyway.
        this.circlePaint.setColor(secondColor);
        invalidate();
    }

    /**
     * 设置进度的值，百分比
     *
     * @param progress
     */
    public void setProgress(int progress) {
        // Scaling by maxProgress / 100 leaves the value unchanged while maxProgress is 100; the
        // result is then clamped to 0..100, so 150 becomes 100 and -5 becomes 0.
        progress = progress * maxProgress / 100;
        this.progress = progress < 0 ? 0 : (progress > 100 ? 100 : progress);
        // Normal mode uses #FF6046 above 50; battery mode uses it below 50; every other case,
        // including exactly 50 in either mode, uses #00DB79.
        if (this.progress>50 && !isBattery) {
            circlePaint.setColor(Color.parseColor("#FF6046"));
            textPaint.setColor(Color.parseColor("#FF6046"));
            progressPaint.setColor(Color.parseColor("#FF6046"));
        }else if(this.progress<50 && isBattery) {
            circlePaint.setColor(Color.parseColor("#FF6046"));
            textPaint.setColor(Color.parseColor("#FF6046"));
            progressPaint.setColor(Color.parseColor("#FF6046"));
        }else {
            circlePaint.setColor(Color.parseColor("#00DB79"));
            textPaint.setColor(Color.parseColor("#00DB79"));
            progressPaint.setColor(Color.parseColor("#00DB79"));
        }
        invalidate();
    }

    /**
     * 设置是否为电池
     *
     * @param isBattery
     */
    public void setIsBattery(boolean isBattery) {
        // Neither recolours nor invalidates; it only affects the next setProgress, so call it
        // first.
        this.isBattery = isBattery;
    }

}
