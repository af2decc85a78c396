/*
 * Service-station screen with the fixed title 服务站, taking its list, map or other content from
 * SelectServiceStationView.
 */
package com.belnoria.belnoria.map.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.map.view.impl.SelectServiceStationView;

/**
 * 查找服务站页面
 */
public class SelectServiceStationActivity extends ComBaseActivity<SelectServiceStationView> {

    @Override
    protected String getActivityTitle() {
        return "服务站";
    }

    @Override
    protected Class<SelectServiceStationView> createView() {
        return SelectServiceStationView.class;
    }

}
