/*
 * Assigns the five view fields of PartnershipPlanPosterAdapter.ViewHolder from an inflated poster
 * page and clears them again. The constructor looks up each view by id. unbind nulls the fields
 * and may run only once per binding object.
 */
package com.belnoria.belnoria.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;
import com.tencent.cloud.uikit.widget.imageview.CircleImageView;

public class PartnershipPlanPosterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartnershipPlanPosterAdapter.ViewHolder target;

  public PartnershipPlanPosterAdapter$ViewHolder_ViewBinding(
      PartnershipPlanPosterAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when the id is absent or the view
    // cannot be cast to the given class. A layout change therefore fails at binding time.
    target.mImgShareCover = Utils.findRequiredViewAsType(source, R.id.img_share_cover, "field 'mImgShareCover'", ImageView.class);
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", CircleImageView.class);
    target.mImgQrcode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'mImgQrcode'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvShareTips = Utils.findRequiredViewAsType(source, R.id.tv_share_tips, "field 'mTvShareTips'", TextView.class);
  }

  @Override
  public void unbind() {
    PartnershipPlanPosterAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgShareCover = null;
    target.mImgAvatar = null;
    target.mImgQrcode = null;
    target.mTvName = null;
    target.mTvShareTips = null;
  }
}
