package com.belnoria.belnoria.base.aj_captcha.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 文字点选验证码弹窗，回调验证码 token 及校验值。
 * publicAction 为 true 时校验值为二次校验参数，否则为 token
 */
public class ComWordCaptchaDialog extends WordCaptchaDialog {

    private boolean mPublicAction;
    private OnComResultsListener mOnComResultsListener;

    public ComWordCaptchaDialog(@NonNull Context context) {
        super(context);
    }

    public void setPublicAction(boolean publicAction) {
        this.mPublicAction = publicAction;
    }

    public void setOnResultsListener(OnComResultsListener listener) {
        this.mOnComResultsListener = listener;
    }

    @Override
    protected void onVerified(String token, String verification) {
        super.onVerified(token, verification);
        if (mOnComResultsListener != null) {
            mOnComResultsListener.onResultsClick(token, mPublicAction ? verification : token);
        }
    }

    public interface OnComResultsListener {
        void onResultsClick(String reqId, String value);
    }
}
