/*
 * Company real-name verification screen that is also used in the unbind flow. An int extra in the
 * launching intent decides which of the two titles appears.
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.view.car.CompanyRealNameAuthView;

public class CompanyRealNameAuthActivity extends ComBaseActivity<CompanyRealNameAuthView> {
    @Override
    protected String getActivityTitle() {
        // A value of 1 selects "解绑车辆" (unbind vehicle). A missing extra defaults to 0, so it and
        // any other value give "实名认证" (real-name verification).
        if (getIntent().getIntExtra(CarModelConst.INTENT_DATA1, 0) == 1) {
            return "解绑车辆";
        } else {
            return "实名认证";
        }
    }

    @Override
    protected Class<CompanyRealNameAuthView> createView() {
        return CompanyRealNameAuthView.class;
    }
}
