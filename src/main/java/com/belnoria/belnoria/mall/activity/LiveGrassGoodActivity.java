/*
 * Screen shell that names LiveGrassGoodView as the view for ComBaseActivity and returns a fixed
 * title for the goods zone.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.LiveGrassGoodView;

public class LiveGrassGoodActivity extends ComBaseActivity<LiveGrassGoodView> {
    @Override
    protected Class<LiveGrassGoodView> createView() {
        return LiveGrassGoodView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "好物专区";
    }
}
