/*
 * Unbind screen hosting UnbindNoNetCarView under the title "解绑车辆" (unbind vehicle), the same title
 * that its SMS counterpart uses.
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.UnbindNoNetCarView;

public class UnbindNoNetCarActivity extends ComBaseActivity<UnbindNoNetCarView> {
    @Override
    protected Class<UnbindNoNetCarView> createView() {
        return UnbindNoNetCarView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "解绑车辆";
    }
}
