/*
 * Screen shell that names OrderCommentDetailsView as the view for ComBaseActivity and returns a
 * fixed review-detail title, adding no other behaviour.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.OrderCommentDetailsView;

public class OrderCommentDetailsActivity extends ComBaseActivity<OrderCommentDetailsView> {
    @Override
    protected Class<OrderCommentDetailsView> createView() {
        return OrderCommentDetailsView.class;
    }
    @Override
    protected String getActivityTitle() {
        return "评价详情";
    }
}
