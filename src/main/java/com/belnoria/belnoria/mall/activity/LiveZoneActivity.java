/*
 * Screen shell that names LiveZoneView as the view for ComBaseActivity and returns a fixed
 * events-zone title.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.LiveZoneView;

public class LiveZoneActivity extends ComBaseActivity<LiveZoneView> {
    @Override
    protected Class<LiveZoneView> createView() {
        return LiveZoneView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "活动专区";
    }
}
