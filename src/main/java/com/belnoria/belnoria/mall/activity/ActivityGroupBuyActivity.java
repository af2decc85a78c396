/*
 * Screen shell that gives ComBaseActivity the ActivityGroupBuyView class as its view and a fixed
 * Chinese title for the group-buy event page.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.ActivityGroupBuyView;

public class ActivityGroupBuyActivity extends ComBaseActivity<ActivityGroupBuyView>{
    @Override
    protected Class<ActivityGroupBuyView> createView() {
        return ActivityGroupBuyView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "拼团专场活动";
    }
}
