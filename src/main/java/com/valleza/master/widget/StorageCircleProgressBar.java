/*
 * Draws a square gauge: a full background ring, a progress arc with a round indicator at its tip,
 * the percentage number with a "%" beside it, and an optional usage line below. The constructor
 * reads sizes and colours from attributes and prepares one Paint per element. onDraw rescales the
 * text from the current width and calls the three draw methods in order, background first, so the
 * arc and labels are painted over it. Callers change the picture through setProgress, the colour
 * setters and setStorageUsage, which redraw the view through invalidate.
 */
package com.valleza.master.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.v7.app.ActionBarActivity.z3.d;
import android.support.v7.app.ActionBarActivity.r3.a;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.swiftclean.master.R;

public class StorageCircleProgressBar extends View {
    /**
     * View 整体的最大进度
     */
    public int maxProgress = 100;

    /**
     * View 整体的进度
     */
    public int progress = 0;


    /**
     * 圆弧开始的角度(是以3点方向为0度)
     */
    public float startAngle;

    /**
     * 圆弧可以运动的角度
     */
    public float sweepTotal;

    /**
     * 进度条总角度值
     */
    public float sweepSpan;

    /**
     * 进度条当前角度值
     */
    public float sweepAngle;

    /**
     * 背景圆环宽度，单位px
     */
    public int bgStrokeWidth;

    /**
     * 背景圆环颜色
     */
    public int bgColor;

    /**
     * 进度圆环宽度，单位px
     */
    public int progressStrokeWidth;

    /**
     * 进度圆环颜色
     */

    public int progressColor;
    /**
     * Replaces the normal progress colour once progress reaches 50, unless fixedColor is set.
     */
    public int warningColor;

    /**
     * When non-null, setProgress uses it instead of both progressColor and warningColor.
     */
    public Integer fixedColor;

    /**
     * 进度数字大小
     */
    public float textSize;

    /**
     * 进度数字颜色
     */
    public int textColor;

    /**
     * 百分号文字大小
     */
    public float subTextSize;

    /**
     * 百分号文字颜色
     */
    public int subTextColor;

    /**
     * Recomputed in onDraw as 0.15 of the number size, so the value set in the constructor holds
     * only until the first draw.
     */
    public float usageTextSize;

    /**
     * Starts equal to bgColor.
     */
    public int usageColor;

    public Paint bgPaint;
    public Paint progressPaint;
    public Paint textPaint;
    public Paint subTextPaint;
    public Paint usagePaint;

    /**
     * Draws a stroked circle of diameter indicatorSize, with a line a quarter of that size, at the
     * end of the progress arc.
     */
    public final Paint indicatorPaint;
    public final float indicatorSize;
    public final int indicatorColor;

    /**
     * Drawn under the number only when non-empty.
     */
    public String storageUsage;


