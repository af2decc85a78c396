/*
 * Fling callback taking both motion events and velocities; it returns a boolean result.
 */
package com.tencent.cloud.uikit.widget.imagewatcher;

import android.view.MotionEvent;

public interface OnSingleFlingListener {

    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                    float velocityY);
}
