package com.belnoria.belnoria.base.event;

/**
 * 抖音授权结果，携带授权码
 */
public class DouYinAuthEvent {
    private String authCode;

    public DouYinAuthEvent(String authCode) {
        this.authCode = authCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
