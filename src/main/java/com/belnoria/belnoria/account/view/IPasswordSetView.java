package com.belnoria.belnoria.account.view;

import com.belnoria.belnoria.account.entity.PublicKeyResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;

/**
 * @desc 设置密码
 */
public interface IPasswordSetView {

    /**
     * 处理密钥结果
     *
     * @param response 密钥信息
     */
    void handlePublicKey(BaseResponse<PublicKeyResponse> response);


    /**
     * 处理密码设置结果
     *
     * @param response
     */
    void showSetPwdResultView(BaseResponse response);
}
