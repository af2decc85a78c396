/*
 * Confirmation screen for binding a car. It shows ID card and vehicle data passed in the intent,
 * then builds a request map that AddCarConfirmInfoPresenter.bindCar submits. onComplete reads the
 * four intent extras and then calls initView, which fills the rows from them. OnClickSave reads
 * the same fields. In both places carInfoTempBean.src decides between the driving-licence form and
 * the invoice form.
 */
package com.belnoria.belnoria.car.view.car;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.car.R;
import com.belnoria.belnoria.car.bean.ocr.CarInfoTempBean;
import com.belnoria.belnoria.car.bean.ocr.IdCardBean;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.presenter.car.AddCarConfirmInfoPresenter;
import com.belnoria.belnoria.car.widget.ComItemView;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import java.util.HashMap;

@Deprecated
public class AddCarConfirmInfoView extends BaseIovView<AddCarConfirmInfoPresenter> {

    @BindView(R.id.ctv_name)
    ComItemView mCtvName;
    @BindView(R.id.ctv_card_id)
    ComItemView mCtvCardId;
    @BindView(R.id.ctv_validity_term)
    ComItemView mCtValidityTerm;
    @BindView(R.id.ctv_authority)
    ComItemView mCtvAuthority;
    @BindView(R.id.ctv_address)
    ComItemView mCtvAddress;
    @BindView(R.id.ctv_car_user_name)
    ComItemView mCtvCarUserName;
    @BindView(R.id.ctv_car_no)
    ComItemView mCtvCarNo;
    @BindView(R.id.ctv_engine)
    ComItemView mCtvEngine;
    @BindView(R.id.ctv_invoice_date)
    ComItemView mCtvInvoiceDate;
    @BindView(R.id.ctv_distributor)
    ComItemView mCtvDistributor;
    @BindView(R.id.ctv_service_station)
    ComItemView mCtvServiceStation;


    /**
     * Filled from intent extras in onComplete. Either field may be null, and both initView and
     * OnClickSave skip the related rows or map entries when it is.
     */
    IdCardBean idCardBean;
    CarInfoTempBean carInfoTempBean;

    /**
     * Image URLs of the two ID card sides, taken from INTENT_DATA2 and INTENT_DATA3.
     */
    String cardFrontUrl;
    String cardBackUrl;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_car_confirm_info;
    }

    /**
     * Left empty, so results from screens opened here are not handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


    @Override
    public void onComplete() {
        // The extras have to be read before initView, because initView only reads these fields.
        idCardBean = (IdCardBean) getmIntent().getSerializableExtra(CarModelConst.INTENT_DATA);
        carInfoTempBean = (CarInfoTempBean) getmIntent().getSerializableExtra(CarModelConst.INTENT_DATA1);
        cardFrontUrl = getmIntent().getStringExtra(CarModelConst.INTENT_DATA2);
        cardBackUrl = getmIntent().getStringExtra(CarModelConst.INTENT_DATA3);
        initView();
    }



    public void initView() {
        // The distributor row and the service-station row both open the same route.
        mCtvDistributor.setRightOnClickListener(v -> {
            RouterUtils.navigation("/map/select_distributor");
        });
        mCtvServiceStation.setRightOnClickListener(v -> {
            RouterUtils.navigation("/map/select_distributor");
        });

        if (idCardBean != null) {
            mCtvName.setRightTxt(idCardBean.getName());
            mCtvCardId.setRightTxt(idCardBean.getIdNum());
            mCtValidityTerm.setRightTxt(idCardBean.getValidDate());
            mCtvAuthority.setRightTxt(idCardBean.getAuthority());
            mCtvAddress.setRightTxt(idCardBean.getAddress());
        }

        if (carInfoTempBean != null) {
            mCtvCarUserName.setRightTxt(carInfoTempBean.owner);
            mCtvCarNo.setRightTxt(carInfoTempBean.vin);
            mCtvEngine.setRightTxt(carInfoTempBean.engineNo);
            // When src is 0, the owner row is labelled as the driving-licence owner and the
            // invoice date row is hidden. Any other value labels it as the invoice owner and shows
            // billingDate.
            if (carInfoTempBean.src == 0) {
                mCtvCarUserName.setLeftTxt("行驶证所有人");
                mCtvInvoiceDate.setVisibility(View.GONE);
            } else {
                mCtvCarUserName.setLeftTxt("发票所有人");
                mCtvInvoiceDate.setVisibility(View.VISIBLE);
                mCtvInvoiceDate.setRightTxt(carInfoTempBean.billingDate);
            }
        }
    }

    @Override
    public Class<AddCarConfirmInfoPresenter> onCreatePresenter() {
        return AddCarConfirmInfoPresenter.class;
    }


    @OnClick(R.id.stv_save)
    public void OnClickSave(View view) {
        // Example: with src 0 the map holds bindFlag DRIVER_LICENSE and drivingLicenseFront. Any
        // other src gives INVOICE, invoice, plateNo and invoiceNo instead. Both forms add owner,
        // engineNo, vin and vehicleType.
        HashMap<String, String> params = new HashMap<>();
        if (carInfoTempBean != null) {
            if (carInfoTempBean.src == 0) {
                params.put("bindFlag", "DRIVER_LICENSE");
                params.put("drivingLicenseFront", carInfoTempBean.carLicenceUrl);
            } else {
                params.put("bindFlag", "INVOICE");
                params.put("invoice", carInfoTempBean.carInvoiceUrl);
                params.put("plateNo", carInfoTempBean.plateNo);
                params.put("invoiceNo", carInfoTempBean.carInvoiceNo);
            }
            params.put("owner", carInfoTempBean.owner);
            params.put("engineNo", carInfoTempBean.engineNo);
            params.put("vin", carInfoTempBean.vin);
            params.put("vehicleType", carInfoTempBean.vehicleType);
        }

        if (idCardBean != null) {
            params.put("idCardName", idCardBean.getName());
            params.put("idNum", idCardBean.getIdNum());
            params.put("idCardExpireTime", idCardBean.getValidDate());
            params.put("idCardAddress", idCardBean.getAddress());
            params.put("idCardIssuingAuthority", idCardBean.getAuthority());
        }
        // These two entries are always added, even when the URLs are null or both beans are
        // missing.
        params.put("identityCardFront", cardFrontUrl);
        params.put("identityCardBack", cardBackUrl);
        // The presenter hides the loading view when the call ends. On success it posts
        // OnAddVehicleEvent, and this screen closes on the CommonEvent with code BIND_CAR_END.
        mPresenter.bindCar(params);
    }


    /**
     * Shows a dialog that has only the right button. Tapping it opens the real-name authentication
     * route for confirming the car.
     */
    public void showGoRealAuth(){
        new ComTipDialog(getActivity())
                .setTitleText("绑车成功")
                .setContentText("根据国家政策要求，车联网卡需要完成实名登记，以保证享受完整的车联网服务！")
                .hideLeftBtn()
                .setRightBtnText("跳转车联网激活")
                .setOnBtnClickListener(() -> {
                    RouterUtils.navigation("/vehicle/path_real_name_auth_confirm_car_activity");
                })
                .show();

    }



}
