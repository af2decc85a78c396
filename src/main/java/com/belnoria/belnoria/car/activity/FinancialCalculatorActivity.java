/*
 * Marked @Deprecated; it still supplies FinancialCalculatorView to its base class and returns a
 * fixed title string for the toolbar.
 */
package com.belnoria.belnoria.car.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.impl.FinancialCalculatorView;

/**
 * 类的介绍：金融计算器
 */
@Deprecated
public class FinancialCalculatorActivity extends ComBaseActivity<FinancialCalculatorView> {

    @Override
    protected Class<FinancialCalculatorView> createView() {
        return FinancialCalculatorView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "金融计算器";
    }

}
