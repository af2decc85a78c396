/*
 * Binds the spec title TextView and the LabelsView of GoodsSpecAdapter.ViewHolder from the item
 * view through ButterKnife's Utils lookup. unbind nulls both fields, and it can run only once,
 * because target is cleared first.
 */
package com.belnoria.belnoria.mall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.donkingliang.labels.LabelsView;

public class GoodsSpecAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsSpecAdapter.ViewHolder target;

  public GoodsSpecAdapter$ViewHolder_ViewBinding(GoodsSpecAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvSpecTitle = Utils.findRequiredViewAsType(source, R.id.tv_spec_title, "field 'mTvSpecTitle'", TextView.class);
    target.mLabelsView = Utils.findRequiredViewAsType(source, R.id.lv_spec_item, "field 'mLabelsView'", LabelsView.class);
  }

  @Override
  public void unbind() {
    GoodsSpecAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSpecTitle = null;
    target.mLabelsView = null;
  }
}
