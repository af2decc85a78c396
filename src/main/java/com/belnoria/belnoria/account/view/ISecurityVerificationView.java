/*
 * Declares one callback, which starts the verification-code countdown.
 */
package com.belnoria.belnoria.account.view;

public interface ISecurityVerificationView {

    /**
     * 展示倒计时
     */
    void showVerifyCodeView();

}
