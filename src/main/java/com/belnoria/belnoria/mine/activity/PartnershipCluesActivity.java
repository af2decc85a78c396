/*
 * Hosts the partnership-plan leads screen by giving the base activity PartnershipCluesView as its
 * view class and a fixed title.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.PartnershipCluesView;

/**
 * @describe 风行合伙人计划
 */
public class PartnershipCluesActivity extends ComBaseActivity<PartnershipCluesView> {

    @Override
    protected Class<PartnershipCluesView> createView() {
        return PartnershipCluesView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "风行合伙人计划";
    }


}
