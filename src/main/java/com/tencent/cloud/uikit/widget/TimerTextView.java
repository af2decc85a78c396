/*
 * Counts down after startTimer, staying disabled while it ticks and showing the remaining seconds,
 * then re-enables itself with a finish text. Duration, tick interval and both texts come from XML
 * attributes, and a custom TimeFormat can replace the tick text. It also ignores a press that
 * follows the previous one within a second, and stops the countdown when detached.
 */
package com.tencent.cloud.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tencent.cloud.uikit.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class TimerTextView extends ShapeTextView {

    /**
     * 总时间
     */
    private long mSumTime = 60 * 1000L;
    /**
     * 间隔时间
     */
    private int mIntervalTime = 1000;
    private String mTickText;

    private CountDownTimer mCountDownTimer;
    private TimeFormat mTimeFormat;
    private final String mFinishedText;

    public TimerTextView(Context context) {
        this(context, null);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimerTextView, defStyleAttr, 0);
        // The duration is read as an int number of milliseconds, defaulting to 60000; the interval
        // defaults to 1000.
        mSumTime = typedArray.getInteger(R.styleable.TimerTextView_sumTime, (int) mSumTime);
        mIntervalTime = typedArray.getInteger(R.styleable.TimerTextView_intervalTime, mIntervalTime);
        mTickText = typedArray.getString(R.styleable.TimerTextView_tickText);
        if (TextUtils.isEmpty(mTickText)) {
            // The tick text is a format string that receives the whole remaining seconds as a
            // long.
            mTickText = "剩余%ds";
        }
        mFinishedText = typedArray.getString(R.styleable.TimerTextView_finishText);

        typedArray.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true for the down event drops that press before the view sees it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isFastDoubleClick()) {
                return true;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    private long lastClickTime;

    /**
     * Every call stores the current time, including rejected ones, so taps at 0, 800 and 1600 ms
     * are accepted, rejected and rejected. A negative gap, as after a clock change, is accepted.
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        lastClickTime = time;
        if (0 <= timeD && timeD <= timeInterval) {
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }

    private long timeInterval = 1000;

    /**
     * 开始定时
     */
    public void startTimer() {
        // The Timer is built once with the duration and interval in force at that moment, and
        // later calls cancel and restart that same Timer. setSumTime therefore only takes effect
        // after stopTimer clears it.
        if (mCountDownTimer == null) {
            mCountDownTimer = new Timer(mSumTime, mIntervalTime);
        } else {
            mCountDownTimer.cancel();
        }
        mCountDownTimer.start();
    }

    /**
     * 停止定时
     */
    public void stopTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // 退出界面时停止定时
        stopTimer();
        super.onDetachedFromWindow();
    }

    public void setSumTime(long mSumTime) {
        this.mSumTime = mSumTime;
    }

    private class Timer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {link #start()} until the countdown is done and {link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {link #onTick(long)} callbacks.
         */
        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // 倒计时完成
            setEnabled(true);
            // A missing or empty finish attribute clears the text.
            if (TextUtils.isEmpty(mFinishedText)) {
                setText("");
            } else {
                setText(mFinishedText);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // 倒计时中
            setEnabled(false);
            if (mTimeFormat != null) {
                setText(mTimeFormat.format(millisUntilFinished));
            } else {
                setText(String.format(mTickText, millisUntilFinished / 1000));
            }
        }
    }

    public void setTimeFormat(TimeFormat timeFormat) {
        mTimeFormat = timeFormat;
    }

    /**
     * Receives the remaining milliseconds, and when set its result replaces the tick pattern
     * entirely.
     */
    public interface TimeFormat {
        String format(long mills);
    }
}
