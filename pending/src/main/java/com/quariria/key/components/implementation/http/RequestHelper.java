/*
 * Builds the HTTP headers for the SDK's OkHttp requests, and keeps an optional network proxy in
 * one static field shared by every caller. generateHeaders reads account values from AccountCache
 * and fills a map that mixes fixed values with account- and config-derived ones. applyHeaders then
 * copies only the non-empty entries onto a Request.Builder, so empty or null values produced by
 * generateHeaders never reach the request. setProxy stores the proxy that getProxy and canProxy
 * later read.
 */
package com.quariria.key.components.implementation.http;

import android.text.TextUtils;

import com.quariria.SdkConfig;
import com.quariria.key.business.InitBusiness;
import com.quariria.key.cache.AccountCache;
import com.quariria.key.proxy.QuaririaSDKNetworkProxy;
import com.quariria.key.tools.StringUtils;

import java.util.HashMap;

import okhttp3.Request;

/**
 * Simply describe：OKHTTP客户端请求帮助工具类
 * <p>
 */

public class RequestHelper {

    private static QuaririaSDKNetworkProxy proxy;

    static boolean canProxy() {
        return getProxy() != null;
    }

    /**
     * 配置请求HEADER.
     *
     * @param builder 请求的builder
     * @param header  header
     */
    static Request.Builder applyHeaders(final Request.Builder builder, final HashMap<String, String> header) {

        // A null map leaves the builder unchanged, and entries whose value is null or empty are
        // skipped, so an empty Authorization or X-Quariria-Identifier is never sent.
        if (null != header) {
            for (String key : header.keySet()) {
                String str = header.get(key);
                if (!TextUtils.isEmpty(str)) {
                    builder.addHeader(key, str);
                }
            }
        }
        return builder;
    }

    /**
     * Builds "userid=<id>; usersig=<pwd>", writing null or empty parts as nothing, and appends the
     * session part only when the map already holds a non-empty accessSessionId, e.g. "userid=u1;
     * usersig=t; IOV_ACCESS_SESSIONID=s".
     */
    private static String getCookie(String userId, String pwd, HashMap<String, String> header) {
        StringBuilder builder = new StringBuilder();
        builder.append("userid=");
        builder.append(TextUtils.isEmpty(userId) ? "" : userId);
        builder.append("; usersig=");
        builder.append(TextUtils.isEmpty(pwd) ? "" : pwd);

        String sid = "";
        if (null != header) {
            sid = header.get("accessSessionId");
        }

        if (!StringUtils.isEmpty(sid)) {
            builder.append("; IOV_ACCESS_SESSIONID=");
            builder.append(sid);
        }

        return builder.toString();
    }

    /**
     * 生成http请求头map.
     *
     * @return 返回值不可能为null。其中内容包括1.固定头2.可变头
     */
    static HashMap<String, String> generateHeaders(String sessionId) {
        // The cached account values are read once here and reused for every header below.
        AccountCache cache = AccountCache.getInstance().ensureLoaded(InitBusiness.getContext());

        String userId = cache.getUserId2();
        String deviceId = cache.getDeviceId();
        String appId = cache.getAppId();

        String sdkLoginToken = cache.getSdkLoginToken();
        String companyId = cache.getCompanyId();
        String appLoginToken = cache.getAppLoginToken();
        String appSession = cache.getAppSession();

        HashMap<String, String> header = new HashMap<>();
        //Content-Type
        header.put("Content-type", "application/json");
        header.put("Service-Type", "vck.service");
        header.put("User-Agent", "vck.product.1.0");

        // Authorization is sdkLoginToken
        header.put("Authorization", TextUtils.isEmpty(sdkLoginToken) ? "" : sdkLoginToken);
        // A null or empty company id falls back to "0000"; App-Session below uses the same
        // fallback.
        header.put("CompanyId", TextUtils.isEmpty(companyId) ? "0000" : companyId);
        // accessSessionId is sessionId.
        header.put("accessSessionId", sessionId);
        header.put(RootIdGetter.ROOT_ID, RootIdGetter.getRootId(userId));

        // Tokens of 1024 characters or more are left out of App-Token, but the same token still
        // goes unchecked into the usersig part of the Cookie.
        if (!TextUtils.isEmpty(appLoginToken) && appLoginToken.length() < 1024) {
            header.put("App-Token", appLoginToken);
        }

        header.put("App-Session", TextUtils.isEmpty(appSession) ? "0000" : appSession);
        header.put("AppId", appId);
        // Must come after accessSessionId is put, because getCookie reads the session id back from
        // this map.
        header.put("Cookie", getCookie(userId, appLoginToken, header));
        header.put("X-Quariria-UserId", userId);
        header.put("X-Quariria-DeviceId", deviceId);
        header.put("X-Quariria-Date", "0");
        header.put("X-Quariria-Color", getSecureColor());
        header.put("X-Quariria-Identifier", "");
        header.put("Nonce", "0");
        header.put("Signature", "0");
        header.put("X-Quariria-SDK-Version", "3.0.4");

        return header;
    }

    /**
     * Only the two QuariRiaTA element types send "orange". Every other type sends an empty value,
     * which applyHeaders then drops.
     */
    private static String getSecureColor() {
        switch (SdkConfig.secureElementType) {
            case QuariRiaTA_AES:
            case QuariRiaTA_PKI:
                return "orange";
            default:
                return "";
        }
    }

    static QuaririaSDKNetworkProxy getProxy() {
        return proxy;
    }

    public static void setProxy(QuaririaSDKNetworkProxy proxy) {
        RequestHelper.proxy = proxy;
    }
}
