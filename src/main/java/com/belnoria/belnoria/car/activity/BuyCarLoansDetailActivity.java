/*
 * Screen activity that supplies BuyCarLoansDetailView as the view class for the base class to
 * build, along with a fixed toolbar title.
 */
package com.belnoria.belnoria.car.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.impl.BuyCarLoansDetailView;

/**
 * 类的介绍：贷款详情
 */
public class BuyCarLoansDetailActivity extends ComBaseActivity<BuyCarLoansDetailView> {

    @Override
    protected Class<BuyCarLoansDetailView> createView() {
        return BuyCarLoansDetailView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "贷款详情";
    }


}
