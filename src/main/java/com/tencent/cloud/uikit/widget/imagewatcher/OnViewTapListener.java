/*
 * Callback for a tap on the view, given the view and coordinates.
 */
package com.tencent.cloud.uikit.widget.imagewatcher;

import android.view.View;

public interface OnViewTapListener {

    void onViewTap(View view, float x, float y);
}
