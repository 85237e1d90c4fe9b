/*
 * Custom view that paints two moving sine-wave fills, each confined to a circle, then draws a
 * bitmap from the top-left corner over them. The constructor reads colours, amplitude, speed and
 * auto-start from RadarWaveView attributes, and onSizeChanged sets the wave period from the width.
 * An endlessly repeating animator only calls invalidate, and each onDraw advances the shared phase
 * field, so the waves shift once per frame.
 */
package com.valleza.master.mvp.view.floatmenu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.app.ActionBarActivity.z3.d;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.swiftclean.master.R;

public class WaveView extends View {

    public int frontColor = 0xE645A2FF;
    public int backColor = 0xFF168AFF;
    //波纹移动速度
    public float waveSpeed = 2;

    public ValueAnimator waveAnimator;
    //是否自启门开
    public boolean autoStart;

    public Paint ballPaint;

    /************************* 高级设置-属性参数 ****************************/
    // 水波的振幅
    public int amplitude;
    public Bitmap bitmap;
    /************************* 绘图参数 ****************************/
    // 波的周期
    public double angularFrequency;
    // 相位
    public float phase;
    // 路径
    public Path wavePath, clipPath;
    // 画笔
    public Paint fillPaint;
    public Paint bitmapPaint;
    public Context context;
    /**
     * The circle that bounds both waves; it is set once in initPaints and not updated on resize.
     */
    public float radius;
    public float centerY;
    public float centerX;
    public Paint strokePaint;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(attrs);
        initPaints();
        initAnimator();
    }

    /**
     * 设置属性
     *
     * @param attrs
     */
    public final void readAttributes(AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RadarWaveView);
        // Attributes are read by index (2, 0, 1, 7, 8). Amplitude falls back to 10 dp, and
        // autoStart to false.
        amplitude = ta.getDimensionPixelOffset(2, dpToPx(10));
        frontColor = ta.getColor(0, frontColor);
        backColor = ta.getColor(1, backColor);
        waveSpeed = ta.getFloat(7, waveSpeed);
        autoStart = ta.getBoolean(8, false);
        ta.recycle();

    }

    /**
     * 初始化画笔
     */
    public final void initPaints() {
        //设置位图
        bitmap = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.iq);
        centerX = d.a(getContext(), 33f);
        centerY = d.a(getContext(), 33f);
        radius = d.a(getContext(), 19f);
        wavePath = new Path();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        clipPath = new Path();

        ballPaint = new Paint();

        ballPaint.setAntiAlias(true);
        ballPaint.setStrokeWidth(50);
        ballPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        ballPaint.setColor(Color.RED);
        //设置画笔
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(5);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.RED);

    }

    @Override
    public void onDraw(Canvas canvas) {
        //绘制背景
        drawWave(canvas, 0, true);
        // The second layer uses backColor and is painted over the first where they overlap.
        drawWave(canvas, 0.5f, false);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // One full sine period spans the width minus 15 dp. For example, a width of 200 px at
        // density 2 gives 2π/(200−30), a 170 px period.
        angularFrequency = 2.0D * Math.PI / (getWidth() - dpToPx(15));
    }

    public final void drawWave(Canvas canvas, float offsetPhase, boolean isFirst) {
        drawWaveLayer(canvas, offsetPhase, isFirst);
    }

    // 动画
    public final void initAnimator() {
        // Each update only calls invalidate, and the drawing reads no animated value, so this 5000
        // ms linear repeat acts as a per-frame redraw tick.
        waveAnimator = ValueAnimator.ofInt(0, getWidth());
        waveAnimator.setDuration(5000);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.setInterpolator(new LinearInterpolator());
        waveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
        if (autoStart) waveAnimator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the animation after a detach cancelled it, but only when autoStart is set and
        // it is not already started.
        if (autoStart && !waveAnimator.isStarted()) waveAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        waveAnimator.cancel();
        super.onDetachedFromWindow();
    }

    /**
     * 工具方法
     *
     * @param value int
     * @return int
     */
    public int dpToPx(int value) {
        // The cast truncates the result to an int.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /*****************************************
     ****************  绘制水波 ***************
     *****************************************/
    public final void drawWaveLayer(Canvas canvas, float offsetPhase, boolean isFirst) {
        // Both layers share phase and lower it on every call. With waveSpeed 2, the front layer
        // subtracts 0.02 and the back layer 0.02 + 0.0222, so one onDraw moves it about 0.062 rad,
        // and the wave speed follows the frame rate.
        phase -= (float) waveSpeed / 100;
        fillPaint.setColor(frontColor);
        if (!isFirst) {
            fillPaint.setColor(backColor);
            phase -= (float) waveSpeed / 90;
        }
        clipPath.reset();
        wavePath.reset();
        wavePath.reset();
        //绘制曲线
        wavePath.moveTo(0, 0);
        // Samples every 20 px from 0 up to the width. The last sample can fall short of the right
        // edge (a width of 66 gives 0, 20, 40, 60), and the lineTo to (width, height) closes that
        // gap.
        for (float i = 0; i <= getWidth(); i += 20) {
            // 84 px is the resting line of the wave; offsetPhase 0.5 shifts the back layer by π/2.
            float y = (float) (amplitude * Math.sin(angularFrequency * i + phase + offsetPhase * Math.PI) + 84.0);
            wavePath.lineTo(i, y);
        }
        wavePath.lineTo(getWidth(), getHeight());
        wavePath.lineTo(0, getHeight());
        wavePath.close();
        clipPath.addCircle(centerX, centerY, radius, Path.Direction.CW);
        // clipPath becomes the circle intersected with the area below the curve, so only the part
        // of the circle under the wave is filled.
        clipPath.op(wavePath, Path.Op.INTERSECT);

        //绘制填充
        canvas.drawPath(clipPath, fillPaint);
    }
}
