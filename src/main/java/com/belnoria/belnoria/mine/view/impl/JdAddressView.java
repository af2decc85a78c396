package com.belnoria.belnoria.mine.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.entity.JdAddressBean;
import com.belnoria.belnoria.bean.map.MineJdAddressBean;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.presenter.impl.JdAddressPresenter;

/**
 * 设置地址（供应商渠道的售后取件/收货地址）：收货人、手机号、京东省市区与街道、详细地址，
 * 保存后以 "details_key" 带回 MineJdAddressBean。
 */
public class JdAddressView extends ComBaseIovView<JdAddressPresenter> {

    private static final int REQUEST_CODE_REGION = 1;
    private static final int REQUEST_CODE_STREET = 2;

    private EditText mEtName;
    private EditText mEtMobile;
    private TextView mTvRegion;
    private TextView mTvStreet;
    private EditText mEtAddress;
    private MineJdAddressBean mAddress;

    @Override
    public Class<JdAddressPresenter> onCreatePresenter() {
        return JdAddressPresenter.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_jd_address;
    }

    @Override
    public void onComplete() {
        mEtName = getActivity().findViewById(R.id.et_jd_address_name);
        mEtMobile = getActivity().findViewById(R.id.et_jd_address_mobile);
        mTvRegion = getActivity().findViewById(R.id.tv_jd_address_region);
        mTvStreet = getActivity().findViewById(R.id.tv_jd_address_street);
        mEtAddress = getActivity().findViewById(R.id.et_jd_address_detail);
        // The caller passes the address it shows now (may be null) to be edited here.
        mAddress = (MineJdAddressBean) getmIntent().getSerializableExtra("details_key");
        if (mAddress == null) {
            mAddress = new MineJdAddressBean();
        } else {
            mEtName.setText(mAddress.getConsigneeName());
            mEtMobile.setText(mAddress.getConsigneeMobile());
            showRegion();
            mTvStreet.setText(mAddress.getStreetName());
            mEtAddress.setText(mAddress.getAddress());
        }
        mTvRegion.setOnClickListener(v -> ARouter.getInstance()
                .build("/common/com_path_select_region_for_jd")
                .navigation(getActivity(), REQUEST_CODE_REGION));
        mTvStreet.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mAddress.getCityName()) || TextUtils.isEmpty(mAddress.getDistrictName())) {
                showToast("请选择省市区");
                return;
            }
            ARouter.getInstance().build("/map/select_jd_street")
                    .withString("map_city_name", mAddress.getCityName())
                    .withString("map_area_name", mAddress.getDistrictName())
                    .navigation(getActivity(), REQUEST_CODE_STREET);
        });
        getActivity().findViewById(R.id.btn_jd_address_save).setOnClickListener(v -> onSave());
    }

    private void showRegion() {
        if (!TextUtils.isEmpty(mAddress.getProvinceName())) {
            mTvRegion.setText(mAddress.getProvinceName() + mAddress.getCityName() + mAddress.getDistrictName());
        }
    }

    private void onSave() {
        String name = mEtName.getText().toString().trim();
        String mobile = mEtMobile.getText().toString().trim();
        String detail = mEtAddress.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入收货人");
            return;
        }
        if (mobile.length() != 11) {
            showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(mAddress.getDistrictName())) {
            showToast("请选择省市区");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            showToast("请输入详细地址");
            return;
        }
        mAddress.setConsigneeName(name);
        mAddress.setConsigneeMobile(mobile);
        mAddress.setAddress(detail);
        Intent intent = new Intent();
        intent.putExtra("details_key", mAddress);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) return;
        if (requestCode == REQUEST_CODE_REGION) {
            JdAddressBean province = (JdAddressBean) data.getSerializableExtra("region_province_key");
            JdAddressBean city = (JdAddressBean) data.getSerializableExtra("region_city_key");
            JdAddressBean area = (JdAddressBean) data.getSerializableExtra("region_area_key");
            mAddress.setProvinceCode(Integer.parseInt(province.getCode()));
            mAddress.setProvinceName(province.getName());
            mAddress.setCityCode(Integer.parseInt(city.getCode()));
            mAddress.setCityName(city.getName());
            mAddress.setDistrictCode(Integer.parseInt(area.getCode()));
            mAddress.setDistrictName(area.getName());
            // A new district invalidates the street picked before.
            mAddress.setStreetCode(0);
            mAddress.setStreetName(null);
            mTvStreet.setText("");
            showRegion();
        } else if (requestCode == REQUEST_CODE_STREET) {
            JdAddressBean street = (JdAddressBean) data.getSerializableExtra("details_key");
            mAddress.setStreetCode(Integer.parseInt(street.getCode()));
            mAddress.setStreetName(street.getName());
            mTvStreet.setText(street.getName());
        }
    }
}
