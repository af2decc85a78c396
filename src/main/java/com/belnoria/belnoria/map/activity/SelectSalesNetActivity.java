/*
 * Deprecated dealer-selection screen with the title 选择经销商, showing SelectSalesNetView as its
 * content.
 */
package com.belnoria.belnoria.map.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.map.view.impl.SelectSalesNetView;

/**
 * 查找经销商页面
 */
@Deprecated
public class SelectSalesNetActivity extends ComBaseActivity<SelectSalesNetView> {

    @Override
    protected String getActivityTitle() {
        return "选择经销商";
    }

    @Override
    protected Class<SelectSalesNetView> createView() {
        return SelectSalesNetView.class;
    }

}
