/*
 * SMS counterpart of UnbindNoNetCarActivity: it hosts UnbindNoNetCarSmsView and repeats the "解绑车辆"
 * title, so both steps read alike.
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.UnbindNoNetCarSmsView;

public class UnbindNoNetCarSmsActivity extends ComBaseActivity<UnbindNoNetCarSmsView> {
    @Override
    protected Class<UnbindNoNetCarSmsView> createView() {
        return UnbindNoNetCarSmsView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "解绑车辆";
    }
}
