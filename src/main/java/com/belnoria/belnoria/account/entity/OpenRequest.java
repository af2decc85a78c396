/*
 * Serializable carrier for an open-platform login or bind request: type, appid and access token,
 * plus code, openId and phone. Fields are protected, so subclasses can reach them directly.
 * BindPhonePresenter reads a cached instance, sets its phone to the number just logged in, and
 * passes it to the bind request.
 */
package com.belnoria.belnoria.account.entity;

import java.io.Serializable;

public class OpenRequest implements Serializable {

    protected String type;
    protected String appid;
    protected String accessToken;
    protected String code;
    protected String openId;
    protected String phone;

    public OpenRequest() {
    }

    /**
     * Fills only type, appid and accessToken; code, openId and phone stay null until their setters
     * are called.
     */
    public OpenRequest(String type, String appid, String accessToken) {
        this.type = type;
        this.appid = appid;
        this.accessToken = accessToken;
    }

    /**
     * Sets only the phone; the other five fields stay null.
     */
    public OpenRequest(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        // The text is labelled OpenBindRequest and prints type, appid, accessToken and code;
        // openId and phone are left out.
        return "OpenBindRequest{" +
                "type='" + type + '\'' +
                ", appid='" + appid + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", code='" + code + '\'' +
                '}';
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAppid() {
        return appid;
    }

    public String getCode() {
        return code;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPhone() {
        return phone;
    }

    public String getType() {
        return type;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(String type) {
        this.type = type;
    }
}
