/*
 * Collects a sign-in form for a service station. onComplete reads the station from the intent
 * extra "details_key", starts a location request through the presenter, and prefills the vehicle
 * from VehicleUtil and the phone from the account. Tapping the VIN or the address opens a picker,
 * and onActivityResult routes its result by request code into setVehicleInfo or
 * setPositionAddress. On save, checkSubmitParam validates the form and onClickSave builds a
 * parameter map for the presenter's createRepair. Saving relies on mScanBean and mModelBean, and
 * either may be null until the checks pass.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.car.VehicleBaseBean;
import com.belnoria.belnoria.bean.map.PoiBean;
import com.belnoria.belnoria.bean.service.MaintenanceScanBean;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.R2;
import com.belnoria.belnoria.serve.presenter.impl.ScanSignPresenter;
import com.tencent.cloud.iov.util.PatternMatchingUtils;

import java.util.HashMap;

public class ScanSignView extends ComBaseIovView<ScanSignPresenter> {

    @BindView(R2.id.tv_code)
    TextView mTvCode;
    @BindView(R2.id.tv_station_name)
    TextView mTvStationName;
    @BindView(R2.id.tv_vin)
    TextView mTvVin;
    @BindView(R2.id.tv_plate)
    EditText mTvPlate;
    @BindView(R2.id.et_name)
    EditText mEtName;
    @BindView(R2.id.et_phone)
    EditText mEtPhone;
    @BindView(R2.id.tv_address)
    TextView mTvAddress;
    @BindView(R2.id.cb_repair)
    CheckBox mCbRepair;
    @BindView(R2.id.cb_maintain)
    CheckBox mCbMaintain;
    @BindView(R2.id.cb_accident)
    CheckBox mCbAccident;

    /**
     * The station read from the intent; it is null when the extra is missing, and a null value
     * blocks saving.
     */
    MaintenanceScanBean mScanBean;

    /**
     * The last chosen address, passed back to the address search as its current selection.
     */
    private PoiBean mAddress;
    /**
     * 当前已绑定的车辆信息
     */
    private VehicleBaseBean mModelBean;
    /**
     * Ties the vehicle picker's result to onActivityResult. It must differ from
     * REQUEST_SEARCH_ADDRESS_CODE, or address results would fall into the vehicle branch.
     */
    private final int REQUEST_CAR_MODEL = 1001;

    @Override
    public int getLayoutResId() {
        return R.layout.view_scan_sign;
    }

    @Override
    public void onComplete() {
        mScanBean = (MaintenanceScanBean) getmIntent().getSerializableExtra("details_key");
        mPresenter.startSingleLocation();
        initView();
    }

    private void initView() {
        if (mScanBean != null) {
            mTvCode.setText(mScanBean.getCode());
            mTvStationName.setText(mScanBean.getName());
        }

        // Uses the vehicle VehicleUtil currently holds; if that is null, the form stays empty and
        // mModelBean stays null until a vehicle is picked.
        setVehicleInfo(VehicleUtil.getInstance().getVehicleBean());
        mEtPhone.setText(AccountInfoUtils.getAccountPhone());
    }

    @OnClick(R2.id.tv_vin)
    public void onClickPlate(View view) {
        // For this request code, onActivityResult reads the chosen vehicle from the result's
        // "details_key" extra.
        ARouter.getInstance().build("/vehicle/path_car_manage_activity")
                .withBoolean("type_key", true)
                .navigation(getActivity(), REQUEST_CAR_MODEL);
    }

    @OnClick(R2.id.tv_address)
    public void onClickAddress(View view) {
        ARouter.getInstance().build("/map/search_address")
                .withSerializable("selected_key", mAddress)
                .withInt("type_key", 1)
                .navigation(getActivity(), RequestRelationConstant.REQUEST_SEARCH_ADDRESS_CODE);
    }

    @OnClick(R2.id.stv_save)
    public void onClickSave(View view) {
        // The checks ensure that mScanBean and mModelBean are non-null and that at least one type
        // box is checked before the fields below are read.
        if (!checkSubmitParam()) {
            return;
        }
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("carId", mModelBean.getVehicleId());
        // The plate comes from the editable field and is trimmed, so a user edit overrides the
        // vehicle's stored plate; the name and phone are sent untrimmed.
        parameter.put("carNo", mTvPlate.getText().toString().trim());
        parameter.put("carVipId", mModelBean.getOwnerId());
        parameter.put("customerName", mEtName.getText().toString());
        parameter.put("customerPhone", mEtPhone.getText().toString());
        String vin = mModelBean.getVin();
        // Only the last 8 characters of the VIN are sent: a 17-character VIN "ABCDEFGH123456789"
        // gives substring(9), which is "23456789". A VIN of 8 or fewer characters, or null, is
        // sent as is.
        if (vin != null && vin.length() > 8) {
            parameter.put("dph", vin.substring(vin.length() - 8));
        } else {
            parameter.put("dph", vin);
        }
        // Checked boxes map to "0", "1" and "2" and are joined with commas in that fixed order, so
        // repair plus accident gives "0,2". Validation guarantees the result is not null.
        String maintainType = null;
        if (mCbRepair.isChecked()) {
            maintainType = "0";
        }
        if (mCbMaintain.isChecked()) {
            if (maintainType == null) {
                maintainType = "1";
            } else {
                maintainType += ",1";
            }
        }
        if (mCbAccident.isChecked()) {
            if (maintainType == null) {
                maintainType = "2";
            } else {
                maintainType += ",2";
            }
        }
        parameter.put("maintainType", maintainType);
        parameter.put("serviceStationId", mScanBean.getCode());
        parameter.put("serviceStationName", mScanBean.getName());
        parameter.put("vin", mModelBean.getVin());
        mPresenter.createRepair(parameter);
    }


    @Override
    public Class<ScanSignPresenter> onCreatePresenter() {
        return ScanSignPresenter.class;
    }

    // 检查参数
    public boolean checkSubmitParam() {
        // Checks run in this order and stop at the first failure, showing one toast for it.
        // onClickSave dereferences mScanBean and mModelBean only after these pass.
        if (mScanBean == null) {
            ToastUtils.showShort("未识别到服务站数据");
            return false;
        }
        if (mModelBean == null) {
            ToastUtils.showShort("请选择车辆");
            return false;
        }
        if (TextUtils.isEmpty(mTvPlate.getText().toString().trim())) {
            ToastUtils.showShort("请输入车牌号");
            return false;
        }
        if (TextUtils.isEmpty(mEtName.getText().toString())) {
            ToastUtils.showShort("请输入联系人姓名");
            return false;
        }
        String phone = mEtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入联系电话");
            return false;
        }
        // A non-empty phone must also pass isWeakTelephone, and a failure here shows a different
        // toast than an empty field does.
        if (!PatternMatchingUtils.isWeakTelephone(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        if (!mCbRepair.isChecked() && !mCbMaintain.isChecked() && !mCbAccident.isChecked()) {
            ToastUtils.showShort("请选择维修类型");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results without data, are ignored, which keeps the current
        // vehicle and address.
        if (Activity.RESULT_OK != resultCode || data == null) {
            return;
        }
        if (requestCode == REQUEST_CAR_MODEL) {
            // If the result lacks the extra, mModelBean becomes null: the shown text stays, but
            // saving is blocked until a vehicle is chosen again.
            mModelBean = (VehicleBaseBean) data.getSerializableExtra("details_key");
            setVehicleInfo(mModelBean);
        } else if (RequestRelationConstant.REQUEST_SEARCH_ADDRESS_CODE == requestCode) {
            mAddress = (PoiBean) data.getSerializableExtra("map_search_address_result_key");
            setPositionAddress(mAddress);
        }
    }

    public void setVehicleInfo(VehicleBaseBean bean) {
        this.mModelBean = bean;
        // A null bean clears the selection but leaves the previous VIN, plate and name text on
        // screen.
        if (mModelBean == null) {
            return;
        }
        mTvVin.setText(mModelBean.getVin());
        // This overwrites the plate and name fields, discarding any user edits to them.
        mTvPlate.setText(mModelBean.getLicensePlate());
        mEtName.setText(mModelBean.getOwnerName());
    }


    /**
     * 设置位置
     */
    public void setPositionAddress(PoiBean address) {
        this.mAddress = address;
        // mTvAddress is null before binding and after unbind clears it; at those times the call
        // only stores the address.
        if (mAddress != null && mTvAddress != null) {
            mTvAddress.setText(mAddress.getAddress());
        }
    }


}
