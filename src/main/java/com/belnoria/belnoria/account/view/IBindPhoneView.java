/*
 * Declares the callbacks a phone-binding screen offers its presenter. These cover the
 * privacy-consent check and prompt, the verification-code countdown, and handling the login
 * response and then the account lookup response.
 */
package com.belnoria.belnoria.account.view;

import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.bean.login.LoginResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;

public interface IBindPhoneView {

    /**
     * 判断隐私协议是否被选中
     * @return
     */
    boolean checkoutPrivacy();

    /**
     * 隐私协议提示
     */
    void showPrivacyDialog();

    /**
     * 展示倒计时
     */
    void showVerifyCodeView();

    /**
     * 处理验证码登录响应
     * @param response
     */
    void showBindLoginResponse(BaseResponse<LoginResponse> response);

    /**
     * 处理登录结果
     * @param response
     */
    void onGetAccountResultView(BaseResponse<AccountInfo> response);
}
