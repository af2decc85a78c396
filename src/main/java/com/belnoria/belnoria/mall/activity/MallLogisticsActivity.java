/*
 * Logistics screen shell on ComBaseActivity using MallLogisticsView; it returns a null title and
 * reports through isNeedActivityTitle that no title is wanted.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.MallLogisticsView;

public class MallLogisticsActivity extends ComBaseActivity<MallLogisticsView> {
    @Override
    protected Class<MallLogisticsView> createView() {
        return MallLogisticsView.class;
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    protected boolean isNeedActivityTitle() {
        return false;
    }
}
