/*
 * Order-evaluation screen that hands ComBaseActivity a fixed title and CarOrderEvaluateView as its
 * view class through its two overrides.
 */
package com.belnoria.belnoria.car.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.impl.CarOrderEvaluateView;

public class CarOrderEvaluateActivity extends ComBaseActivity<CarOrderEvaluateView> {
    @Override
    protected String getActivityTitle() {
        return "购车订单评价";
    }

    @Override
    protected Class<CarOrderEvaluateView> createView() {
        return CarOrderEvaluateView.class;
    }
}
