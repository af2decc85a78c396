/*
 * Runs the security-verification screen. It shows the signed-in account's phone number, asks the
 * presenter to send a code to it, and asks the presenter to check the entered code. The sc_from
 * value read from the intent is passed with both calls. The presenter calls back
 * showVerifyCodeView to start the countdown, and showLogoffError shows the reason a logoff was
 * refused.
 */
package com.belnoria.belnoria.account.view.impl;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.account.R;
import com.belnoria.belnoria.account.R2;
import com.belnoria.belnoria.account.presenter.impl.SecurityVerificationPresenter;
import com.belnoria.belnoria.account.view.ISecurityVerificationView;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.tencent.cloud.uikit.widget.TimerTextView;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.shape.view.ShapeButton;

public class SecurityVerificationView extends ComBaseIovView<SecurityVerificationPresenter> implements ISecurityVerificationView {
    @BindView(R2.id.et_phone)
    TextView mEtPhone;
    @BindView(R2.id.tv_code)
    TimerTextView mTvCode;
    @BindView(R2.id.et_code)
    EditText mEtCode;
    @BindView(R2.id.btn_confirm)
    ShapeButton mBtnConfirm;

    //跳转路径来源
    private String mPathFrom;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_security_verification;
    }

    @Override
    public void onComplete() {
        mPathFrom = getmIntent().getStringExtra("sc_from");
        AccountInfo accountInfo = AccountInfoUtils.getAccountInfo();
        // With no account or an empty phone, a toast is shown and the field stays empty. Sending
        // and confirming still go to the presenter with that empty text.
        if (accountInfo == null || TextUtils.isEmpty(accountInfo.getPhone())) {
            showToast("获取手机号失败,请检查后重试!");
        } else {
            mEtPhone.setText(accountInfo.getPhone());
        }
    }

    @Override
    public Class<SecurityVerificationPresenter> onCreatePresenter() {
        return SecurityVerificationPresenter.class;
    }

    @OnClick(R2.id.tv_code)
    public void onVerifyCodeClick() {
        // Nothing is checked here. The phone comes from the read-only account value set in
        // onComplete.
        mPresenter.sendVerifyCode(mEtPhone.getText().toString().trim(),mPathFrom);
    }

    @OnClick(R2.id.btn_confirm)
    public void onConfirmClick() {
        mPresenter.checkVerifyCode(mEtPhone.getText().toString().trim(),mEtCode.getText().toString().trim(),mPathFrom);
    }

    @Override
    public void showVerifyCodeView() {
        // Guards against a callback that arrives after unbind has cleared the view.
        if (mTvCode != null) {
            mTvCode.startTimer();
        }
    }

    /**
     * 注销失败
     */
    public void showLogoffError(String errorDesc) {
        String desc;
        // For example, errorDesc "X" gives "X，不支持注销，如有疑问请在【我的】页面联系客服反馈". Null or empty text uses
        // the fixed message, which ends with "!".
        if(!TextUtils.isEmpty(errorDesc)){
            desc = String.format("%s，不支持注销，如有疑问请在【我的】页面联系客服反馈",errorDesc);
        }else {
            desc = "注销失败,不支持注销，如有疑问请在【我的】页面联系客服反馈!";
        }

        new ComTipDialog(getActivity()) .setTitleText("注销提示") .hideLeftBtn()
                .setRightBtnText("知道了")
                .setContentText(desc) .show();
    }
}
