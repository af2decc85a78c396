package com.belnoria.belnoria.account.view;

import com.belnoria.belnoria.account.entity.PublicKeyResponse;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.bean.login.LoginResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;

import java.util.Map;

/**
 * @desc 密码登录
 */
public interface IPasswordLoginView {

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
     * 处理密钥结果
     *
     * @param response 密钥信息
     */
    void handlePublicKey(BaseResponse<PublicKeyResponse> response);

    /**
     * 处理登录结果
     *
     * @param response
     */
    void onLoginResultView(BaseResponse<LoginResponse> response, Map<String, Object> map);

    /**
     * 处理登录后用户信息结果
     * @param response
     */
    void onGetAccountResultView(BaseResponse<AccountInfo> response);
}
