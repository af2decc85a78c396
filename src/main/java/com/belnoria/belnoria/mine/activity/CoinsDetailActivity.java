/*
 * Hosts the coin detail screen by giving the base activity CoinsDetailView as its view class and a
 * fixed title string.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.CoinsDetailView;

/**
 * @describe 风行币明细
 */
public class CoinsDetailActivity extends ComBaseActivity<CoinsDetailView> {

    @Override
    protected Class<CoinsDetailView> createView() {
        return CoinsDetailView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "明细";
    }
}
