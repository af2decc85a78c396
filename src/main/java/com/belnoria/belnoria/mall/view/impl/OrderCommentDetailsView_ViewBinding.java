/*
 * Looks up the seven views of the comment details screen by id, assigns them into
 * OrderCommentDetailsView's fields, and clears them on unbind. Each lookup throws
 * IllegalStateException naming the field if the id is absent or the view is the wrong type, so the
 * layout must contain all seven.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.NineGridView;
import com.belnoria.belnoria.mall.R;
import com.tencent.cloud.uikit.widget.ratingbar.IovRatingBar;

public class OrderCommentDetailsView_ViewBinding implements Unbinder {
  private OrderCommentDetailsView target;

  /**
   * Lookups run in field order. The first failing one aborts binding, leaving the later fields
   * unset.
   */
  public OrderCommentDetailsView_ViewBinding(OrderCommentDetailsView target, View source) {
    this.target = target;

    target.productIv = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'productIv'", ImageView.class);
    target.productTv = Utils.findRequiredViewAsType(source, R.id.product_tv, "field 'productTv'", TextView.class);
    target.productRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_production, "field 'productRatingBar'", IovRatingBar.class);
    target.logisticsRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_logistics, "field 'logisticsRatingBar'", IovRatingBar.class);
    target.serviceRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_service, "field 'serviceRatingBar'", IovRatingBar.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTv'", TextView.class);
    target.nineGridView = Utils.findRequiredViewAsType(source, R.id.nine_img_view, "field 'nineGridView'", NineGridView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling this.target before clearing the fields makes a second
    // unbind throw instead of silently clearing again.
    OrderCommentDetailsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productIv = null;
    target.productTv = null;
    target.productRatingBar = null;
    target.logisticsRatingBar = null;
    target.serviceRatingBar = null;
    target.contentTv = null;
    target.nineGridView = null;
  }
}
