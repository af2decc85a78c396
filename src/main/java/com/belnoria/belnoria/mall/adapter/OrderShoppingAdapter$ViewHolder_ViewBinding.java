/*
 * Binds the eight views of an OrderShoppingAdapter.ViewHolder from its item view and clears them
 * later. The constructor fills the holder's fields and unbind sets them to null, and unbind may
 * run only once per instance.
 */
package com.belnoria.belnoria.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;

public class OrderShoppingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderShoppingAdapter.ViewHolder target;

  public OrderShoppingAdapter$ViewHolder_ViewBinding(OrderShoppingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing or the view has
    // the wrong type, so a layout change that drops one of these ids makes binding fail right
    // away.
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvSpec'", TextView.class);
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'mTvNote'", TextView.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
    target.mTvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'mTvFreight'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderShoppingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, a second call to unbind hits the null check
    // above and throws instead of silently doing nothing.
    this.target = null;

    target.mIvPic = null;
    target.mTvTitle = null;
    target.mTvCount = null;
    target.mTvSpec = null;
    target.mTvCoin = null;
    target.mTvNote = null;
    target.mTvCoupon = null;
    target.mTvFreight = null;
  }
}
