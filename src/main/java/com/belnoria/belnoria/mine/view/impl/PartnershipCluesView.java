/*
 * Collects a partnership lead: the user types a name and phone, picks a vehicle series, a dealer
 * and optionally an adviser, then submits. Each picker is opened through ARouter for a result, and
 * onActivityResult copies the chosen values into the on-screen labels and into the shared
 * PartnershipCluesRequest. onSubmitClick checks that request and sends it through the presenter.
 * onComplete must run first, because it creates mRequest and requests the model list that
 * setVehicleModel takes. A series passed in the intent pre-fills the vehicle choice.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.entity.AdviserBean;
import com.belnoria.belnoria.base.entity.PartnerShipConfigEntity;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.bean.car.CarModelBean;
import com.belnoria.belnoria.bean.map.SalesNetBean;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.bean.PartnershipCluesRequest;
import com.belnoria.belnoria.mine.presenter.impl.PartnershipCluesPresenter;
import com.tencent.cloud.iov.util.PatternMatchingUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

public class PartnershipCluesView extends ComBaseIovView<PartnershipCluesPresenter> {

    @BindView(R2.id.view_banner_reserve_driver)
    Banner<String, BannerImageAdapter<String>> mViewBanner;
    @BindView(R2.id.et_name)
    EditText mEtName;
    @BindView(R2.id.et_phone)
    EditText mEtPhone;
    @BindView(R2.id.tv_vehicle)
    TextView mTvVehicle;
    @BindView(R2.id.tv_distributor)
    TextView mTvDistributor;
    @BindView(R2.id.tv_adviser)
    TextView mTvAdviser;

    /**
     * Last picked dealer. The adviser picker refuses to open while this is null, and its code is
     * passed back when the dealer picker reopens.
     */
    private SalesNetBean mSalesNetBean;
    /**
     * Vehicle chosen by the picker or by setVehicleModel; its getSubSeriesNameCn() value is sent
     * to the dealer picker.
     */
    private CarModelBean mCarModelBean;
    private SelectCityEntity mSelectCity;
    private AdviserBean mAdviserBean;
    /**
     * Built once in onComplete and filled piece by piece by each picker result; every later method
     * assumes it is non-null.
     */
    private PartnershipCluesRequest mRequest;
    /**
     * Series passed by the launching screen under "details_key". When present, setVehicleModel
     * matches on its series code instead of choosing a default.
     */
    private PartnerShipConfigEntity mExamineEntity;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_partnership_clues;
    }

    @Override
    public void onComplete() {
        mRequest = new PartnershipCluesRequest();
        // The view expects a launching intent here, although the extra itself may be absent.
        mExamineEntity = (PartnerShipConfigEntity) getmIntent().getSerializableExtra("details_key");
        if (mExamineEntity != null) {
            mTvVehicle.setText(mExamineEntity.getSeriesName());
            mRequest.setIntendedModelCode(mExamineEntity.getSeriesCode());
        }
        // setVehicleModel reads mExamineEntity and mRequest, so both are set before the model list
        // is requested.
        mPresenter.getVehicleModelList();
        initBanner();
    }

    @Override
    public Class<PartnershipCluesPresenter> onCreatePresenter() {
        return PartnershipCluesPresenter.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result with no data, leaves every earlier choice unchanged.
        if (Activity.RESULT_OK != resultCode || data == null) {
            return;
        }
        if (RequestRelationConstant.REQUEST_RELATION_CAR_MODEL == requestCode) {
            mCarModelBean = (CarModelBean) data.getSerializableExtra("details_key");
            if (mCarModelBean != null) {
                // The label shows brand and series, so "A" and "B" give "A B", while the request
                // gets the series code and the model name.
                mTvVehicle.setText(mCarModelBean.getBrandShowName() + " " + mCarModelBean.getSeriesShowName());
                mRequest.setIntendedModelCode(mCarModelBean.getSeriesCode());
                mRequest.setIntendedModelName(mCarModelBean.getModelName());
            }
        } else if (RequestRelationConstant.REQUEST_SELECT_SALES_NET == requestCode) {
            mSalesNetBean = (SalesNetBean) data.getSerializableExtra("distributor_select_key");
            mSelectCity = (SelectCityEntity) data.getSerializableExtra("distributor_select_city");
            // The dealer's city id wins. When it is empty, the area id of the city picked on the
            // dealer screen is used, or an empty string when no city came back.
            String ucity = mSalesNetBean.getCityId();
            if (TextUtils.isEmpty(ucity)) {
                ucity = mSelectCity == null ? "" : mSelectCity.getAreaId();
            }
            if (mSalesNetBean != null) {
                mTvDistributor.setText(mSalesNetBean.getSalesNetName());
                // The city name always comes from the picked city, never from the dealer.
                mRequest.setIntendedDealerCityName(mSelectCity == null ? "" : mSelectCity.getAreaName());
                mRequest.setIntendedDealerCityId(ucity);
                mRequest.setIntendedDealerCode(mSalesNetBean.getSalesNetCode());
                mRequest.setIntendedDealerName(mSalesNetBean.getSalesNetName());
            }
        } else if (RequestRelationConstant.REQUEST_INTENTION_ADVISER == requestCode) {
            mAdviserBean = (AdviserBean) data.getSerializableExtra("distributor_select_adviser");
            if (mAdviserBean != null) {
                mTvAdviser.setText(mAdviserBean.getName());
                // getThirdVsmId() supplies the employee id, and the adviser's name and mobile fill
                // the remaining employee fields.
                mRequest.setEmpId(mAdviserBean.getThirdVsmId());
                mRequest.setEmpName(mAdviserBean.getName());
                mRequest.setEmpMobile(mAdviserBean.getMobile());
            }
        }
    }

    @OnClick(R2.id.tv_vehicle_title)
    public void onClickRelationCar() {
        ARouter.getInstance()
                .build("/vehicle/path_car_model_choose_activity")
                .navigation(getActivity(), RequestRelationConstant.REQUEST_RELATION_CAR_MODEL);
    }

    @OnClick(R2.id.tv_distributor_title)
    public void onClickClubDealer() {
        // Before any vehicle is known this sends an empty string. The current dealer code and city
        // are passed along so the picker receives the previous choice.
        String seriesCode = mCarModelBean == null ? "" : mCarModelBean.getSubSeriesNameCn();
        ARouter.getInstance()
                .build("/map/select_distributor")
                .withBoolean("distributor_select_key", true)
                .withString("distributor_select_code", mSalesNetBean == null ? null : mSalesNetBean.getSalesNetCode())
                .withSerializable("distributor_select_city", mSelectCity)
                .withString("distributor_select_series_code", seriesCode)
                .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_SALES_NET);
    }

    @OnClick(R2.id.tv_adviser_title)
    public void onClickAdviser() {
        // The adviser picker needs the dealer's id, so a dealer must be chosen first.
        if (mSalesNetBean == null) {
            showToast("请选择意向经销商");
            return;
        }
        ARouter.getInstance()
                .build("/common/com_path_select_adviser")
                .withString("id", mSalesNetBean.getSalesNetId())
                .withBoolean("type_key", true)
                .navigation(getActivity(), RequestRelationConstant.REQUEST_INTENTION_ADVISER);
    }


    @OnClick(R2.id.btn_submit)
    public void onSubmitClick() {
        // Checks run in this order and stop at the first failure: name, phone present, phone
        // format, not the account's own phone, series code, dealer code. The adviser is optional.
        String name = mEtName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名");
            return;
        }
        String phone = mEtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号!");
            return;
        }
        if (!PatternMatchingUtils.isWeakTelephone(phone)) {
            showToast("请填写正确的手机号");
            return;
        }
        if (TextUtils.equals(phone, AccountInfoUtils.getAccountPhone())) {
            ToastUtils.showShort("不能输入自己的手机号");
            return;
        }

        // The series code can come from the intent, from the picker, or from the default chosen in
        // setVehicleModel.
        if (TextUtils.isEmpty(mRequest.getIntendedModelCode())) {
            showToast("请选择车型!");
            return;
        }

        if (TextUtils.isEmpty(mRequest.getIntendedDealerCode())) {
            showToast("请选择经销商!");
            return;
        }

        // Name and phone are copied into the request only after every check passes, so a failed
        // submit leaves the earlier request fields as they were.
        mRequest.setCustomerName(name);
        mRequest.setCustomerPhone(phone);
        mPresenter.onSendCluesRequest(mRequest);
    }

    /**
     * Receives the vehicle model list. With a passed-in series, it sets mCarModelBean to the first
     * model whose series code matches, leaving the label and request as onComplete set them.
     * Otherwise it defaults to the first model and fills the label and request only when a model
     * with the name checked below exists.
     */
    public void setVehicleModel(List<CarModelBean> list) {
        // 已传入车系
        if (mExamineEntity != null) {
            Optional<CarModelBean> carModelBeanOptional = list.stream()
                    .filter(carModelBean -> mExamineEntity.getSeriesCode().equals(carModelBean.seriesCode))
                    .findFirst();
            if (carModelBeanOptional.isPresent()) {
                mCarModelBean = carModelBeanOptional.get();
            }
        } else {
            // 未传入车系
            if (list == null || list.isEmpty()) {
                return;
            }
            // With no matching name, mCarModelBean stays the first model and is used for the
            // dealer picker. The request's model code stays empty until the user picks a vehicle,
            // so submit asks for one.
            mCarModelBean = list.get(0);
            for (int i = 0; i < list.size(); i++) {
                CarModelBean carModelBean = list.get(i);
                //默认选中 风行雷霆
                if ("风行雷霆".equals(carModelBean.getModelName())) {
                    mCarModelBean = carModelBean;
                    mTvVehicle.setText(carModelBean.getBrandShowName() + " " + carModelBean.getSeriesShowName());
                    mRequest.setIntendedModelCode(carModelBean.getSeriesCode());
                    mRequest.setIntendedModelName(carModelBean.getModelName());
                    break;
                }
            }
        }
    }

    private void initBanner() {
        // The adapter starts with one empty entry, which setDatas below replaces with the single
        // banner image. Glide shows the placeholder image when loading fails.
        mViewBanner.setAdapter(new BannerImageAdapter<String>(Collections.singletonList("")) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                Glide.with(getActivity())
                        .load(data)
                        .error(com.belnoria.belnoria.base.R.mipmap.ic_cover_place)
                        .into(holder.imageView);
            }
        });
        List<String> list = new ArrayList<>();
        list.add("https://static.example/00_static/AAtemplate/HHRS7.jpg");
        mViewBanner.setDatas(list);
    }

}
