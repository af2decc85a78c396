/*
 * Fills the four text fields of a SearchPositionAdapter.ViewHolder from a row view and clears them
 * again on unbind.
 */
package com.belnoria.belnoria.car.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class SearchPositionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchPositionAdapter.ViewHolder target;

  public SearchPositionAdapter$ViewHolder_ViewBinding(SearchPositionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or is not a TextView; the
    // quoted field name appears in that error.
    target.mTvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_title, "field 'mTvPositionName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'mTvAddress2'", TextView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchPositionAdapter.ViewHolder target = this.target;
    // A second unbind is rejected, since target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPositionName = null;
    target.mTvAddress = null;
    target.mTvAddress2 = null;
    target.mTvShare = null;
  }
}
