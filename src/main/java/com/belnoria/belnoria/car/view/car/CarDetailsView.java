/*
 * Shows one vehicle's details from a VehicleBean passed in the launching intent, opens separate
 * pages to edit the plate, nickname or insurance phone, and sends nickname and phone changes to
 * the presenter. onComplete must run first, because every handler reads mVehicleBean, which is
 * loaded there. Each edit page is started for a result under its own request code.
 * onActivityResult copies the returned value into the matching text view and, for nickname and
 * phone, reveals the save button that setup hid. Unbinding passes two confirmation dialogs and
 * then takes one of three routes: special car, networked car, or the manual unbind page.
 */
package com.belnoria.belnoria.car.view.car;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.UpdateCarBaseRequest;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.presenter.car.CarDetailsPresenter;
import com.belnoria.belnoria.car.widget.UnBindCarDialog;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

public class CarDetailsView extends BaseIovView<CarDetailsPresenter> {
    @BindView(R2.id.tv_car_num)
    TextView mTvCarNum;

    @BindView(R2.id.tv_nick_name)
    TextView mTvNickName;

    @BindView(R2.id.tv_car_frame_no)
    TextView mTvCarFrameNo;

    @BindView(R2.id.tv_engine_no)
    TextView mTvEngineNo;

    @BindView(R2.id.tv_insurance_phone)
    TextView mTvInsurancePhone;

    @BindView(R2.id.ll_car_num)
    ViewGroup mLlCarNum;

    @BindView(R2.id.ll_nick_name)
    ViewGroup mLlNickName;

    @BindView(R2.id.ll_engine_no)
    ViewGroup mLlEngineNo;

    @BindView(R2.id.ll_insurance_phone)
    ViewGroup mLlInsurancePhone;

    @BindView(R2.id.sb_car_details_save)
    View mTvSave;

    /**
     * 修改车辆昵称请求码
     */
    private final int REQUEST_CAR_NICKNAME = 1001;

    /**
     * 设置车辆保险电话请求码
     */
    private final int REQUEST_CAR_INSURANCE_PHONE = 1002;


    /**
     * 车牌号更新页请求码
     */
    private final int REQUEST_CAR_UPDATE_PLATE = 1003;

