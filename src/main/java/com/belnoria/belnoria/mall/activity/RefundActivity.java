/*
 * Screen shell using RefundView whose title follows the boolean refund extra: true or absent gives
 * the return-and-refund title, false the exchange title.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.RefundView;

public class RefundActivity extends ComBaseActivity<RefundView> {

    @Override
    protected String getActivityTitle() {
        return getIntent().getBooleanExtra("refund", true) ? "申请退货退款" : "申请换货";
    }

    @Override
    protected Class<RefundView> createView() {
        return RefundView.class;
    }
}