    public StorageCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StorageCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attribute indices: 0 background colour, 1 background width, 2 indicator colour, 3
        // indicator size, 4 progress colour, 5 warning colour, 6 progress width, 7 text colour, 8
        // text size. Widths and sizes default to dp values converted to pixels.
        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.storageCircleProgressBar, defStyleAttr, 0);

        // 对背景绘制所需要的样式进行自定义的属性
        bgStrokeWidth = arr.getDimensionPixelSize(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()));
        bgColor = arr.getColor(0, Color.parseColor("#444815A0"));

        // 对进度绘制所需要的样式进行自定义的属性
        progressStrokeWidth = arr.getDimensionPixelSize(6, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()));
        progressColor = arr.getColor(4, Color.parseColor("#00D2CB"));
        warningColor = arr.getColor(5, Color.parseColor("#FF817F"));

        // 对提示文字所需要的样式进行自定义的属性
        textSize = arr.getDimensionPixelSize(8, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 43, getResources().getDisplayMetrics()));
        textColor = arr.getColor(7, 0xffffffff);

        indicatorSize = arr.getDimensionPixelSize(3, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
        indicatorColor = arr.getColor(2, Color.parseColor("#FFFFFF"));

        arr.recycle();

        // The background ring covers a whole turn; the progress arc uses only sweepSpan of it.
        sweepTotal = 360f;

        // 背景圆弧画笔设置
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setDither(true);
        bgPaint.setStrokeWidth(bgStrokeWidth);
        bgPaint.setColor(bgColor);

        // 进度圆弧画笔设置
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStrokeWidth(progressStrokeWidth);
        progressPaint.setColor(progressColor);

        // 文字画笔设置
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setStrokeWidth(0);
        Typeface typeface =  Typeface.createFromAsset(a.a().getAssets(), "fonts/dincondbold.otf");
        textPaint.setTypeface(typeface);

        // sub文字画笔设置
        subTextColor = textColor;
        // Taken from the attribute text size and never updated in onDraw, so the "%" keeps this
        // size while the digits are resized to the view width.
        subTextSize = textSize * 0.3f;
        subTextPaint = new Paint();
        subTextPaint.setAntiAlias(true);
        subTextPaint.setDither(true);
        subTextPaint.setTextAlign(Paint.Align.CENTER);
        subTextPaint.setColor(subTextColor);
        subTextPaint.setTextSize(subTextSize);
        subTextPaint.setStrokeWidth(0);
        subTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        // 内存使用画笔设置
        usageColor = bgColor;
        usageTextSize = textSize * 0.15f;
        usagePaint = new Paint();
        usagePaint.setAntiAlias(true);
        usagePaint.setDither(true);
        usagePaint.setTextAlign(Paint.Align.CENTER);
        usagePaint.setColor(usageColor);
        usagePaint.setTextSize(usageTextSize);
        usagePaint.setStrokeWidth(0);

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setColor(indicatorColor);
        indicatorPaint.setStyle(Paint.Style.STROKE);

        // Canvas angles start at 3 o'clock and run clockwise, so 135 degrees is the lower left.
        // With a 270 degree span, a full arc ends at the lower right and leaves a gap at the
        // bottom.
        startAngle = 135f;
        sweepSpan = 270f;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 设置圆环尺寸
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Uses the smaller offered size for both sides, so the view measures as a square and the
        // drawing code can treat getWidth as the diameter.
        setMeasuredDimension(Math.min(widthSize, heightSize), Math.min(widthSize, heightSize));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 获取宽度的一半
        int width = getWidth() / 2;

        // The number is sized from the current width, overriding the textSize attribute; for a
        // 400px view it is 188px and the usage text 28.2px.
        textSize = getWidth() * 0.47f;
        textPaint.setTextSize(textSize);

        usageTextSize = textSize * 0.15f;
        usagePaint.setTextSize(usageTextSize);

        drawBackgroundArc(canvas, width);
        drawProgressArc(canvas, width);
        drawLabels(canvas, width);
    }

    /**
     * 绘制背景圆环
     */
    public final void drawBackgroundArc(Canvas canvas, int width) {
        // The radius is half the width, minus half the stroke, minus a tenth of the width (integer
        // division), plus 3.5, truncated. For width 400 and stroke 18: 200 - 9 - 40 + 3.5 = 154.5,
        // so 154, giving an oval from 46 to 354.
        int roundOffset = (int) ((float) width - bgPaint.getStrokeWidth() / 2 - (this.getWidth() / 10) + 3.5);
        bgPaint.setStyle(Paint.Style.STROKE);
        RectF oval = new RectF(width - roundOffset, width - roundOffset, width + roundOffset, width + roundOffset);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        // sweepTotal is 360, so this is a closed ring whatever startAngle is.
        canvas.drawArc(oval, startAngle, sweepTotal, false, bgPaint);
    }

    /**
     * 绘制进度圆环
     */
    public final void drawProgressArc(Canvas canvas, int width) {
        int roundOffset = (int) ((float) width - progressPaint.getStrokeWidth() / 2 - (this.getWidth() / 10) + 3.5);
        progressPaint.setStyle(Paint.Style.STROKE);
        RectF oval = new RectF(width - roundOffset, width - roundOffset, width + roundOffset, width + roundOffset);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        // Maps progress onto the 270 degree span: progress 50 of 100 gives 50 * 360 / 100 * 0.75 =
        // 135 degrees.
        sweepAngle = (float) progress * sweepTotal / (float) maxProgress * (sweepSpan / 360f);
        canvas.drawArc(oval, startAngle, sweepAngle, false, progressPaint);

        indicatorPaint.setStrokeWidth(indicatorSize / 4);
        // The tip lies at canvas angle startAngle + sweepAngle. Because 225 is startAngle plus 90,
        // sin(sweepAngle + 225) and -cos(sweepAngle + 225) equal the cosine and sine of that
        // angle, so the offset must change if startAngle does. At progress 0 the circle sits at
        // the lower left, where the arc begins, and its distance from the centre equals the arc
        // radius.
        canvas.drawCircle(oval.width() / 2 * (float) Math.sin((sweepAngle + 225) * Math.PI / 180) + width, width - oval.width() / 2 * (float) Math.cos((sweepAngle + 225) * Math.PI / 180), indicatorSize / 2, indicatorPaint);
    }

    /**
     * 绘制进度数字和单位
     */
    public final void drawLabels(Canvas canvas, int width) {
        // Truncates toward zero: progress 67 of 100 shows "67", and progress 67 with maxProgress
        // 200 would show "33".
        int percent = (int) ((float) progress * 100 / (float) maxProgress * 1.0f);
        String percentStr = String.valueOf(percent);
        Rect numberRect = new Rect();
        textPaint.getTextBounds(percentStr, 0, percentStr.length(), numberRect);

        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // Moves the baseline below the centre by a third of the font's full height minus its
        // bottom extent, in integer pixels, so the digits sit roughly centred.
        int baseline = width + (fontMetrics.bottom - fontMetrics.top) / 3 - fontMetrics.bottom;
        canvas.drawText(percentStr, width, baseline, textPaint);

        // Uses the ink bounds of the digits, not their advance width, to place the "%".
        int measureTextWidth = numberRect.right - numberRect.left;

        // The "%" sits right of the digits' measured ink width, plus d.a of 10.
        canvas.drawText("%", width + measureTextWidth / 2f + d.a(getContext(), 10f), baseline, subTextPaint);

        // TextUtils.isEmpty also covers null, so the usage line is skipped until setStorageUsage
        // gives real text.
        if(!TextUtils.isEmpty(storageUsage)) {
            int usageBaseline = baseline + d.a(getContext(), 22f);
            canvas.drawText(storageUsage, width, usageBaseline, usagePaint);
        }
    }

    /**
     * 外圈圆弧宽度 （提供给外边调用）
     *
     * @param dp 宽度
     */
    public void setBgWidth(int dp) {
        // Converts dp to pixels. drawBackgroundArc subtracts half the stroke width, so a wider
        // stroke also shrinks the background ring's radius.
        bgStrokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        bgPaint.setStrokeWidth(bgStrokeWidth);
        invalidate();
    }

    /**
     * 外圈圆弧颜色 （提供给外边调用）
     *
     * @param color 圆弧颜色
     */
    public void setBgColor(int color) {
        bgColor = color;
        bgPaint.setColor(bgColor);
        invalidate();
    }

    /**
     * 设置百分比的进度 0 -> 100 （提供给外边调用）
     *
     * @param progress 当前进度
     */
    public void setProgress(int progress) {
        // The argument is a percentage, scaled by maxProgress/100 in integer arithmetic and then
        // clamped to 0..100; with the default maxProgress of 100, 130 becomes 100 and -5 becomes
        // 0.
        progress = progress * maxProgress / 100;
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }
        this.progress = progress;

        // A fixed colour wins; otherwise progress 49 draws progressColor and 50 or more draws
        // warningColor.
        if(fixedColor == null) {
            if (this.progress >= 50) {
                progressPaint.setColor(warningColor);
            } else {
                progressPaint.setColor(progressColor);
            }
        } else {
            progressPaint.setColor(fixedColor);
        }



        invalidate();
    }

    /**
     * 设置进度的颜色
     */
    public void setProgressColor(int color) {
        // The paint changes at once, but the next setProgress chooses the colour again, so at
        // progress 50 or above, or with a fixed colour set, this colour is replaced.
        progressColor = color;
        progressPaint.setColor(progressColor);
        invalidate();
    }

    public void setProgressFixedColor(Integer color) {
        // Passing null clears the override but leaves the paint as it is until the next
        // setProgress chooses a colour.
        fixedColor = color;
        if(fixedColor != null) {
            progressPaint.setColor(fixedColor);
            invalidate();
        }
    }

    public void setStorageUsage(String usage) {
        this.storageUsage = usage;
        invalidate();
    }

}
