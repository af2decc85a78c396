/*
 * Screen shell that names PayResultView as the view for ComBaseActivity, sharing PayActivity's
 * checkout title string.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.PayResultView;

public class PayResultActivity extends ComBaseActivity<PayResultView> {
    @Override
    protected Class<PayResultView> createView() {
        return PayResultView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "收银台";
    }
}
