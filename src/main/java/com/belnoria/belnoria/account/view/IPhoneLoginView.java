/*
 * Declares the callbacks a verification-code login screen offers: privacy-consent check and
 * prompt, code countdown, login result with a map, account info and navigation to the main page.
 * Account info arrives as a bare AccountInfo, not inside a BaseResponse.
 */
package com.belnoria.belnoria.account.view;

import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.bean.login.LoginResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;

import java.util.Map;

public interface IPhoneLoginView {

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
     * 展示验证码倒计时
     */
    void showVerifyCodeView();

    /**
     * 处理登录后用户信息结果
     *
     */
    void onGetAccountResultView(AccountInfo accountInfo);

    /**
     * 跳转到主页面
     */
    void gotoMainPage();

    /**
     * 验证码登录结果
     * @param response
     */
    void onLoginResultView(BaseResponse<LoginResponse> response, Map<String, Object> map);
}
