/*
 * Screen activity that supplies CarOrderSmallToBigView to its base class. The view's name differs
 * from the activity's name, and the activity also returns a fixed title.
 */
package com.belnoria.belnoria.car.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.impl.CarOrderSmallToBigView;

/**
 * 类的介绍：购车小订转大定
 */
public class CarOrderSmallToGigActivity extends ComBaseActivity<CarOrderSmallToBigView> {

    @Override
    protected Class<CarOrderSmallToBigView> createView() {
        return CarOrderSmallToBigView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "订购信息确认";
    }

}
