/*
 * Builds OpenRequest bodies for open-platform login and binding through one shared, eagerly
 * created instance. getOpenLoginRequest records the type, token and code it was given so that a
 * later getBindRequest can rebuild the same request. getBindRequest therefore needs an earlier
 * getOpenLoginRequest: before that, mOpenType is null and packBindRequest throws a
 * NullPointerException.
 */
package com.belnoria.belnoria.account.utils;

import com.belnoria.belnoria.account.entity.OpenRequest;

/**
 * 微信和微博登录、绑定请求参数辅助类
 */
public class OpenBindHelper {

    private String mAccessToken;

    private String mCode;

    private OpenLoginType mOpenType;

    private static final OpenBindHelper sInstance = new OpenBindHelper();

    public static OpenBindHelper getInstance() {
        return sInstance;
    }

    private OpenBindHelper() {
    }

    /**
     * 获取微信和微博登录请求参数，并记录以便后续绑定
     */
    public OpenRequest getOpenLoginRequest(OpenLoginType type, String accessToken, String code) {
        // Each call overwrites the earlier values, so a bind always reuses the most recent login.
        this.mOpenType = type;
        this.mAccessToken = accessToken;
        this.mCode = code;
        OpenRequest body = new OpenRequest();
        body.setType(mOpenType.getType());
        body.setAppid(mOpenType.getAppid());
        body.setAccessToken(mAccessToken);
        body.setCode(mCode);
        return body;
    }

    /**
     * 使用最近一次登录记录的参数获取微信和微博绑定请求参数
     */
    public OpenRequest getBindRequest() {
        return packBindRequest(mOpenType, mAccessToken, mCode);
    }

    /**
     * 打包微信和微博绑定请求参数
     */
    private OpenRequest packBindRequest(OpenLoginType type, String accessToken, String code) {
        OpenRequest body = new OpenRequest();
        body.setType(type.getType());
        body.setAppid(type.getAppid());
        body.setAccessToken(accessToken);
        body.setCode(code);
        return body;
    }


    /**
     * 微信和微博登录
     */
    public enum OpenLoginType {
        /**
         * The first argument becomes the request type and the second its appid, both copied into
         * every request built from this constant.
         */
        WX("wx-web", "YOUR_WX_APP_ID"),
        SINA("sina", "YOUR_SINA_APP_KEY");

        OpenLoginType(String type, String appid) {
            this.type = type;
            this.appid = appid;
        }

        private final String type;

        private final String appid;

        public String getAppid() {
            return appid;
        }

        public String getType() {
            return type;
        }
    }

}
