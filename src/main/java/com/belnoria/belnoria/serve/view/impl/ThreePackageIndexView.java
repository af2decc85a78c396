/*
 * Entry screen with two actions and no presenter. "Mine" opens the list of the user's own records,
 * but only after the login check passes. "Apply" opens the application form, or sends the user to
 * add a car first when none is registered.
 */
package com.belnoria.belnoria.serve.view.impl;

import butterknife.OnClick;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.R2;
import com.tencent.cloud.iov.router.RouterUtils;

/*
* 描述：三包入口
*/
public class ThreePackageIndexView extends ComBaseIovView {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_three_package_index_view;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public Class onCreatePresenter() {
        // No presenter class is given, so this screen has no presenter.
        return null;
    }

    @OnClick(R2.id.rv_three_mine)
    public void onClickMine() {
        // Navigation happens only when the login check returns true; otherwise the method does
        // nothing more.
        if (LoginManager.getInstance().checkAndStartLogin()) {
            RouterUtils.navigation("/serve/path_three_package_activity");
        }
    }

    @OnClick(R2.id.rv_three_apply)
    public void onClickApply() {
        // With no vehicle on record, the user is routed to add one, and the return skips the apply
        // route.
        if(!VehicleUtil.getInstance().isHasVehicle()){
            //没有车辆时先去添加车辆
            RouterUtils.navigation("/vehicle/path_add_car_select_type_activity");
            return;
        }
        RouterUtils.navigation("/serve/path_apply_three_package_activity");
    }
}
