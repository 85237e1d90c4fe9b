/*
 * Shows a mm:ss countdown that starts when the view is attached to a window and stops when it is
 * detached. A static ticker holds the view through a SoftReference, updates the text every second,
 * and posts an event of type e on the default EventBus when time runs out.
 */
package com.valleza.master.widget;

import android.content.Context;
import android.os.CountDownTimer;
import org.greenrobot.eventbus.EventBus;
import android.support.v7.app.ActionBarActivity.o4.e;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class CountDownTextView extends AppCompatTextView {

    public long countDownTime;
    public CountDownTicker timer;

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Zero or negative means no timer; the value must be set before attachment, because
        // setCountDownTime alone does not start or restart anything.
        if (countDownTime <= 0) {
            return;
        }
        // Each attach restarts from the full countDownTime, not from the time that was left.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTicker(this, countDownTime);
        timer.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            // A cancelled CountDownTimer does not call onFinish, so detaching early posts no
            // event.
            timer.cancel();
        }
    }

    public static class CountDownTicker extends CountDownTimer {

        public SoftReference<CountDownTextView> viewRef;
        public SimpleDateFormat dateFormat;

        public CountDownTicker(CountDownTextView view, long total) {
            // Ticks every 1000 ms.
            super(total, 1000);
            viewRef = new SoftReference<>(view);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            CountDownTextView view = viewRef.get();
            if (view != null) {
                if (dateFormat == null) {
                    dateFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
                    // the value is a duration, not a wall-clock time
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                }
                // Example: 125,000 ms shows 02:05. Since mm holds minutes within an hour,
                // 3,725,000 ms also shows 02:05.
                view.setText(dateFormat.format(millisUntilFinished));
            }
        }

        @Override
        public void onFinish() {
            // Posts even if the view has been cleared from the reference.
            EventBus.getDefault().post(new e());
        }
    }
}
