/*
 * Wires the five views of an address row onto an AddressViewHolder by resource id in the
 * constructor, and clears them again in unbind. Utils.findRequiredView throws if an id is absent
 * from the source view, and the message names the field. The target reference is nulled before the
 * fields are cleared, so a second unbind call throws IllegalStateException.
 */
package com.belnoria.belnoria.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;

public class AddressAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.AddressViewHolder target;

  public AddressAdapter$AddressViewHolder_ViewBinding(AddressAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    // The default marker and the edit icon are typed only as View, while the three text fields are
    // cast to TextView.
    target.mIvDefaultView = Utils.findRequiredView(source, R.id.iv_address_default_view, "field 'mIvDefaultView'");
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'mTvName'", TextView.class);
    target.mTvDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_detail_info, "field 'mTvDetailInfo'", TextView.class);
    target.mTvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_phone_info, "field 'mTvUserInfo'", TextView.class);
    target.mIvEdit = Utils.findRequiredView(source, R.id.iv_address_edit, "field 'mIvEdit'");
  }

  @Override
  public void unbind() {
    AddressAdapter.AddressViewHolder target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDefaultView = null;
    target.mTvName = null;
    target.mTvDetailInfo = null;
    target.mTvUserInfo = null;
    target.mIvEdit = null;
  }
}
