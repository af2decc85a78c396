/*
 * Address-search screen whose title depends on an int extra passed in the launching intent, with
 * SearchAddressView supplying its content.
 */
package com.belnoria.belnoria.map.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.map.view.impl.SearchAddressView;

/**
 * 搜索地址页面
 */
public class SearchAddressActivity extends ComBaseActivity<SearchAddressView> {

    @Override
    protected String getActivityTitle() {
        // A type_key of 1 gives 选择地点. Any other value gives 添加地点, including a missing extra, which
        // reads as the default 0.
        int type = getIntent().getIntExtra("type_key",0);
        return type  == 1 ? "选择地点" : "添加地点";
    }

    @Override
    protected Class<SearchAddressView> createView() {
        return SearchAddressView.class;
    }

}
