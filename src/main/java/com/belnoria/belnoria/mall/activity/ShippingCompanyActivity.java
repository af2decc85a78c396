/*
 * Screen shell that names ShippingCompanyView as the view for ComBaseActivity and returns a fixed
 * shipping-company title, adding nothing else.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.ShippingCompanyView;

public class ShippingCompanyActivity extends ComBaseActivity<ShippingCompanyView> {
    @Override
    protected Class<ShippingCompanyView> createView() {
        return ShippingCompanyView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "物流公司";
    }
}
