/*
 * Shows the account phone for the SMS verification step of real-name authentication, collects the
 * typed code and hands it to the presenter along with values taken from the launching Intent.
 * onComplete fills vin, iccid, opType, isAppeal and authStatus from Intent extras, and onClick
 * forwards those fields, so onComplete must run first. Tapping the timer view asks the presenter
 * to send a code. setSendCodeSuccess starts the countdown once sending succeeds. The getters hand
 * the presenter the car map, the signature image and the type read here.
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
import com.belnoria.belnoria.car.presenter.car.RealNameAuthSmsPresenter;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.uikit.widget.TimerTextView;

import java.util.HashMap;

/**
 * 实名认证--短信验证
 */

public class RealNameAuthSmsView extends BaseIovView<RealNameAuthSmsPresenter> {

    @BindView(R2.id.cet_phone)
    TextView mCetPhone;
    @BindView(R2.id.et_second)
    EditText mEtSecond;
    @BindView(R2.id.ttv_code)
    TimerTextView mTtvCode;
    @BindView(R2.id.btn_forget_pin_check)
    TextView mTvSave;
    String vin;
    String iccid;
    int type = 0;
    int opType = 0;
    String authStatus;//认证状态
    HashMap<String, String> hashMap = new HashMap<>();
    boolean isAppeal;//是否是申诉
    private String signatureImg;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_unbind_sms_code;
    }

    @Override
    public void onComplete() {
        mCetPhone.setText(AccountInfoUtils.getAccountPhone());
        mTvSave.setText("下一步");
        vin = getmIntent().getStringExtra(CarModelConst.INTENT_DATA);
        // type falls back to -1 when the extra is absent, while opType falls back to 0.
        type = getmIntent().getIntExtra(CarModelConst.INTENT_DATA8, -1);
        opType = getmIntent().getIntExtra(CarModelConst.INTENT_DATA1, 0);
        isAppeal = getmIntent().getBooleanExtra(CarModelConst.INTENT_DATA7, false);
        // The cast is unchecked, and a missing extra makes getSerializableExtra return null, which
        // replaces the empty map so getCarMap can return null.
        hashMap = (HashMap<String, String>) getmIntent().getSerializableExtra(CarModelConst.INTENT_DATA3);
        iccid = getmIntent().getStringExtra(CarModelConst.INTENT_DATA2);
        authStatus = getmIntent().getStringExtra("type_key");
        signatureImg = getmIntent().getStringExtra("intent_real_name_img");
    }

    @Override
    public Class<RealNameAuthSmsPresenter> onCreatePresenter() {
        return RealNameAuthSmsPresenter.class;
    }

    @OnClick(R2.id.btn_forget_pin_check)
    public void onClick() {
        // Because the text is trimmed, a code made only of spaces counts as empty and is rejected
        // with a toast before any loading view or request.
        String code = mEtSecond.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        showLoadingView();
        // The phone number is read again from AccountInfoUtils rather than from the text shown in
        // mCetPhone.
        mPresenter.checkVehicleSmsCode(AccountInfoUtils.getAccountPhone(), code, vin, iccid, opType, isAppeal, authStatus);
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

    public HashMap<String, String> getCarMap() {
        return hashMap;
    }

    public String getRealNameImg() {
        return signatureImg;
    }

    public int getType() {
        return type;
    }
}
