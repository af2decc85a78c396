/*
 * Binds the six annotated view fields of a service-station row holder by looking up each id in the
 * given row view, and sets them back to null on unbind. The constructor fills the fields and keeps
 * the holder as target. unbind then clears target before nulling the fields, so a second call
 * throws instead of touching the holder again.
 */
package com.belnoria.belnoria.serve.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.serve.R;

public class ServiceShopAdapter$ServiceOwnerViewHolder_ViewBinding implements Unbinder {
  private ServiceShopAdapter.ServiceOwnerViewHolder target;

  public ServiceShopAdapter$ServiceOwnerViewHolder_ViewBinding(ServiceShopAdapter.ServiceOwnerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // and the quoted field name goes into that message.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'mTvNickName'", TextView.class);
    target.mTvPhoneTips = Utils.findRequiredViewAsType(source, R.id.tv_phone_tips, "field 'mTvPhoneTips'", TextView.class);
    target.mTvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qrCode, "field 'mTvQrCode'", TextView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
    target.mTvSalesPhone = Utils.findRequiredViewAsType(source, R.id.tv_sales_phone, "field 'mTvSalesPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceShopAdapter.ServiceOwnerViewHolder target = this.target;
    // A second unbind on the same binding fails here, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAvatar = null;
    target.mTvNickName = null;
    target.mTvPhoneTips = null;
    target.mTvQrCode = null;
    target.mTvMore = null;
    target.mTvSalesPhone = null;
  }
}
