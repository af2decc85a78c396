/*
 * Screen shell that names PayView as the view for ComBaseActivity and returns the fixed checkout
 * title.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.PayView;

public class PayActivity extends ComBaseActivity<PayView> {
    @Override
    protected Class<PayView> createView() {
        return PayView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "收银台";
    }
}
