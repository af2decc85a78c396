/*
 * Binds the avatar, name, phone-text, phone-action and QR views of a consultant row into the
 * holder by id, and releases them on unbind. The holder is kept between the two calls, and a null
 * holder reference marks the binding as cleared.
 */
package com.belnoria.belnoria.map.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.map.R;

public class SalesConsultantAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalesConsultantAdapter.ViewHolder target;

  public SalesConsultantAdapter$ViewHolder_ViewBinding(
      SalesConsultantAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from the row layout or the view is not of the stated type.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'mTvNickName'", TextView.class);
    target.mTvPhoneTips = Utils.findRequiredViewAsType(source, R.id.tv_phone_tips, "field 'mTvPhoneTips'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qrCode, "field 'mTvQrCode'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesConsultantAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of reassigning nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAvatar = null;
    target.mTvNickName = null;
    target.mTvPhoneTips = null;
    target.mTvPhone = null;
    target.mTvQrCode = null;
  }
}
