/*
 * Binds each view field of a DynamicViewHolder by finding its id in the given root view and
 * checking its type, and clears the same fields again on unbind. The constructor fills eleven
 * fields and unbind nulls those eleven; a second unbind call throws.
 */
package com.belnoria.belnoria.find.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.NineGridImageView;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.widget.DynamicLabelView;

public class DynamicViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; null afterwards.
   */
  private DynamicViewHolder target;

  public DynamicViewHolder_ViewBinding(DynamicViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'mAccountView'", AccountView.class);
    target.tvExamineStatus = Utils.findRequiredViewAsType(source, R.id.tv_examine_status, "field 'tvExamineStatus'", TextView.class);
    target.tvLikeTime = Utils.findRequiredViewAsType(source, R.id.tv_like_time, "field 'tvLikeTime'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mLabelView = Utils.findRequiredViewAsType(source, R.id.labelView, "field 'mLabelView'", DynamicLabelView.class);
    target.mImgGrid = Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'mImgGrid'", NineGridImageView.class);
    target.mImgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'mImgVideo'", ImageView.class);
    target.mImgVideoPlayer = Utils.findRequiredViewAsType(source, R.id.img_video_player, "field 'mImgVideoPlayer'", ImageView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mSocialLayout = Utils.findRequiredViewAsType(source, R.id.socialLayout, "field 'mSocialLayout'", SocialLayout.class);
  }

  @Override
  public void unbind() {
    DynamicViewHolder target = this.target;
    // A cleared target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so any later unbind hits the check
    // above.
    this.target = null;

    target.mAccountView = null;
    target.tvExamineStatus = null;
    target.tvLikeTime = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mLabelView = null;
    target.mImgGrid = null;
    target.mImgVideo = null;
    target.mImgVideoPlayer = null;
    target.mTvDate = null;
    target.mSocialLayout = null;
  }
}
