/*
 * Screen shell that names ApplyAfterSaleView as the view for ComBaseActivity and returns a fixed
 * title for applying for after-sale service.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.ApplyAfterSaleView;

public class ApplyAfterSaleActivity extends ComBaseActivity<ApplyAfterSaleView> {
    @Override
    protected Class<ApplyAfterSaleView> createView() {
        return ApplyAfterSaleView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "申请售后";
    }
}
