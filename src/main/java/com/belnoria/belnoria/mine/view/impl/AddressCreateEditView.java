/*
 * Screen for creating or editing a delivery address. An address passed in the intent switches it
 * to edit mode and seeds both the form and an AddressRequest, while the region and street pickers
 * return through onActivityResult. Values picked on this screen override the seeded request values
 * only at save time, so onComplete must run before any picker result or save. Saving validates the
 * form in a fixed order, fills the request and hands it to the presenter's updateOrAddAddress;
 * deleting asks for confirmation, then calls the presenter with the address id.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.entity.JdAddressBean;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.bean.AddressRequest;
import com.belnoria.belnoria.mine.presenter.impl.AddressCreateEditPresenter;
import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.cloud.iov.util.PatternMatchingUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

public class AddressCreateEditView extends ComBaseIovView<AddressCreateEditPresenter> {

    @BindView(R2.id.et_address_name)
    EditText mEtAddressUserName;
    @BindView(R2.id.et_address_phone)
    EditText mEtAddressUserPhone;
    @BindView(R2.id.et_address_detail)
    EditText mEtAddressInfo;

    @BindView(R2.id.et_address_region)
    TextView mTvAddressRegion;

    @BindView(R2.id.et_address_street)
    TextView mTvAddressStreet;

    @BindView(R2.id.sb_destination_is_default)
    SwitchButton mSbDefault;

    @BindView(R2.id.btn_address_delete)
    View mBtnDelete;

    /**
     * Address being edited; null means add mode, which also hides the delete button.
     */
    private MineAddressBean mAddressBean;

    /**
     * Request codes that let onActivityResult tell the region picker's result from the street
     * picker's result.
     */
    private static final int REQUEST_CODE_ADDRESS = 1;
    private static final int REQUEST_CODE_STREET = 2;

    /**
     * Region levels picked in this session; they stay null until the region picker returns, and
     * while null, save keeps the seeded ids.
     */
    SelectCityEntity mProvinceEntity;
    SelectCityEntity mCityEntity;
    SelectCityEntity mAreaEntity;
    /**
     * Street picked in this session; cleared whenever a new region is picked.
     */
    JdAddressBean mJdStreetBean;

    /**
     * Built once in onComplete and reused by every save attempt, so values set by earlier steps
     * persist between attempts.
     */
    private AddressRequest mRequest;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_add_address_view;
    }

    @Override
    public void onComplete() {
        // Edit mode is chosen only by whether the intent carries a serializable under this key.
        mAddressBean = (MineAddressBean) getmIntent().getSerializableExtra("details_key");
        mRequest = new AddressRequest();
        if (mAddressBean != null) {
            mBtnDelete.setVisibility(View.VISIBLE);
            mEtAddressUserName.setText(mAddressBean.getConsigneeName());
            mEtAddressUserPhone.setText(mAddressBean.getConsigneeMobile());
            mEtAddressInfo.setText(
                    TextUtils.isEmpty(mAddressBean.getAddress()) ? "" : mAddressBean.getAddress());
            // The region label joins the three names with no separator; after a region is picked,
            // the same format is used with short names.
            mTvAddressRegion.setText(String.format("%s%s%s", mAddressBean.getProvinceName(),
                    mAddressBean.getCityName(), mAddressBean.getDistrictName()));
            mBtnDelete.setVisibility(View.VISIBLE);
            // Only an isDefault of exactly 1 turns the switch on.
            mSbDefault.setChecked(mAddressBean.getIsDefault() == 1 ? true : false);
            mTvAddressStreet.setText(TextUtils.isEmpty(mAddressBean.getVillageName()) ? "" : mAddressBean.getVillageName());
            // Seeding the ids lets an unchanged save update the same record with its existing
            // region and street.
            mRequest.setId(mAddressBean.getId());
            mRequest.setProvince(mAddressBean.getProvince());
            mRequest.setCity(mAddressBean.getCity());
            mRequest.setDistrict(mAddressBean.getDistrict());
            mRequest.setVillage(mAddressBean.getVillage());
        } else {
            mBtnDelete.setVisibility(View.GONE);
        }
    }

    @OnClick(R2.id.btn_address_delete)
    public void onClickDelete() {
        // Reachable only in edit mode, since onComplete hides the button otherwise; the right
        // button shows loading and deletes by id.
        new ComTipDialog(getActivity()).hideTitleIcon().hideTitle()
                .setContentText("确定删除该地址？")
                .setBtnText("取消", "确定")
                .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                    @Override
                    public void OnRightBtnClick() {
                        showLoadingView();
                        mPresenter.onAddressDelete(mAddressBean.getId());
                    }
                }).show();
    }

    @OnClick(R2.id.et_address_region)
    public void onClickRegion() {
        // The result comes back to onActivityResult under REQUEST_CODE_ADDRESS.
        ARouter.getInstance().build("/common/select_region").
                navigation(getActivity(), REQUEST_CODE_ADDRESS);
    }

    @OnClick(R2.id.et_address_street)
    public void onClickStreet() {
        String cityName = null;
        String areaName = null;

        // Names from a region picked here win; if either is empty, both fall back to the saved
        // address. For example, editing without re-picking uses the saved city and district names.
        if (mCityEntity != null) {
            cityName = mCityEntity.getAreaName();
        }
        if (mAreaEntity != null) {
            areaName = mAreaEntity.getAreaName();
        }
        if (TextUtils.isEmpty(cityName) || TextUtils.isEmpty(areaName)) {
            if (mAddressBean != null) {
                cityName = mAddressBean.getCityName();
                areaName = mAddressBean.getDistrictName();
            }
        }
        // Without both names the street list cannot be scoped, so the user is asked to pick a
        // region first.
        if (TextUtils.isEmpty(cityName) || TextUtils.isEmpty(areaName)) {
            showToast("请选择省市区");
            return;
        }

        ARouter.getInstance().build("/map/select_jd_street")
                .withString("map_city_name", cityName)
                .withString("map_area_name", areaName)
                .navigation(getActivity(), REQUEST_CODE_STREET);
    }

    @OnClick(R2.id.btn_address_save)
    public void onClickSave() {
        // Checks run in this order: name, phone present, phone format, region, detail. The first
        // failure shows its toast and returns, so nothing is sent.
        String strAddressUserName = mEtAddressUserName.getText().toString();
        String strAddressPhone = mEtAddressUserPhone.getText().toString();
        String strAddressInfo = mEtAddressInfo.getText().toString();
        String strAddressRegion = mTvAddressRegion.getText().toString();

        if (TextUtils.isEmpty(strAddressUserName)) {
            showToast("请填写收货人姓名");
            return;
        }

        if (TextUtils.isEmpty(strAddressPhone)) {
            showToast("请填写收货人手机号");
            return;
        }

        if (!PatternMatchingUtils.isWeakTelephone(strAddressPhone)) {
            showToast("请填写正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(strAddressRegion)) {
            showToast("请选择所在地区");
            return;
        }

        if (TextUtils.isEmpty(strAddressInfo)) {
            showToast("请输入详细地址");
            return;
        }

        // The village is replaced only when a street was picked here; otherwise the seeded value
        // is kept (a new region has cleared it to 0).
        if (mJdStreetBean != null) {
            mRequest.setVillage(Long.parseLong(mJdStreetBean.getCode()));
        }

        mRequest.setConsigneeName(strAddressUserName);
        mRequest.setConsigneeMobile(strAddressPhone);
        mRequest.setAddress(strAddressInfo);


        // The default flag is sent as 1 when the switch is on, otherwise 0.
        mRequest.setIsDefault(mSbDefault.isChecked() ? 1L : 0L);

        // Region ids change only when picked here; otherwise the ids seeded in onComplete stay in
        // the request.
        if (mProvinceEntity != null) {
            mRequest.setProvince(mProvinceEntity.getAreaIdForInt());
        }
        if (mCityEntity != null) {
            mRequest.setCity(mCityEntity.getAreaIdForInt());
        }
        if (mAreaEntity != null) {
            mRequest.setDistrict(mAreaEntity.getAreaIdForInt());
        }


        mPresenter.updateOrAddAddress(mRequest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data are ignored, leaving the form unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_ADDRESS) {
                mProvinceEntity = (SelectCityEntity) data.getSerializableExtra("region_province_key");
                mCityEntity = (SelectCityEntity) data.getSerializableExtra("region_city_key");
                mAreaEntity = (SelectCityEntity) data.getSerializableExtra("region_area_key");
                // The label uses short names, while onClickStreet later reads the area names of
                // these same entities.
                mTvAddressRegion.setText(String.format("%s%s%s", mProvinceEntity.getShortName(), mCityEntity.getShortName(), mAreaEntity.getShortName()));
                // The street list depends on the chosen district, so a new region clears the
                // street label and the street held for saving.
                mTvAddressStreet.setText(""); //清空了
                mJdStreetBean = null;
                mRequest.setVillage(0);
            } else if (requestCode == REQUEST_CODE_STREET) {
                // The street picker returns its result under the same key used for the address
                // extra.
                mJdStreetBean = (JdAddressBean) data.getSerializableExtra("details_key");
                mTvAddressStreet.setText(mJdStreetBean.getName());

            }
        }
    }

    @Override
    public Class<AddressCreateEditPresenter> onCreatePresenter() {
        return AddressCreateEditPresenter.class;
    }
}
