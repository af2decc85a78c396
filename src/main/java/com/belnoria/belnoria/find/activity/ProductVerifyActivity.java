/*
 * Hosts ProductVerifyView in ComBaseActivity, given through createView, with the title 正品验证
 * (authenticity check).
 */
package com.belnoria.belnoria.find.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.ProductVerifyView;

public class ProductVerifyActivity extends ComBaseActivity<ProductVerifyView> {
    @Override
    protected Class<ProductVerifyView> createView() {
        return ProductVerifyView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "正品验证";
    }
}
