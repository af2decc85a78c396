/*
 * Binds the four text views of a RechargeAdapter.ViewHolder to its item layout by id and type, and
 * sets them back to null on unbind.
 */
package com.belnoria.belnoria.serve.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.serve.R;

public class RechargeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeAdapter.ViewHolder target;

  public RechargeAdapter$ViewHolder_ViewBinding(RechargeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the layout as a TextView, or binding fails with the field named.
    // tv_call and tv_navigation are also the ids the adapter handles for child clicks.
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'mTvAddressInfo'", TextView.class);
    target.mTvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'mTvCall'", TextView.class);
    target.mTvNavigation = Utils.findRequiredViewAsType(source, R.id.tv_navigation, "field 'mTvNavigation'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAddress = null;
    target.mTvAddressInfo = null;
    target.mTvCall = null;
    target.mTvNavigation = null;
  }
}
