/*
 * Screen that turns off the operation code after SMS verification. onComplete fills the phone
 * field. Tapping the code view asks the presenter to send a code, and setSendCodeSuccess starts
 * that view's countdown. Submitting rejects an empty code before asking the presenter to check it
 * against the account phone.
 */
package com.belnoria.belnoria.car.view.setting.impl;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.presenter.setting.impl.PinCodeClosePresenter;
import com.tencent.cloud.uikit.widget.TimerTextView;

public class OperationCodeCloseView extends ComBaseIovView<PinCodeClosePresenter> {
    @BindView(R2.id.et_chang_phone)
    EditText mEtPhone;
    @BindView(R2.id.tv_code)
    TimerTextView mTvCode;
    @BindView(R2.id.et_code)
    EditText mEtCode;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_operation_code_close;
    }

    @Override
    public void onComplete() {
        // Only displayed; nothing in this class reads the field back.
        mEtPhone.setText(VehicleUtil.getInstance().getAccountPhone());
    }

    @Override
    public Class<PinCodeClosePresenter> onCreatePresenter() {
        return PinCodeClosePresenter.class;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R2.id.tv_code)
    public void onVerifyCodeClick() {
        // Sends to the VehicleUtil phone, not the text in mEtPhone, so editing the field does not
        // change where the code goes.
        mPresenter.getSendCode(VehicleUtil.getInstance().getAccountPhone());
    }

    @OnClick(R2.id.btn_change_phone)
    public void onClickClose() {
        // Trimmed, so input made only of spaces counts as empty and is rejected with a toast.
        String code = mEtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        showLoadingView();
        // The phone for verification comes from AccountInfoUtils, while the send request above
        // uses VehicleUtil.
        mPresenter.checkVehicleSmsCode(AccountInfoUtils.getAccountPhone(), code);
    }

    public void setSendCodeSuccess() {
        // The null check covers a call made after unbind has cleared the field.
        if (mTvCode != null) {
            mTvCode.startTimer();
        }
    }
}
