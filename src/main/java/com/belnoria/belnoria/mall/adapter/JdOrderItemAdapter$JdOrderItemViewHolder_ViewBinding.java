/*
 * Binds the three view fields of a JdOrderItemAdapter row holder to the views with matching ids
 * inside the row view, and clears them again on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails when the id is missing or the view has another type.
 */
package com.belnoria.belnoria.mall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.widget.RealOrderView;

public class JdOrderItemAdapter$JdOrderItemViewHolder_ViewBinding implements Unbinder {
  private JdOrderItemAdapter.JdOrderItemViewHolder target;

  public JdOrderItemAdapter$JdOrderItemViewHolder_ViewBinding(
      JdOrderItemAdapter.JdOrderItemViewHolder target, View source) {
    this.target = target;

    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mRealOrderView = Utils.findRequiredViewAsType(source, R.id.realOrderView, "field 'mRealOrderView'", RealOrderView.class);
  }

  @Override
  public void unbind() {
    JdOrderItemAdapter.JdOrderItemViewHolder target = this.target;
    // Because the first unbind nulls target, a second unbind call throws, so each binding may be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStatus = null;
    target.mTvDate = null;
    target.mRealOrderView = null;
  }
}
