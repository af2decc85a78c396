/*
 * Binds the title and tips text views of a service-station row into its holder, looking the ids up
 * in the base module's R class. unbind nulls both fields and the stored holder, so calling it
 * twice throws.
 */
package com.belnoria.belnoria.map.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;

public class SelectServiceStationAdapter$SelectServiceStationViewHolder_ViewBinding implements Unbinder {
  private SelectServiceStationAdapter.SelectServiceStationViewHolder target;

  public SelectServiceStationAdapter$SelectServiceStationViewHolder_ViewBinding(
      SelectServiceStationAdapter.SelectServiceStationViewHolder target, View source) {
    this.target = target;

    // Throws when either id is absent from the inflated row or is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectServiceStationAdapter.SelectServiceStationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTips = null;
  }
}
