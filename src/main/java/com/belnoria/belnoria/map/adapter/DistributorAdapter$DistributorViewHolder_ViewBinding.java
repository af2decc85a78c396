/*
 * Fills the nine view fields of a DistributorAdapter row holder from the row's root view, and
 * later sets them back to null. The constructor does every lookup at once. unbind() releases the
 * views and can succeed only once per binding.
 */
package com.belnoria.belnoria.map.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.map.R;

public class DistributorAdapter$DistributorViewHolder_ViewBinding implements Unbinder {
  private DistributorAdapter.DistributorViewHolder target;

  /**
   * Butter Knife's findRequiredViewAsType throws an exception naming the quoted field when an id
   * is absent from source or the view has another type. The row layout must therefore contain all
   * nine ids with matching view classes.
   */
  public DistributorAdapter$DistributorViewHolder_ViewBinding(
      DistributorAdapter.DistributorViewHolder target, View source) {
    this.target = target;

    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'mTvNickName'", TextView.class);
    target.mTvPhoneTips = Utils.findRequiredViewAsType(source, R.id.tv_phone_tips, "field 'mTvPhoneTips'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvNavigation = Utils.findRequiredViewAsType(source, R.id.tv_navigation, "field 'mTvNavigation'", TextView.class);
    target.mTvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qrCode, "field 'mTvQrCode'", TextView.class);
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    DistributorAdapter.DistributorViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind() finds null here and throws
    // instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mTvNickName = null;
    target.mTvPhoneTips = null;
    target.mTvPhone = null;
    target.mTvNavigation = null;
    target.mTvQrCode = null;
    target.mImgAvatar = null;
  }
}
