/*
 * Callback for a tap on the photo, given the view and coordinates.
 */
package com.tencent.cloud.uikit.widget.imagewatcher;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    void onPhotoTap(ImageView view, float x, float y);
}
