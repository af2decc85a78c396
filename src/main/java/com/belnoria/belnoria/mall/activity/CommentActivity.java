/*
 * Screen shell that names CommentView as the view for ComBaseActivity and returns a fixed
 * product-review title.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.CommentView;

public class CommentActivity extends ComBaseActivity<CommentView> {
    @Override
    protected Class<CommentView> createView() {
        return CommentView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "商品评价";
    }
}
