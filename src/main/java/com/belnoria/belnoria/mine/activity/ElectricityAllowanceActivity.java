/*
 * Hosts the electricity allowance screen by giving the base activity ElectricityAllowanceView as
 * its view class and a fixed title.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.ElectricityAllowanceView;

public class ElectricityAllowanceActivity extends ComBaseActivity<ElectricityAllowanceView> {

    @Override
    protected Class<ElectricityAllowanceView> createView() {
        return ElectricityAllowanceView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "风行无忧";
    }
}
