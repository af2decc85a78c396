/*
 * Callback that reports a scale change with its factor and focal point.
 */
package com.tencent.cloud.uikit.widget.imagewatcher;

public interface OnScaleChangedListener {

    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
