package com.belnoria.belnoria.base.aj_captcha.model;

/**
 * 滑块验证码：背景图、滑块图（base64）、token 及加密密钥；校验时 result 为结果
 */
public class CaptchaGetIt {

    private String originalImageBase64;
    private String jigsawImageBase64;
    private String token;
    private String secretKey;
    private boolean result;

    public String getOriginalImageBase64() {
        return originalImageBase64;
    }

    public String getJigsawImageBase64() {
        return jigsawImageBase64;
    }

    public String getToken() {
        return token;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public boolean isResult() {
        return result;
    }

    public void setOriginalImageBase64(String originalImageBase64) {
        this.originalImageBase64 = originalImageBase64;
    }

    public void setJigsawImageBase64(String jigsawImageBase64) {
        this.jigsawImageBase64 = jigsawImageBase64;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
