/*
 * Callback for a drag step, given as x and y deltas.
 */
package com.tencent.cloud.uikit.widget.imagewatcher;

public interface OnViewDragListener {

    void onDrag(float dx, float dy);
}
