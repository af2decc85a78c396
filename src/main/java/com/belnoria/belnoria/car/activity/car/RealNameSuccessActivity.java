/*
 * Success screen of owner real-name verification. It hosts RealNameSuccessView under the same
 * title as the other steps of that flow.
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.RealNameSuccessView;

public class RealNameSuccessActivity extends ComBaseActivity<RealNameSuccessView> {
    @Override
    protected Class<RealNameSuccessView> createView() {
        return RealNameSuccessView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "车主实名认证";
    }
}
