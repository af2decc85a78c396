/*
 * Offers a choice between adding a personal or an operating vehicle, and both choices open the
 * same add-car route. Its companion binding class attaches the two click handlers to the layout
 * from getLayoutResId.
 */
package com.belnoria.belnoria.car.view.car;

import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.presenter.car.AddCarSelectTypePresenter;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.router.RouterUtils;

public class AddCarSelectTypeView extends BaseIovView<AddCarSelectTypePresenter> {
    @Override
    public void onComplete() {

    }

    @Override
    public int getLayoutResId() {
        // The layout must contain iv_personal and iv_operation, because the binding looks both up
        // as required views.
        return R.layout.activity_add_car_select_type;
    }

    @Override
    public Class<AddCarSelectTypePresenter> onCreatePresenter() {
        return AddCarSelectTypePresenter.class;
    }


    @OnClick(R.id.iv_personal)
    public void onClickPersonal(View view) {
        // No extra is attached here, so the add-car screen receives no INTENT_DATA value for
        // personal vehicles.
        RouterUtils.navigation("/vehicle/path_add_car_activity");
    }

    // Operating vehicles open the same screen, flagged with type 1
    @OnClick(R.id.iv_operation)
    public void onClickOperation(View view) {
        // The ARouter builder is used directly here so the int extra can be attached before
        // navigating.
        ARouter.getInstance()
                .build("/vehicle/path_add_car_activity")
                .withInt(CarModelConst.INTENT_DATA, 1)
                .navigation();
    }
}
