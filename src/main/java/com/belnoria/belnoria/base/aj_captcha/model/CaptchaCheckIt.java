package com.belnoria.belnoria.base.aj_captcha.model;

/**
 * 文字点选验证码校验结果
 */
public class CaptchaCheckIt {

    private String captchaType;
    private String token;
    private String pointJson;
    private boolean result;

    public String getCaptchaType() {
        return captchaType;
    }

    public String getToken() {
        return token;
    }

    public String getPointJson() {
        return pointJson;
    }

    public boolean isResult() {
        return result;
    }

    public void setCaptchaType(String captchaType) {
        this.captchaType = captchaType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPointJson(String pointJson) {
        this.pointJson = pointJson;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
