/*
 * Callback that receives the RectF reported when a matrix changes.
 */
package com.tencent.cloud.uikit.widget.imagewatcher;

import android.graphics.RectF;

public interface OnMatrixChangedListener {

    void onMatrixChanged(RectF rect);
}
