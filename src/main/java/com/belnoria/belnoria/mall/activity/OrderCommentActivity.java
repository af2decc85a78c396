/*
 * Screen shell that names OrderCommentView as the view for ComBaseActivity and returns a fixed
 * review title.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.OrderCommentView;

public class OrderCommentActivity extends ComBaseActivity<OrderCommentView> {
    @Override
    protected Class<OrderCommentView> createView() {
        return OrderCommentView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "评价";
    }
}
