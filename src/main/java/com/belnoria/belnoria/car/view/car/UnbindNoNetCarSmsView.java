/*
 * SMS verification step for unbinding a car. onComplete reads the auth id, id number and image URL
 * from the Intent and shows the account phone. The button sends those values and the entered code
 * to the presenter as one map. The timer view requests a code, and setSendCodeSuccess starts its
 * countdown. isSpecialCar, read from the "is_special_car" extra, decides what fills idNumber and
 * authUnbindImgUrl.
 */
package com.belnoria.belnoria.car.view.car;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.presenter.car.UnbindNoNetCarSmsPresenter;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.uikit.widget.TimerTextView;

import java.util.HashMap;

public class UnbindNoNetCarSmsView extends BaseIovView<UnbindNoNetCarSmsPresenter> {

    @BindView(R2.id.cet_phone)
    TextView mCetPhone;
    @BindView(R2.id.et_second)
    EditText mEtSecond;
    @BindView(R2.id.ttv_code)
    TimerTextView mTtvCode;
    @BindView(R2.id.btn_forget_pin_check)
    TextView mTvSave;

    String mAuthId;
    String mIdNumber;
    String mImgUrl;
    boolean isSpecialCar;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_unbind_sms_code;
    }

    @Override
    public void onComplete() {
        mAuthId = getmIntent().getStringExtra(CarModelConst.INTENT_DATA);
        mIdNumber = getmIntent().getStringExtra(CarModelConst.INTENT_DATA1);
        mImgUrl = getmIntent().getStringExtra(CarModelConst.INTENT_DATA2);
        mCetPhone.setText(AccountInfoUtils.getAccountPhone());
        isSpecialCar = getmIntent().getBooleanExtra("is_special_car", false);
    }

    @Override
    public Class<UnbindNoNetCarSmsPresenter> onCreatePresenter() {
        return UnbindNoNetCarSmsPresenter.class;
    }

    @OnClick(R2.id.btn_forget_pin_check)
    public void onClick() {
        String code = mEtSecond.getText().toString().trim();
        // A blank or all-space code shows a toast and sends nothing to the presenter.
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // For special cars, idNumber holds the account phone, and the fields mIdNumber and mImgUrl
        // are not read.
        if (isSpecialCar) {
            map.put("idNumber", AccountInfoUtils.getAccountPhone());
            map.put("authUnbindImgUrl", "mImgUrl");
        } else {
            map.put("idNumber", mIdNumber);
            map.put("authUnbindImgUrl", mImgUrl);
        }

        // authId and verifiCode are added in both branches, so the map always holds four entries.
        map.put("authId", mAuthId);
        map.put("verifiCode", code);
        mPresenter.checkUnbindVehicleSmsCode(map);
    }

    @OnClick(R2.id.ttv_code)
    public void onClickSendCode() {
        showLoadingView();
        mPresenter.getSendCode(AccountInfoUtils.getAccountPhone());
    }

    //验证码发送成功回调
    public void setSendCodeSuccess() {
        mTtvCode.startTimer();
    }
}
