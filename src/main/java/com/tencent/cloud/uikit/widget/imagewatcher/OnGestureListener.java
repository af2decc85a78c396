/*
 * Callbacks for drag, fling and scale gestures. The second onScale also carries X and Y drag
 * rates.
 */
package com.tencent.cloud.uikit.widget.imagewatcher;

interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX,
                 float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
    void onScale(float scaleFactor, float focusX, float focusY, float dragXRate, float dragYRate);
}
