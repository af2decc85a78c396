/*
 * Screen shell that names MallView as the view for ComBaseActivity and returns the fixed mall
 * title.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.MallView;

public class MallActivity extends ComBaseActivity<MallView> {
    @Override
    protected Class<MallView> createView() {
        return MallView.class;
    }
    @Override
    protected String getActivityTitle() {
        return "商城";
    }
}