    /**
     *车辆数据
     */
    VehicleBean mVehicleBean;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_details;
    }

    @Override
    public void onComplete() {
        // "details_key" is also the extra name onClickCarNo uses to hand the bean to the plate
        // page, so both screens share one key.
        mVehicleBean = (VehicleBean) getmIntent().getSerializableExtra("details_key");
        // A missing or wrong extra closes the screen instead of filling it, because the handlers
        // below dereference mVehicleBean without checks.
        if (mVehicleBean == null) {
            showToast("车辆数据有误，请重试");
            finish();
        } else {
            setVehicleInfo();
        }
    }

    /**
     * 页面展示数据更新
     */
    private void setVehicleInfo() {
        // Special cars hide the plate, nickname, engine and insurance rows; the frame number row
        // stays. The text views are still filled below, just not visible.
        if (mVehicleBean.isSpecCar()) {
            mLlCarNum.setVisibility(View.GONE);
            mLlNickName.setVisibility(View.GONE);
            mLlEngineNo.setVisibility(View.GONE);
            mLlInsurancePhone.setVisibility(View.GONE);
        }

        //页面初始化时隐藏保存按钮
        mTvSave.setVisibility(View.GONE);

        //车辆号牌
        mTvCarNum.setText(TextUtils.isEmpty(mVehicleBean.getLicensePlate()) ? "" : mVehicleBean.getLicensePlate());

        //车辆昵称
        mTvNickName.setText(TextUtils.isEmpty(mVehicleBean.getNickName()) ? "" : mVehicleBean.getNickName());

        //车架号
        mTvCarFrameNo.setText(TextUtils.isEmpty(mVehicleBean.getVin()) ? "" : mVehicleBean.getVin());

        //发动机号
        mTvEngineNo.setText(TextUtils.isEmpty(mVehicleBean.getEngineNumber()) ? "" : mVehicleBean.getEngineNumber());

        //保险电话
        mTvInsurancePhone.setText(TextUtils.isEmpty(mVehicleBean.getInsurancePhone()) ? "" : mVehicleBean.getInsurancePhone());
    }

    @Override
    public Class<CarDetailsPresenter> onCreatePresenter() {
        return CarDetailsPresenter.class;
    }

    /**
     * 车牌号更新页
     */
    @OnClick(R2.id.tv_car_num)
    public void onClickCarNo() {
        ARouter.getInstance().build("/vehicle/path_car_plate_update_activity")
                .withSerializable("details_key", mVehicleBean)
                .navigation(getActivity(), REQUEST_CAR_UPDATE_PLATE);
    }

    /**
     * 保存 提交用户昵称和保险电话修改信息
     */
    @OnClick(R2.id.sb_car_details_save)
    public void onClickSave() {
        // Values come from the text views rather than the bean, so edits returned by the child
        // pages, which only update the views, are what gets sent. Both fields are always sent,
        // even if only one changed.
        String nickname = mTvNickName.getText().toString().trim();
        String insurancePhone = mTvInsurancePhone.getText().toString().trim();
        UpdateCarBaseRequest updateCarBaseRequest = new UpdateCarBaseRequest();
        // Two different identifiers go into the request: the owner-online vehicle id as vehicleId,
        // and the bean's own id as id.
        updateCarBaseRequest.setVehicleId(mVehicleBean.getOwnerOnlineVehicleId());
        updateCarBaseRequest.setNickName(nickname);
        updateCarBaseRequest.setInsurancePhone(insurancePhone);
        updateCarBaseRequest.setId(mVehicleBean.getId());

        showLoadingView();
        mPresenter.updateCarBaseInfo(updateCarBaseRequest);
    }

    /**
     * 车辆昵称
     */
    @OnClick(R2.id.tv_nick_name)
    public void onClickNickName() {
        // The shown nickname, trimmed, goes out under the same extra key that onActivityResult
        // reads back for REQUEST_CAR_NICKNAME.
        ARouter.getInstance().build("/vehicle/path_setting_car_nick_activity")
                .withString("parameter_car_nickname", mTvNickName.getText().toString().trim())
                .navigation(getActivity(), REQUEST_CAR_NICKNAME);
    }

    /**
     * 保险电话
     */
    @OnClick(R2.id.tv_insurance_phone)
    public void onClickInsurancePhone() {
        // Same pattern as the nickname: the current text goes out under the key that the
        // REQUEST_CAR_INSURANCE_PHONE branch reads back.
        ARouter.getInstance().build("/vehicle/path_setting_insurance_phone_activity")
                .withString("parameter_car_insurance_phone", mTvInsurancePhone.getText().toString().trim())
                .navigation(getActivity(), REQUEST_CAR_INSURANCE_PHONE);

    }

    private UnBindCarDialog mUnBindCarDialog;

    /**
     * 显示解绑确认框
     */
    public void showUnBindDialog() {
        // The first dialog is built once and reused, so its listener is attached only on the first
        // call. Later calls just show it again.
        if (mUnBindCarDialog == null) {
            mUnBindCarDialog = new UnBindCarDialog(getActivity());
            mUnBindCarDialog.setUnBindCarListener(new UnBindCarDialog.OnUnBindCarListener() {
                @Override
                public void onSubmit() {
                    showUnBindSecondDialog();
                }
            });
        }
        // This guard keeps repeated calls from showing a dialog that is already on screen.
        if (!mUnBindCarDialog.isShowing()) {
            mUnBindCarDialog.show();
        }
    }

    /**
     * 显示第二次解绑确认框
     */
    private void showUnBindSecondDialog() {
        // The second confirmation is a new dialog on each call. Its click listener is the only
        // place the unbind actually starts.
        new ComTipDialog(getActivity())
                .hideTitleIcon()
                .hideTitle()
                .setContentText("车辆解绑后很多精彩服务将无法享用，确定解绑该车辆？")
                .setBtnText("不解绑", "解绑")
                .setOnBtnClickListener(() -> {
                    //特情车,调用解绑接口
                    if (mVehicleBean.isSpecCar()) {
                        showLoadingView();
                        mPresenter.unBindForSpecCar(mVehicleBean.getVin());
                    } else {
                        // A car counts as networked only when all three hold: telematics fitted,
                        // internet status "OPENED" and type "SUCCEED". A fitted car whose status
                        // is anything else goes to the manual page.
                        if (mVehicleBean.isEquippedWithTelematics()
                                && "OPENED".equals(mVehicleBean.getInternetStatus())
                                && "SUCCEED".equals(mVehicleBean.getInternetType())) {
                            //联网车：获取车辆绑定信息
                            mPresenter.getCarBindInfo(mVehicleBean.getVin(), mVehicleBean.getIccid());
                        } else {
                            //非联网车：跳转到手动解绑页面
                            ARouter.getInstance().build("/vehicle/path_unbind_no_net_car_activity")
                                    .withString(CarModelConst.INTENT_DATA, mVehicleBean.getVin()).navigation();
                        }
                    }
                }).show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results without data, are ignored, so the views keep their
        // previous values.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CAR_NICKNAME:
                    //修改车辆昵称
                    String car_nickname = data.getStringExtra("parameter_car_nickname");
                    // A null or empty returned nickname is shown as empty text. Any accepted edit
                    // reveals save, because nothing is written to the bean.
                    mTvNickName.setText(TextUtils.isEmpty(car_nickname) ? "" : car_nickname);
                    mTvSave.setVisibility(View.VISIBLE);
                    break;
                case REQUEST_CAR_INSURANCE_PHONE:
                    String car_insurance_phone = data.getStringExtra("parameter_car_insurance_phone");
                    mTvInsurancePhone.setText(TextUtils.isEmpty(car_insurance_phone) ? "" : car_insurance_phone);
                    mTvSave.setVisibility(View.VISIBLE);
                    break;

                // A plate change updates the bean directly and does not show save. The bean
                // receives the raw extra, which may be null, while the view shows empty text for
                // it. The next plate page is handed this updated bean.
                case REQUEST_CAR_UPDATE_PLATE:
                    String providePlateNo = data.getStringExtra("parameter_car_update_plate");
                    mTvCarNum.setText(TextUtils.isEmpty(providePlateNo) ? "" : providePlateNo);
                    mVehicleBean.setLicensePlate(providePlateNo);
                    break;
                default:
                    break;
            }
        }
    }
}
