/*
 * Binds ServiceStationDetailsView to an activity; the class contributes only the view type from
 * createView and a fixed toolbar title.
 */
package com.belnoria.belnoria.serve.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.serve.view.impl.ServiceStationDetailsView;

public class ServiceStationDetailsActivity extends ComBaseActivity<ServiceStationDetailsView> {

    @Override
    protected Class<ServiceStationDetailsView> createView() {
        return ServiceStationDetailsView.class;
    }


    @Override
    protected String getActivityTitle() {
        return "网点详情";
    }

}
