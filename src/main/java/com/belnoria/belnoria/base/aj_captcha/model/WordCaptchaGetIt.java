package com.belnoria.belnoria.base.aj_captcha.model;

import java.util.List;

/**
 * 文字点选验证码：背景图（base64）、需依次点击的文字、token 及加密密钥
 */
public class WordCaptchaGetIt {

    private String originalImageBase64;
    private List<String> wordList;
    private String token;
    private String secretKey;

    public String getOriginalImageBase64() {
        return originalImageBase64;
    }

    public List<String> getWordList() {
        return wordList;
    }

    public String getToken() {
        return token;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setOriginalImageBase64(String originalImageBase64) {
        this.originalImageBase64 = originalImageBase64;
    }

    public void setWordList(List<String> wordList) {
        this.wordList = wordList;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }
}
