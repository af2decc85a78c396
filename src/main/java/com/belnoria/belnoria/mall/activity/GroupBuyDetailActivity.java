/*
 * Screen shell that names GroupBuyDetailView as the view for ComBaseActivity and returns a fixed
 * group-buy title.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.GroupBuyDetailView;

public class GroupBuyDetailActivity extends ComBaseActivity<GroupBuyDetailView> {

    @Override
    protected Class<GroupBuyDetailView> createView() {
        return GroupBuyDetailView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "拼团";
    }
}
