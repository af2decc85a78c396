/*
 * Screen shell that names ApplyAfterSaleJDView as the view for ComBaseActivity and returns a fixed
 * after-sale application title, adding no other behaviour.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.ApplyAfterSaleJDView;

public class ApplyAfterSaleJDActivity extends ComBaseActivity<ApplyAfterSaleJDView> {
    @Override
    protected Class<ApplyAfterSaleJDView> createView() {
        return ApplyAfterSaleJDView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "售后申请";
    }
}
