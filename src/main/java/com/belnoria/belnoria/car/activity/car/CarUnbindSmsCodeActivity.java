/*
 * Owner verification step of unbinding. It hosts CarUnbindSmsCodeView under the title "车主验证"
 * (owner verification) and has no other overrides.
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.CarUnbindSmsCodeView;

public class CarUnbindSmsCodeActivity extends ComBaseActivity<CarUnbindSmsCodeView> {
    @Override
    protected Class<CarUnbindSmsCodeView> createView() {
        return CarUnbindSmsCodeView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "车主验证";
    }
}
