/*
 * SMS code step of owner real-name verification: ComBaseActivity receives RealNameAuthSmsView and
 * the shared flow title "车主实名认证".
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.RealNameAuthSmsView;

public class RealNameAuthSmsActivity extends ComBaseActivity<RealNameAuthSmsView> {
    @Override
    protected Class<RealNameAuthSmsView> createView() {
        return RealNameAuthSmsView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "车主实名认证";
    }
}
