/*
 * Banner that decides, for each touch gesture, whether it handles a drag or lets the gesture go to
 * its parent. dispatchTouchEvent compares each move with the down point and sets the scroll flag.
 * onInterceptTouchEvent reads that flag and either refuses to intercept or falls back to Banner's
 * own logic.
 */
package com.belnoria.belnoria.car.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.youth.banner.Banner;

public class PayCarBanner extends Banner {
    public PayCarBanner(Context context) {
        super(context);
    }

    public PayCarBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayCarBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True while the current gesture should not be intercepted; it is reset to true on each down
     * and cleared on up or cancel.
     */
    boolean scroll = true;
    private float beforeX;
    private float beforeY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                scroll = true;
                beforeY = ev.getY();
                beforeX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Offsets are measured from the down point, not from the previous move, so the
                // decision can change during one gesture. Example: dy 40 and dx 15 give 20 > 15,
                // so the event is refused; dy 20 and dx 15 give 10 < 15, so the banner handles it.
                float offsetY = ev.getY() - beforeY;
                float offsetX = ev.getX() - beforeX;
                Log.e("-----y", "" + Math.abs(offsetY) * 0.5);
                Log.e("-----x", "" + Math.abs(offsetX));
                // mostly vertical movement: leave the gesture to the parent
                if (Math.abs(offsetY) * 0.5 > Math.abs(offsetX)) {
                    Log.e("------1", "2");
                    scroll = true;
                    return false;
                } else {
                    Log.e("------1", "1");
                    scroll = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                scroll = false;
                break;
            case MotionEvent.ACTION_UP:
                scroll = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scroll) {
            Log.e("------1", "3");
            return false;
        } else {
            Log.e("------1", "4");
            return super.onInterceptTouchEvent(ev);
        }
    }
}
