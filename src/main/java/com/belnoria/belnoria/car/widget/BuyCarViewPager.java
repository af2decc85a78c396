/*
 * ViewPager whose swipe paging is off by default and is turned on with setNeedSlide(true). While
 * it is off, both touch interception and touch handling return false, so touches are never used
 * for paging. Page changes made through the ViewPager API are not affected.
 */
package com.belnoria.belnoria.car.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class BuyCarViewPager extends ViewPager {
    private boolean isNeedSlide = false;

    public BuyCarViewPager(Context context) {
        super(context);
    }

    public BuyCarViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        // Any exception thrown by the base interception is swallowed and treated as not
        // intercepting.
        try {
            if (!isNeedSlide) {
                return false;
            }
            return super.onInterceptTouchEvent(arg0);
        } catch (Exception e) {
            return false;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        if (!isNeedSlide) {
            return false;
        }
        return super.onTouchEvent(arg0);
    }

    public boolean isNeedSlide() {
        return isNeedSlide;
    }

    public void setNeedSlide(boolean needSlide) {
        isNeedSlide = needSlide;
    }
}
