/*
 * Quick-service menu whose taps route to other screens by path. The three-package and violation
 * entries first require a vehicle, and the oil-price page opens directly. The ETC entry shows a
 * dialog before launching a WeChat mini program through the WeChat Open SDK. The class holds no
 * state, and onComplete does nothing.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.View;

import butterknife.OnClick;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.presenter.impl.FastServePresenter;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class FastServeView extends ComBaseIovView<FastServePresenter> {

    @Override
    public int getLayoutResId() {
        return R.layout.view_fast_serve;
    }

    @OnClick(R.id.rv_three)
    public void onThreeSee(View view) {
        // Without a vehicle the user goes to the add-car flow instead, and the return keeps the
        // original destination from opening too; onBreakRules repeats this check.
        if (!VehicleUtil.getInstance().isHasVehicle()) {
            RouterUtils.navigation("/vehicle/path_add_car_select_type_activity");
            return;
        }
        RouterUtils.navigation("/serve/path_apply_three_package_activity");
    }

    @OnClick(R.id.rv_etc)
    public void onEtc(View view) {
        new ComTipDialog(getActivity())
                .setTitleText("是否允许跳转到微信小程序")
                .setContentText("示例出行申请跳转至微信小程序用于充电地图、ETC办理")
                .setLeftBtnText("不同意")
                .setRightBtnText("同意并跳转")
                .setOnBtnClickListener(() -> {
                    //appId，即在你的公众号管理平台-小程序管理-开发管理页面，小程序状态为已发布状态下，开发设置list中的 AppID
                    String appId = "YOUR_WX_APP_ID";
                    // Runs only when the dialog's button listener fires, so nothing is launched
                    // from the tap itself. A new API object is created on each run, and the
                    // request names the mini program by its userName.
                    IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), appId);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    //要跳转的小程序原始 id
                    req.userName = "YOUR_MINI_PROGRAM_ID";
                    api.sendReq(req);
                }).show();
    }

    @OnClick(R.id.tv_break_rules)
    public void onBreakRules(View view) {
        if (!VehicleUtil.getInstance().isHasVehicle()) {
            RouterUtils.navigation("/vehicle/path_add_car_select_type_activity");
            return;
        }
        RouterUtils.navigation("/serve/path_wei_zhang_check_activity");
    }

    @OnClick(R.id.rv_oil_price)
    public void onOilPrice(View view) {
        RouterUtils.navigation("/serve/oil_statistical");
    }

    @Override
    public Class<FastServePresenter> onCreatePresenter() {
        return FastServePresenter.class;
    }

    @Override
    public void onComplete() {

    }
}
