/*
 * City-picker screen with the fixed title 选择城市, with SelectCityView supplying its content.
 */
package com.belnoria.belnoria.map.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.map.view.impl.SelectCityView;

/**
 * 选择城市
 */
public class SelectCityActivity extends ComBaseActivity<SelectCityView> {

    @Override
    protected String getActivityTitle() {
        return "选择城市";
    }

    @Override
    protected Class<SelectCityView> createView() {
        return SelectCityView.class;
    }

}
