/*
 * Shows the car to be registered and, after the user accepts the registration notice, opens the
 * signature screen. initView reads the intent values and asks the presenter for the car details
 * and the notice HTML. When no ICCID came in, it also asks for the ICCID. The presenter answers
 * through setData, setCarImg, setAgreement and setIccid. A save click needs both the VIN and the
 * ICCID; it then shows the notice, and agreeing forwards every intent value unchanged.
 */
package com.belnoria.belnoria.car.view.car;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belnoria.belnoria.base.dialog.PrivacyWebDialog;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.CarDetailsInfoBean;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.presenter.car.RealNameAuthConfirmCarPresenter;
import com.tencent.cloud.iov.base.BaseIovView;

import java.util.HashMap;

public class RealNameAuthConfirmCarView extends BaseIovView<RealNameAuthConfirmCarPresenter> {
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_vin)
    TextView mTvVin;
    @BindView(R2.id.tv_car_info_title)
    TextView mTvCarInfoTitle;
    @BindView(R2.id.tv_model_title)
    TextView mTvModelTitle;
    @BindView(R2.id.tv_model)
    TextView mTvModel;
    @BindView(R2.id.tv_color)
    TextView mTvColor;
    @BindView(R2.id.tv_ic)
    TextView mTvIcr;
    @BindView(R2.id.iv_car)
    ImageView mIvCar;

    //车辆VIN
    String vin;
    //true - 客户申诉
    boolean isAppeal;
    //工单操作类型
    int opType;
    //ICCID信息
    String iccid;
    //类型
    int type = 0;
    //上一页传入的参数
    HashMap<String, String> hashMap = new HashMap<>();
    //协议html内容
    String htmlStr;
    //工单状态
    String authStatus;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_real_name_auth_confirm_car;
    }

    @Override
    public void onComplete() {
        initView();
    }

    public void initView() {
        vin = getmIntent().getStringExtra(CarModelConst.INTENT_DATA);
        // The -1 default replaces the field's initial 0 when the extra is absent.
        type = getmIntent().getIntExtra(CarModelConst.INTENT_DATA8, -1);
        opType = getmIntent().getIntExtra(CarModelConst.INTENT_DATA1, 0);
        isAppeal = getmIntent().getBooleanExtra(CarModelConst.INTENT_DATA7, false);
        iccid = getmIntent().getStringExtra(CarModelConst.INTENT_DATA2);
        // The map from the previous page replaces the initial empty map, and becomes null if the
        // extra is absent. It is only passed on.
        hashMap = (HashMap<String, String>) getmIntent().getSerializableExtra(CarModelConst.INTENT_DATA3);
        authStatus = getmIntent().getStringExtra("type_key");
        mPresenter.getCarInfoDetails(vin, "");
        // htmlStr stays null until setAgreement runs, so the notice can open before its content
        // arrives.
        mPresenter.getAgreement();

        // Unlike the null check on the ID-card page, an empty string here also triggers the
        // lookup.
        if (TextUtils.isEmpty(iccid)) {
            mPresenter.isConnectCar(vin);
        } else {
            mTvIcr.setText(iccid);
        }
    }

    @Override
    public Class<RealNameAuthConfirmCarPresenter> onCreatePresenter() {
        return RealNameAuthConfirmCarPresenter.class;
    }


    @OnClick(R2.id.tv_save)
    public void onClick(View view) {

        // The ICCID comes from the intent or from a later setIccid call, so the guard fails until
        // the lookup has answered.
        if (vin == null || iccid == null) {
            ToastUtils.showShort("数据加载失败，不能进行");
            return;
        }
        showBleTipDialog();
    }

    private void showBleTipDialog() {
        PrivacyWebDialog dialog = new PrivacyWebDialog(getActivity());
        dialog.setWebHttpStr(htmlStr);
        dialog.setTitle("示例公司车联网卡实名登记责任告知书");
        // The callback gets the agreement checkbox state. Only a checked state closes the dialog
        // and navigates; otherwise the user is asked to agree.
        dialog.setOnClickSubmit(checkStatus -> {
            if (checkStatus) {
                dialog.dismiss();
                ARouter.getInstance().build("/vehicle/path_add_car_activitycom_path_real_name_signature")
                        .withString(CarModelConst.INTENT_DATA, vin)
                        .withInt(CarModelConst.INTENT_DATA1, opType)
                        .withBoolean(CarModelConst.INTENT_DATA7, isAppeal)
                        .withInt(CarModelConst.INTENT_DATA8, type)
                        .withString(CarModelConst.INTENT_DATA2, iccid)
                        .withSerializable(CarModelConst.INTENT_DATA3, hashMap)
                        .withString("type_key", authStatus)
                        .navigation();
            } else {
                showToast("请阅读并同意协议");
            }
        });
        dialog.show();
    }

    public void setData(CarDetailsInfoBean carDetailsInfoBean) {
        mTvName.setText(carDetailsInfoBean.getSeriesName());
        mTvVin.setText("VIN：" + carDetailsInfoBean.getVin());
        // String concatenation prints "null" for a missing model or strain name.
        mTvModel.setText(carDetailsInfoBean.getModelName() + " " + carDetailsInfoBean.getStrainName());
        mTvColor.setText(carDetailsInfoBean.getColorName());
    }

    /**
     * A placeholder shows while the image loads, and the image is kept in the disk cache.
     */
    public void setCarImg(String carImgUrl) {
        Glide.with(getActivity())
                .load(carImgUrl)
                .placeholder(R.mipmap.img_def)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mIvCar);
    }

    /**
     * Updates both the field and its label, which lets the save guard pass once the lookup
     * answers.
     */
    public void setIccid(String iccid) {
        this.iccid = iccid;
        mTvIcr.setText(iccid);
    }

    public void setAgreement(String htmlStr) {
        this.htmlStr = htmlStr;
    }
}
