/*
 * ButterKnife binding for ImagePickItemView. It fills the photo and loading-icon fields from the
 * inflated layout and clears them again on unbind.
 */
package com.belnoria.belnoria.base.view.impl;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;
import com.tencent.cloud.uikit.widget.imagewatcher.PhotoView;

public class ImagePickItemView_ViewBinding implements Unbinder {
  private ImagePickItemView target;

  public ImagePickItemView_ViewBinding(ImagePickItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another view type, so a layout
    // change fails at bind time.
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.view_photo_image, "field 'mPhotoView'", PhotoView.class);
    target.mIvLoading = Utils.findRequiredViewAsType(source, R.id.view_photo_image_loading, "field 'mIvLoading'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImagePickItemView target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoView = null;
    target.mIvLoading = null;
  }
}
