/*
 * Callback given the ImageView when a tap lands outside the photo.
 */
package com.tencent.cloud.uikit.widget.imagewatcher;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {

    void onOutsidePhotoTap(ImageView imageView);
}
