/*
 * Binds the cover and play-marker views of a MaintenanceProgressImageAdapter row to the holder's
 * fields, and clears them again on unbind under ButterKnife's Unbinder contract.
 */
package com.belnoria.belnoria.serve.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.serve.R;
import com.tencent.cloud.uikit.widget.imageview.RadiusImageView;

public class MaintenanceProgressImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaintenanceProgressImageAdapter.ViewHolder target;

  public MaintenanceProgressImageAdapter$ViewHolder_ViewBinding(
      MaintenanceProgressImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, so a layout mismatch shows up when the row is bound.
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", RadiusImageView.class);
    target.mIvVideoPlayer = Utils.findRequiredViewAsType(source, R.id.iv_video_player, "field 'mIvVideoPlayer'", ImageView.class);
  }

  @Override
  public void unbind() {
    MaintenanceProgressImageAdapter.ViewHolder target = this.target;
    // A second unbind fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mIvVideoPlayer = null;
  }
}
