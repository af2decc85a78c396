package com.belnoria.belnoria.base.aj_captcha.network;

/**
 * 验证码接口返回：repCode 为 "0000" 时成功
 */
public class BaseResponse<T> {

    private String repCode;
    private String repMsg;
    private T repData;

    public boolean isSuccess() {
        return "0000".equals(repCode);
    }

    public String getRepCode() {
        return repCode;
    }

    public String getRepMsg() {
        return repMsg;
    }

    public T getRepData() {
        return repData;
    }

    public void setRepCode(String repCode) {
        this.repCode = repCode;
    }

    public void setRepMsg(String repMsg) {
        this.repMsg = repMsg;
    }

    public void setRepData(T repData) {
        this.repData = repData;
    }
}
