/*
 * Fills a UserPageTempAdapter.DynamicViewHolder's view fields from a row's view, looking each one
 * up by id and expected type, and clears them again on unbind.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.NineGridImageView;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.widget.DynamicLabelView;

public class UserPageTempAdapter$DynamicViewHolder_ViewBinding implements Unbinder {
  private UserPageTempAdapter.DynamicViewHolder target;

  /**
   * Each lookup is required: findRequiredViewAsType fails when the id is absent or the view has
   * another type, and the quoted field name appears in that failure.
   */
  public UserPageTempAdapter$DynamicViewHolder_ViewBinding(
      UserPageTempAdapter.DynamicViewHolder target, View source) {
    this.target = target;

    target.mTvDateType = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_type, "field 'mTvDateType'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mLabelView = Utils.findRequiredViewAsType(source, R.id.labelView, "field 'mLabelView'", DynamicLabelView.class);
    target.mImgGrid = Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'mImgGrid'", NineGridImageView.class);
    target.mImgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'mImgVideo'", ImageView.class);
    target.mImgVideoPlayer = Utils.findRequiredViewAsType(source, R.id.img_video_player, "field 'mImgVideoPlayer'", ImageView.class);
  }

  /**
   * Unbind works once: the target reference is cleared first, so a second call throws. Every view
   * field is then set back to null.
   */
  @Override
  public void unbind() {
    UserPageTempAdapter.DynamicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDateType = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mLabelView = null;
    target.mImgGrid = null;
    target.mImgVideo = null;
    target.mImgVideoPlayer = null;
  }
}
