/*
 * Screen shell that reuses GrassGoodDetailView as its view under ComBaseActivity and returns a
 * fixed detail-page title; the activity and view names differ.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.GrassGoodDetailView;

public class LiveGoodDetailActivity extends ComBaseActivity<GrassGoodDetailView> {

    @Override
    protected Class<GrassGoodDetailView> createView() {
        return GrassGoodDetailView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "种草详情";
    }
}
