/*
 * Drives an SMS-code check on the account's phone number for a vehicle operation described by the
 * launch intent. onComplete shows the phone, reads an int type and a string map, and adds the
 * account id and user name to that map. The send-code button asks the presenter for a code, and
 * setSendCodeSuccess then starts the countdown on that button. The check button requires a
 * non-empty code and a map that holds "vin", and passes the phone, code, type and map to
 * checkVehicleSmsCode.
 */
package com.belnoria.belnoria.car.view.car;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.presenter.car.CarUnbindSmsCodePresenter;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.uikit.widget.TimerTextView;

import java.util.HashMap;

public class CarUnbindSmsCodeView extends BaseIovView<CarUnbindSmsCodePresenter> {

    @BindView(R2.id.cet_phone)
    TextView mCetPhone;
    @BindView(R2.id.et_second)
    EditText mEtSecond;
    @BindView(R2.id.ttv_code)
    TimerTextView mTtvCode;

    /**
     * Defaults to 0 when the intent carries no INTENT_DATA extra; it is passed unchanged to the
     * presenter.
     */
    int type = 0;
    /**
     * Request parameters taken from the intent and extended with account fields; it stays null if
     * no map was passed, and that blocks submission.
     */
    HashMap<String, String> hashMap;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_unbind_sms_code;
    }

    @Override
    public void onComplete() {
        mCetPhone.setText(AccountInfoUtils.getAccountPhone());
        type = getmIntent().getIntExtra(CarModelConst.INTENT_DATA, 0);
        // Unchecked cast: the extra under INTENT_DATA1 is assumed to be a HashMap of strings.
        hashMap = (HashMap<String, String>) getmIntent().getSerializableExtra(CarModelConst.INTENT_DATA1);
        if (hashMap != null) {
            hashMap.put("accountId", AccountInfoUtils.getAccountUid());
            hashMap.put("userName", AccountInfoUtils.getAccountPhone());
        }
    }

    @Override
    public Class<CarUnbindSmsCodePresenter> onCreatePresenter() {
        return CarUnbindSmsCodePresenter.class;
    }

    @OnClick(R2.id.btn_forget_pin_check)
    public void onClick() {
        String code = mEtSecond.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        // Rejects submission unless the map exists and has a "vin" entry, which is its only
        // required key.
        if (hashMap == null || hashMap.get("vin") == null) {
            ToastUtils.showShort("车辆信息错误");
            return;
        }

        showLoadingView();
        mPresenter.checkVehicleSmsCode(AccountInfoUtils.getAccountPhone(), code, type, hashMap);
    }

    @OnClick(R2.id.ttv_code)
    public void onClickSendCode() {
        // The loading view is shown while the presenter requests a code for the account phone.
        showLoadingView();
        mPresenter.getSendCode(AccountInfoUtils.getAccountPhone());
    }

    /**
     * The countdown starts only on this success callback, so a failed send leaves the button ready
     * to tap again.
     */
    public void setSendCodeSuccess() {
        mTtvCode.startTimer();
    }
}
