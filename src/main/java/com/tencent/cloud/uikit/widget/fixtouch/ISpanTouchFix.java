package com.tencent.cloud.uikit.widget.fixtouch;

/**
 * Implemented by text views whose clickable spans take their own taps. The movement method
 * reports whether the current touch hits a span.
 */
public interface ISpanTouchFix {

    void setTouchSpanHit(boolean hit);
}
