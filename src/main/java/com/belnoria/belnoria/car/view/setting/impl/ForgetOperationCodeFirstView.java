/*
 * First step of resetting the operation code: shows the account phone and checks an SMS code sent
 * to it. Tapping the timer text shows the loading view and asks the presenter to send a code, and
 * setSendCodeSuccess starts the countdown. The check button sends the typed code, together with
 * the same account phone, to the presenter.
 */
package com.belnoria.belnoria.car.view.setting.impl;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.presenter.setting.impl.ForgetPinFirstPresenter;
import com.tencent.cloud.uikit.widget.TimerTextView;

/**
 * 忘记操作码第一步
 */
public class ForgetOperationCodeFirstView extends ComBaseIovView<ForgetPinFirstPresenter> {


    @BindView(R.id.cet_phone)
    TextView mCetPhone;
    @BindView(R.id.et_second)
    EditText mEtSecond;
    @BindView(R.id.ttv_code)
    TimerTextView mTtvCode;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_forget_operation_code;
    }

    @Override
    public void onComplete() {

        mCetPhone.setText(AccountInfoUtils.getAccountPhone());

    }

    @Override
    public Class<ForgetPinFirstPresenter> onCreatePresenter() {
        return ForgetPinFirstPresenter.class;
    }


    @OnClick(R.id.btn_forget_pin_check)
    public void onClick() {
        String input = mEtSecond.getText().toString().trim();

        // An empty or all-space entry stops here with a toast; otherwise the loading view is shown
        // before the request.
        if (TextUtils.isEmpty(input)) {
            showToast("请输入验证码");
        } else {
            showLoadingView();
            mPresenter.checkVehicleSmsCode(AccountInfoUtils.getAccountPhone(),input);

        }
    }

    @OnClick(R.id.ttv_code)
    public void onClickSendCode() {
        showLoadingView();
        mPresenter.getSendCode(AccountInfoUtils.getAccountPhone());
    }

    /**
     * Starts the countdown on mTtvCode; onClickSendCode does not start it itself, so the timer
     * runs only when this is called.
     */
    public void setSendCodeSuccess() {
        mTtvCode.startTimer();
    }
}
