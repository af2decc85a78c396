/*
 * Binds SelectJfDistributorAdapter.SelectDistributorViewHolder to its row. The constructor finds
 * the required tv_title and tv_tips TextViews in the source view and stores them in the holder.
 * unbind nulls both fields, and a second call throws IllegalStateException because target is
 * already null.
 */
package com.belnoria.belnoria.base.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;

public class SelectJfDistributorAdapter$SelectDistributorViewHolder_ViewBinding implements Unbinder {
  private SelectJfDistributorAdapter.SelectDistributorViewHolder target;

  public SelectJfDistributorAdapter$SelectDistributorViewHolder_ViewBinding(
      SelectJfDistributorAdapter.SelectDistributorViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectJfDistributorAdapter.SelectDistributorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTips = null;
  }
}
