/*
 * Confirms a scanned QR code. onComplete takes the CarScanQrcodeBean from the Intent, shows its
 * VIN and asks the presenter for the vehicle type with false as the second argument. The confirm
 * button branches on the bean's event type: "BIND_VEHICLE" leads toward binding, and any other
 * value calls onHuLogin on the presenter. mVehicleType is shared state written by setVehicleType
 * and showTipDialog. When it is still empty at confirm time, the type lookup is repeated with
 * true.
 */
package com.belnoria.belnoria.car.view.car;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.CarScanQrcodeBean;
import com.belnoria.belnoria.car.presenter.car.ScanVehiclePresenter;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

/**
 * 扫码二维码确认绑定车辆界面
 */

public class ScanVehicleView extends ComBaseIovView<ScanVehiclePresenter> {

    @BindView(R2.id.tv_scan_vehicle_confirm_vin)
    TextView mTvScanVehicleVin;
    private String mVehicleType;
    CarScanQrcodeBean mCarScanQrcodeBean;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_scan_vehicle_confirm_view;
    }

    @Override
    public void onComplete() {
        mCarScanQrcodeBean = (CarScanQrcodeBean) getmIntent().getSerializableExtra("details_key");
        // A missing bean or a blank VIN leaves nothing to show or look up, so the screen shows a
        // toast and finishes.
        if (mCarScanQrcodeBean != null && !TextUtils.isEmpty(mCarScanQrcodeBean.getVin())) {
            mTvScanVehicleVin.setText(mCarScanQrcodeBean.getVin());
            mPresenter.getVehicleTypeInfoForVin(mCarScanQrcodeBean.getVin(), false);
        } else {
            showToast("数据异常");
            finish();
        }
    }

    @Override
    public Class<ScanVehiclePresenter> onCreatePresenter() {
        return ScanVehiclePresenter.class;
    }

    @OnClick(R2.id.tv_scan_vehicle_confirm)
    public void onClickConfirm() {
        // TextUtils.equals accepts null, so a bean with no event type takes the onHuLogin branch.
        if (TextUtils.equals(mCarScanQrcodeBean.getEventType(), "BIND_VEHICLE")) {
            // An empty mVehicleType triggers a fresh lookup behind a loading view instead of
            // opening the dialog.
            if (TextUtils.isEmpty(mVehicleType)) {
                showLoadingView();
                mPresenter.getVehicleTypeInfoForVin(mCarScanQrcodeBean.getVin(), true);
            } else {
                showTipDialog(mVehicleType);
            }
        } else {
            showLoadingView();
            mPresenter.onHuLogin(mCarScanQrcodeBean);
        }
    }

    public void showTipDialog(String mVehicleType) {
        // The type is stored even when empty, so a failed lookup leaves mVehicleType empty and the
        // next confirm retries the lookup.
        this.mVehicleType = mVehicleType;
        if (TextUtils.isEmpty(mVehicleType)) {
            showToast("车辆类型获取失败，请重试！");
            return;
        }

        // The type "普通车辆" skips the dialog, navigates to the add-car type selection route and
        // finishes this screen.
        if (TextUtils.equals(mVehicleType, "普通车辆")) {
            RouterUtils.navigation("/vehicle/path_add_car_select_type_activity");
            finish();
            return;
        }

        ComTipDialog mComTipDialog = new ComTipDialog(getActivity());
        mComTipDialog.hideTitle().hideTitleIcon();
        // For example, type X produces the text "确定要绑定此X吗？".
        mComTipDialog.setContentText(String.format("确定要绑定此%s吗？", mVehicleType));
        mComTipDialog.setContentTextColor(ResourcesUtils.getColor(R.color.text));
        mComTipDialog.setBtnText("取消", "确定");
        // Only the right button "确定" has an action here: it shows the loading view and asks the
        // presenter to bind the scanned bean.
        mComTipDialog.setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
            @Override
            public void OnRightBtnClick() {
                showLoadingView();
                mPresenter.bindVehicleForScan(mCarScanQrcodeBean);
            }
        });
        mComTipDialog.show();
    }

    public void setVehicleType(String mVehicleType) {
        this.mVehicleType = mVehicleType;
    }

}
