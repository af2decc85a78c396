/*
 * Screen shell that names ReturnsLogisticsView as the view for ComBaseActivity and returns a fixed
 * title for entering return shipping details.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.ReturnsLogisticsView;

public class ReturnsLogisticsActivity extends ComBaseActivity<ReturnsLogisticsView> {
    @Override
    protected Class<ReturnsLogisticsView> createView() {
        return ReturnsLogisticsView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "填写退货物流";
    }
}
