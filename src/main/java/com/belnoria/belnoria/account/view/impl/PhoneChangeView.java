/*
 * Handles the change-phone screen. The code button asks the presenter to send a verification code
 * to the typed number. The change button checks the input before calling changePhone, stopping
 * with a toast at the first failure: empty phone, a number failing isWeakTelephone, a number equal
 * to the account's current phone, or an empty code. showVerifyCodeView starts the countdown on the
 * code button.
 */
package com.belnoria.belnoria.account.view.impl;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.account.R;
import com.belnoria.belnoria.account.R2;
import com.belnoria.belnoria.account.presenter.impl.PhoneChangePresenter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.tencent.cloud.iov.util.PatternMatchingUtils;
import com.tencent.cloud.uikit.widget.TimerTextView;

public class PhoneChangeView extends ComBaseIovView<PhoneChangePresenter> {

    @BindView(R2.id.et_chang_phone)
    EditText mEtPhone;
    @BindView(R2.id.et_code)
    EditText mEtCode;
    @BindView(R2.id.tv_code)
    TimerTextView mTvCode;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_phone_change_view;
    }

    @Override
    public void onComplete() {

    }

    @OnClick(R2.id.tv_code)
    public void onVerifyCodeClick() {

        String phone = mEtPhone.getText().toString().trim();
        // Unlike onClickChangePhone, no format or empty check runs before the number is passed on.
        mPresenter.sendVerifyCode(phone);
    }

    @OnClick(R2.id.btn_change_phone)
    public void onClickChangePhone() {

        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (!PatternMatchingUtils.isWeakTelephone(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        String targetPhone = AccountInfoUtils.getAccountPhone();
        // The trimmed input is compared with the stored account phone; a match stops the change.
        if (TextUtils.equals(phone, targetPhone)){
            showToast("修改手机号不能为当前手机号");
            return;
        }

        String code = mEtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        // The loading view is shown only after every check has passed.
        showLoadingView();
        mPresenter.changePhone(phone, code);

    }


    @Override
    public Class<PhoneChangePresenter> onCreatePresenter() {
        return PhoneChangePresenter.class;
    }


    public void showVerifyCodeView() {
        // Skips the countdown when the code view is not bound.
        if (mTvCode != null) {
            mTvCode.startTimer();
        }
    }
}
