/*
 * Screen activity that hands BuyCarPreviewConfigView to its base class through createView and
 * returns a fixed title from getActivityTitle.
 */
package com.belnoria.belnoria.car.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.impl.BuyCarPreviewConfigView;

/**
 * 类的介绍：购车预览配置
 */
public class BuyCarPreviewConfigActivity extends ComBaseActivity<BuyCarPreviewConfigView> {

    @Override
    protected Class<BuyCarPreviewConfigView> createView() {
        return BuyCarPreviewConfigView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "预览配置";
    }


}
