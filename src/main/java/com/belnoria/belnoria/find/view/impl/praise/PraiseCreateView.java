/*
 * Collects a new reputation post and hands it to the presenter: a chosen vehicle, purchase date,
 * region and dealer, seven scored text sections, two free-text answers and pictures. Picker
 * results arrive in onActivityResult and are written both into the form views and into the shared
 * request field, so the request fills up step by step before publish. The toolbar publish button
 * is re-evaluated after text changes, picture changes and selectCarSuccess, and is enabled only
 * when the required texts and at least one picture are present. When the car is a charger, the
 * fuel section is hidden and dropped from both validation and the score list.
 */
package com.belnoria.belnoria.find.view.impl.praise;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.ComConstant;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.base.utils.PickerViewUtils;
import com.belnoria.belnoria.base.widget.MultipleFormPicView;
import com.belnoria.belnoria.bean.car.VehicleBaseBean;
import com.belnoria.belnoria.bean.map.DistributorEntity;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.PraiseCreateRequest;
import com.belnoria.belnoria.find.presenter.impl.praise.PraiseCreatePresenter;
import com.belnoria.belnoria.find.widget.WmMultipleFormEditView;
import com.belnoria.belnoria.find.widget.WmMultipleFormView;
import com.tencent.cloud.iov.base.picSelector.SelectedPictureBean;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.pickerview.builder.TimePickerBuilder;
import com.tencent.cloud.uikit.widget.pickerview.listener.OnTimeSelectListener;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class PraiseCreateView extends ComBaseIovView<PraiseCreatePresenter>
        implements WmMultipleFormEditView.ContentTextChanged {
    @BindView(R2.id.wm_car)
    WmMultipleFormView wmCar;
    @BindView(R2.id.wm_time)
    WmMultipleFormView wmTime;
    @BindView(R2.id.wm_address)
    WmMultipleFormView wmAddress;
    @BindView(R2.id.wm_dealer)
    WmMultipleFormView wmDealer;
    @BindView(R2.id.wm_et_space)
    WmMultipleFormEditView wmEtSpace;
    @BindView(R2.id.wm_et_drive)
    WmMultipleFormEditView wmEtDrive;
    @BindView(R2.id.wm_et_appearance)
    WmMultipleFormEditView wmEtAppearance;
    @BindView(R2.id.wm_et_interior)
    WmMultipleFormEditView wmEtInterior;
    @BindView(R2.id.wm_et_serve)
    WmMultipleFormEditView wmEtServe;
    @BindView(R2.id.wm_et_fuel)
    WmMultipleFormEditView wmEtFuel;
    @BindView(R2.id.wm_et_configuration)
    WmMultipleFormEditView wmEtConfiguration;
    @BindView(R2.id.wm_et_satisfied)
    WmMultipleFormEditView wmEtSatisfied;
    @BindView(R2.id.wm_et_advice)
    WmMultipleFormEditView wmEtAdvice;
    @BindView(R2.id.tv_pic_number)
    TextView tvPicNumber;
    @BindView(R2.id.formPicView)
    MultipleFormPicView formPicView;
    private ShapeTextView mBtnPublish;
    private VehicleBaseBean mModelBean;

    /**
     * Set only through selectCarSuccess; when true, the fuel section is hidden, not required for
     * publishing and left out of the score list.
     */
    boolean isCharger;
    private TimePickerBuilder mTimePickerBuilder;
    private String mCarType;
    /**
     * Request code for the car-model picker, matched again in onActivityResult.
     */
    private final int REQUEST_CAR_MODEL = 1001;

    @Override
    public int getLayoutResId() {
        return R.layout.view_wm_create;
    }

    @Override
    public Class<PraiseCreatePresenter> onCreatePresenter() {
        return PraiseCreatePresenter.class;
    }

    @Override
    public void onComplete() {
        // Series type passed in by the caller under type_key; it is copied into the request only
        // at publish time.
        mCarType = getmIntent().getStringExtra("type_key");
        initTitle();
        formPicView.addDataChangeListener(new MultipleFormPicView.DataChangeListener() {
            @Override
            public void onDataChange(int dataSize, int maxCount) {
                // dataSize fills the count, e.g. three pictures give (3/9). Every picture change
                // also re-evaluates the publish button.
                tvPicNumber.setText(String.format("上传图片(%s/9)", dataSize + ""));
                checkBtnPublish();
            }
        });
    }

    private void initTitle() {
        @SuppressLint("InflateParams")
        View menuView = View.inflate(getActivity(), R.layout.view_button_publish, null);
        mBtnPublish = menuView.findViewById(R.id.btn_publish_view);
        // Starts disabled because no field is filled yet; checkBtnPublish enables it later.
        mBtnPublish.setEnabled(false);
        mBtnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 提交发布口碑
                onPraiseCreate();
            }
        });
        //设置 ToolBar
        IovToolbar iovToolbar = SystemUiUtils.showActionBar(getActivity(), "发口碑");
        iovToolbar.setHomeAsUpListener(v -> finish());
        iovToolbar.setColorToolbar(ResourcesUtils.getColor(R.color.text));
        //设置 ToolBar 顶部 菜单按钮View
        iovToolbar.setCustomMenuView(menuView);
        //设置回调
        wmEtSpace.setOnContentTextChanged(this);
        // Like the space section, every other edit section, including satisfied and advice,
        // reports its text changes to onContentTextChanged, which keeps the publish state current.
        wmEtDrive.setOnContentTextChanged(this);
        wmEtAppearance.setOnContentTextChanged(this);
        wmEtInterior.setOnContentTextChanged(this);
        wmEtServe.setOnContentTextChanged(this);
        wmEtFuel.setOnContentTextChanged(this);
        wmEtConfiguration.setOnContentTextChanged(this);
        wmEtSatisfied.setOnContentTextChanged(this);
        wmEtAdvice.setOnContentTextChanged(this);
    }

    /**
     * Shared by the pickers and by publish: each picker result fills its own part, and
     * onPraiseCreate adds the scores, texts and pictures. The same instance is reused if publish
     * is tapped again.
     */
    PraiseCreateRequest request = new PraiseCreateRequest();

    private void onPraiseCreate() {

        // Each section adds its score entry under a fixed index from 1 to 7. Index 6 (fuel) is
        // skipped for chargers, so a charger post has six entries and any other car has seven.
        List<PraiseCreateRequest.Vo> list = new ArrayList<>();
        list.add(wmEtSpace.getBean(1));
        list.add(wmEtDrive.getBean(2));
        list.add(wmEtAppearance.getBean(3));
        list.add(wmEtInterior.getBean(4));
        list.add(wmEtServe.getBean(5));
        if (!isCharger)
            list.add(wmEtFuel.getBean(6));
        list.add(wmEtConfiguration.getBean(7));
        request.setVehicleSeriesType(mCarType);
        request.setReputationScoreRecordVoList(list);
        request.setMostSatisfied(wmEtSatisfied.getText());
        request.setExpectImprovement(wmEtAdvice.getText());
        List<String> collect = formPicView.getSelectPicData().stream()
                .filter(selectedPictureBean -> selectedPictureBean != null && !TextUtils.isEmpty(selectedPictureBean.getPath()) && !selectedPictureBean.getPath().startsWith("https://"))
                .map(SelectedPictureBean::getPath).collect(Collectors.toList());
        request.setPictures(collect);
        mPresenter.onAddReputation(collect, request);
    }

    /**
     * Car, address and dealer open picker screens whose results come back in onActivityResult; the
     * date opens a picker in place.
     */
    @OnClick({R2.id.wm_car, R2.id.wm_time, R2.id.wm_address, R2.id.wm_dealer})
    public void onClickView(View view) {
        if (view.getId() == R.id.wm_car) {
            //选择车型
            ARouter.getInstance()
                    .build("/vehicle/path_car_model_mine_choose_activity").withInt("type_key", 1)
                    .withString("dialog_title", "我的车辆")
                    .navigation(getActivity(), REQUEST_CAR_MODEL);
        } else if (view.getId() == R.id.wm_time) {
            //时间
            showDatePickDialog(new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Guards against the picker callback arriving after unbind has set wmTime to
                    // null.
                    if (wmTime != null) {
                        //提车时间
                        String dateTime = DateTimeUtils.getDateTime(date, "yyyy-MM-dd");
                        wmTime.setText(dateTime);
                        request.setBuyCarTime(dateTime);
                    }
                }
            });
        } else if (view.getId() == R.id.wm_address) {
            //选择地址
            ARouter.getInstance().build("/common/select_region")
                    .withInt("region_type_key", 0)
                    .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_CITY_CODE);
        } else if (view.getId() == R.id.wm_dealer) {
            // 选择经销商
            ARouter.getInstance().build("/map/select_distributor_list")
                    .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_DISTRIBUTOR);

        }
    }

    @Override
    public void onContentTextChanged(CharSequence s) {
        checkBtnPublish();
    }

    private void checkBtnPublish() {
        mBtnPublish.setEnabled(isEnabledPublish());
    }

    private boolean isEnabledPublish() {
        // The car text, every score section (fuel only when the car is not a charger) and both
        // free-text answers must be non-empty; date, address and dealer are not checked.
        boolean texts = !wmCar.isEmpty()
                && wmEtSpace.isNotEmpty() && wmEtDrive.isNotEmpty()
                && wmEtAppearance.isNotEmpty() && wmEtInterior.isNotEmpty()
                && wmEtServe.isNotEmpty() && (wmEtFuel.isNotEmpty() || isCharger)
                && wmEtConfiguration.isNotEmpty() && wmEtSatisfied.isNotEmpty()
                && wmEtAdvice.isNotEmpty();
        int size = formPicView.getSelectPicData().size();
        // At least one picture entry is also required, so an empty picture view keeps the button
        // disabled.
        return texts && size != 0;
    }

    /**
     * Stores the car type, hides or shows the fuel section to match, and re-evaluates the button
     * because fuel may have just become optional or required.
     */
    public void selectCarSuccess(boolean isCharger) {
        this.isCharger = isCharger;
        wmEtFuel.setVisibility(isCharger ? View.GONE : View.VISIBLE);
        checkBtnPublish();
    }

    /**
     * Resets the car field and its request values, then treats the car as a non-charger, which
     * shows fuel again and makes it required.
     */
    public void clearCarSelect() {
        wmCar.setText("");
        request.setVin(null);
        request.setVehicleSeriesName("");
        request.setVehicleSeriesCode("");
        selectCarSuccess(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The take-photo result is checked first and without reading data, because the picture
        // view handles it without the Intent.
        if (ComConstant.TAKE_PHOTO_REQUEST == requestCode
                && Activity.RESULT_OK == resultCode) {
            formPicView.onAddForTakePhotoQ();
        } else if (Activity.RESULT_OK == resultCode && data != null) {
            if (requestCode == REQUEST_CAR_MODEL) {
                // The car label is the model name, a space, then the series name. The publish
                // button is not re-evaluated here; instead the presenter is asked for the charge
                // type by series name.
                mModelBean = (VehicleBaseBean) data.getSerializableExtra("details_key");
                if (mModelBean != null) {
                    String carModel = mModelBean.getModelName() + " " + mModelBean.getSeriesName();
                    wmCar.setText(carModel);

                    request.setVin(mModelBean.getVin());
                    request.setVehicleSeriesName(mModelBean.getSeriesName());
                    request.setVehicleSeriesCode(mModelBean.getVehicleId());

                    //判断能源类型
                    mPresenter.getCarChargeTypeByName(mModelBean.getSeriesName());
                }
            } else if (RequestRelationConstant.REQUEST_SELECT_CITY_CODE == requestCode) {
                SelectCityEntity province = (SelectCityEntity) data.getSerializableExtra("region_province_key");
                SelectCityEntity city = (SelectCityEntity) data.getSerializableExtra("region_city_key");
                SelectCityEntity county = (SelectCityEntity) data.getSerializableExtra("region_area_key");
                // All three levels must be present. The shown address joins their short names with
                // no separator and is also stored as the request address, next to the three area
                // ids.
                if (province != null && city != null && county != null) {
                    String address = String.format("%s%s%s", province.getShortName(),
                            city.getShortName(), county.getShortName());
                    wmAddress.setText(address);

                    request.setBuyCarProvince(province.getAreaIdForInt());
                    request.setBuyCarDistrict(county.getAreaIdForInt());
                    request.setBuyCarCity(city.getAreaIdForInt());
                    request.setBuyCarAddress(address);
                }
            } else if (RequestRelationConstant.REQUEST_SELECT_DISTRIBUTOR == requestCode) {
                DistributorEntity entity = (DistributorEntity) data.getSerializableExtra("distributor_select_key");
                // The dealer's id and name go into the request, and the name is also shown in the
                // field.
                if (entity != null) {
                    wmDealer.setText(entity.getName());
                    request.setDealerCode(entity.getId());
                    request.setDealerName(entity.getName());
                }
            } else {
                // Any other OK result that carries data only re-evaluates the publish button.
                checkBtnPublish();
            }
        }
    }

    //获取时间
    private void showDatePickDialog(final OnTimeSelectListener listener) {
        // A new builder is made on each tap; the wrapper forwards the picked date to the caller's
        // listener when one is given.
        mTimePickerBuilder = PickerViewUtils.createTimePicker(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (listener != null) {
                    listener.onTimeSelect(date, v);
                }
            }
        });
        mTimePickerBuilder.build().show();
    }
}
