/*
 * Screen shell that names AfterServiceJDIndexView as the view for ComBaseActivity and returns a
 * fixed title asking the user to choose an after-sale type.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.AfterServiceJDIndexView;

public class AfterServiceJDIndexActivity extends ComBaseActivity<AfterServiceJDIndexView> {

    @Override
    protected Class<AfterServiceJDIndexView> createView() {
        return AfterServiceJDIndexView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "选择售后类型";
    }
}
