/*
 * Looks up OrderDetailTipsView's title and tips TextViews for ButterKnife.bind and clears them
 * again in unbind.
 */
package com.belnoria.belnoria.mall.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;

public class OrderDetailTipsView_ViewBinding implements Unbinder {
  private OrderDetailTipsView target;

  @UiThread
  public OrderDetailTipsView_ViewBinding(OrderDetailTipsView target) {
    // The view itself serves as the search root.
    this(target, target);
  }

  @UiThread
  public OrderDetailTipsView_ViewBinding(OrderDetailTipsView target, View source) {
    this.target = target;

    // Each lookup throws with the quoted description if the id is absent from the inflated layout.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailTipsView target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTips = null;
  }
}
