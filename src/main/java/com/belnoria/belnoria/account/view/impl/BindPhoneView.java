/*
 * Implements the phone-binding screen: the user enters a phone number and a code, and the
 * presenter sends the code and performs the bound login. The login button is enabled only while
 * the trimmed phone has at least 11 characters and the trimmed code is non-empty.
 * showBindLoginResponse must run before onGetAccountResultView, because the stored login response
 * is handed to LoginManager with the account info before navigating home.
 */
package com.belnoria.belnoria.account.view.impl;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.account.R;
import com.belnoria.belnoria.account.R2;
import com.belnoria.belnoria.account.presenter.impl.BindPhonePresenter;
import com.belnoria.belnoria.account.view.IBindPhoneView;
import com.belnoria.belnoria.account.widget.ProtocolDialog;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.AgreementUtils;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.bean.login.LoginResponse;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.ClearEditText;
import com.tencent.cloud.uikit.widget.FixSpanCheckBox;
import com.tencent.cloud.uikit.widget.TimerTextView;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

public class BindPhoneView extends BaseIovView<BindPhonePresenter> implements IBindPhoneView {

    @BindView(R2.id.cet_phone)
    ClearEditText mEtPhone;

    @BindView(R2.id.tv_code)
    TimerTextView mTtvCode;

    @BindView(R2.id.et_code)
    EditText mEtCode;

    @BindView(R2.id.tv_agreement)
    protected FixSpanCheckBox mTvAgreement;

    @BindView(R2.id.btn_login)
    TextView mBtnLogin;

    /**
     * Holds data from the last bind-login response and is read only when the account result
     * succeeds, so it stays null until showBindLoginResponse runs.
     */
    private LoginResponse mLoginResponse;


    /**
     * Created on the first privacy prompt and reused afterwards.
     */
    private ProtocolDialog mProtocolDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void onComplete() {
        // Fills the agreement checkbox text and sets its movement method so the embedded agreement
        // links respond to taps.
        AgreementUtils.showAgreementTips(mTvAgreement, ResourcesUtils.getString(R.string.login_agreement));
        mTvAgreement.setMovementMethodDefault();
    }

    @Override
    public Class<BindPhonePresenter> onCreatePresenter() {
        return BindPhonePresenter.class;
    }

    @OnClick(R2.id.tv_code)
    public void onVerifyCodeClick() {
        // The phone is trimmed and passed on as is; the 11-character minimum that gates the login
        // button does not apply here.
        String phone = mEtPhone.getText().toString().trim();
        mPresenter.sendVerifyCode(phone);
    }

    @OnTextChanged({R2.id.cet_phone, R2.id.et_code})
    public void onTextChanged() {
        // Fires for edits in either field and re-checks both fields on every change.
        mBtnLogin.setEnabled(isBtnEnabled());
    }

    @OnClick(R2.id.btn_login)
    public void onLoginBtnClick() {
        String phone = mEtPhone.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        mPresenter.onLogin(phone, code);
    }

    /**
     * Example: a 10-character phone returns false whatever the code is, while an 11-character
     * phone with code "1234" returns true. Only a minimum length is checked, with no upper bound.
     */
    private boolean isBtnEnabled() {
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return false;
        }
        String code = mEtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        return true;
    }

    /**
     * 隐私协议提示
     */
    public void showPrivacyDialog() {
        if (mProtocolDialog == null) {
            mProtocolDialog = new ProtocolDialog(getActivity());
            mProtocolDialog.setPrivacyAgreementListener(() -> {
                mTvAgreement.setChecked(true);
                mProtocolDialog.dismiss();
            });
        }
        mProtocolDialog.show();
    }

    public boolean checkoutPrivacy() {
        // Also returns false when the checkbox reference is null, as it is after unbind clears it.
        if (mTvAgreement != null && mTvAgreement.isChecked()) {
            return true;
        }
        return false;
    }

    public void showVerifyCodeView() {
        mTtvCode.startTimer();
    }

    @Override
    public void showBindLoginResponse(BaseResponse<LoginResponse> response) {
        mLoginResponse = response.getData();
    }

    @Override
    public void onGetAccountResultView(BaseResponse<AccountInfo> response) {
        // A null response or any non-zero code shows a generic failure dialog and leaves the user
        // on this screen.
        if (response == null || response.getCode() != 0) {
            ComTipDialog.showError(getActivity(), ResourcesUtils.getString(R.string.common_request_failed));
        } else {
            LoginManager.getInstance().handleLoginSuccess(mLoginResponse, response.getData());
            ARouter.getInstance().build("/main/home_page").navigation();
        }
    }
}
