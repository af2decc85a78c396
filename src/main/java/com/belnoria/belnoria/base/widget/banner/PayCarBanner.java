/*
 * Banner that passes mostly vertical drags to its parent and keeps mostly horizontal drags for
 * paging. dispatchTouchEvent compares each move with the down position and stores the result in
 * scroll. onInterceptTouchEvent then reads scroll, so dispatch must run before interception for
 * each event.
 */
package com.belnoria.belnoria.base.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.youth.banner.Banner;

/**
 * 重写了onInterceptTouchEvent 添加了scroll判断来区分是否拦截
 */
public class PayCarBanner extends Banner {
    /**
     * True means the banner does not intercept; it is reset to true on each down, so every gesture
     * starts unintercepted.
     */
    boolean scroll=true;
    public PayCarBanner(Context context) {
        super(context);
    }

    public PayCarBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayCarBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private float beforeX;
    private float beforeY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroll=true;
                beforeY=ev.getY();
                beforeX=ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY()-beforeY;
                float x = ev.getX()-beforeX;
                Log.e("-----y",""+(Math.abs(y)*0.5));
                Log.e("-----x",""+Math.abs(x));
                // A move counts as vertical when half the vertical travel exceeds the horizontal
                // travel. For example, dy 40 and dx 15 give 20 > 15, so the move is dropped. dy 20
                // and dx 15 give 10 < 15, so the banner may intercept and page.
                if (Math.abs(y)*0.5>Math.abs(x)){
                    Log.e("------1","2");
                    scroll = true;
                    // Returning false skips super, so neither the banner nor its children receive
                    // this move.
                    return false;
                }else {
                    Log.e("------1","1");
                    scroll = false;
                }

                break;
            case MotionEvent.ACTION_UP:
                scroll = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                scroll = false;
                break;

        }

        return super.dispatchTouchEvent(ev);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scroll){
            Log.e("------1","3");
            return false;
        }else {
            Log.e("------1","4");
            return super.onInterceptTouchEvent(ev);
        }
    }
}
