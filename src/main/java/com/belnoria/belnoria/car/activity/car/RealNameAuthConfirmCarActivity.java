/*
 * Vehicle confirmation step of owner real-name verification. It supplies
 * RealNameAuthConfirmCarView and the same title as the rest of that flow.
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.RealNameAuthConfirmCarView;

public class RealNameAuthConfirmCarActivity extends ComBaseActivity<RealNameAuthConfirmCarView> {
    @Override
    protected Class<RealNameAuthConfirmCarView> createView() {
        return RealNameAuthConfirmCarView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "车主实名认证";
    }
}
