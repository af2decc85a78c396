/*
 * Connects a shipping company row holder to its view. The constructor looks up the required title
 * TextView in the given row view and stores it on the holder, and unbind clears it again.
 */
package com.belnoria.belnoria.mall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;

public class ShippingCompanyAdapter$ShippingCompanyViewHolder_ViewBinding implements Unbinder {
  private ShippingCompanyAdapter.ShippingCompanyViewHolder target;

  public ShippingCompanyAdapter$ShippingCompanyViewHolder_ViewBinding(
      ShippingCompanyAdapter.ShippingCompanyViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ShippingCompanyAdapter.ShippingCompanyViewHolder target = this.target;
    // A second unbind fails here, because the first call already cleared the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
