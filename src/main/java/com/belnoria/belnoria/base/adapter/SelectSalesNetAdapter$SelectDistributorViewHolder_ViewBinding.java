/*
 * Binds SelectSalesNetAdapter.SelectDistributorViewHolder to its row. The constructor finds the
 * required tv_title and tv_tips TextViews in the source view and stores them. unbind nulls both
 * fields and throws if the bindings were already cleared.
 */
package com.belnoria.belnoria.base.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;

public class SelectSalesNetAdapter$SelectDistributorViewHolder_ViewBinding implements Unbinder {
  private SelectSalesNetAdapter.SelectDistributorViewHolder target;

  public SelectSalesNetAdapter$SelectDistributorViewHolder_ViewBinding(
      SelectSalesNetAdapter.SelectDistributorViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectSalesNetAdapter.SelectDistributorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTips = null;
  }
}
