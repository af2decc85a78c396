/*
 * Reads and clears login cookies kept in shared preferences under keys made of the current API
 * host plus a fixed suffix, and pulls single values out of those stored cookie strings. syncCookie
 * copies the stored userid and usersig strings into the WebView cookie store for the H5 host, and
 * syncClearCookie empties that store. The class also builds the device and app JSON and a custom
 * User-Agent suffix. Every key depends on ApiConst.getHost() at call time, so values saved under
 * one host are not found after the host changes.
 */
package com.belnoria.belnoria.base.kernel.util;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.belnoria.belnoria.base.AppConfigUtils;
import com.belnoria.belnoria.base.constant.ApiConst;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.SystemUtils;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.internal.Version;

/**
 * Cookie 工具
 *
 */
public final class CookieUtils {

    private CookieUtils() {
    }

    /**
     * Treats the stored userid cookie as ';'-separated parts; the first part containing "userid"
     * is split on '=' and its second piece returned, e.g. "userid=42;Domain=x" gives "42" and
     * "userid=a=b" gives "a". Returns "" when nothing is stored, no part matches, or the matching
     * part has no '='.
     */
    public static String getUserIdValue() {
        String userId = getUserId();
        if (TextUtils.isEmpty(userId)) {
            return "";
        }
        String[] multiArr = userId.split(";");
        if (multiArr == null || multiArr.length < 1) {
            return "";
        }
        String middle;
        for (int i = 0; i < multiArr.length; i++) {
            middle = multiArr[i];
            if (TextUtils.isEmpty(middle)) {
                continue;
            }
            // Matches on a substring, so a part such as "myuserid=7" is accepted too.
            if (middle.contains("userid")) {
                String[] valueArr = middle.split("=");
                if (valueArr == null || valueArr.length < 2) {
                    return "";
                }
                return valueArr[1];
            }
        }

        return "";
    }

    /**
     * Each of these three returns only the value of the first name=value pair in the stored
     * cookie, via getFirstValue.
     */
    public static String getUserSigValue() {
        return getFirstValue(getUserSig());
    }

    public static String getAccountSessionIdValue() {
        return getFirstValue(getAccountSessionId());
    }

    public static String getAccessSessionIdValue() {
        return getFirstValue(getAccessSessionId());
    }

    /**
     * These return the raw stored cookie string, not just its value; the key is rebuilt from the
     * current host on each call.
     */
    public static String getUserId() {
        return TXSharedPreferencesUtils.getValue(getApiUserIdKey());
    }

    public static String getUserSig() {
        return TXSharedPreferencesUtils.getValue(getApiUserSigKey());
    }

    public static String getAccessSessionId() {
        return TXSharedPreferencesUtils.getValue(getApiAccessSessionIdKey());
    }

    public static String getAccountSessionId() {
        return TXSharedPreferencesUtils.getValue(getApiAccountSessionIdKey());
    }

    /**
     * Returns the storage key only when url equals the API host exactly, with no scheme or path
     * allowed; any other url yields "", so a non-empty result marks the API host.
     */
    public static String getUserIdKey(String url) {
        String userIdKey = "";
        if (ApiConst.getHost().equals(url)) {
            userIdKey = getApiUserIdKey();
        }
        return userIdKey;
    }

    public static String getUserSigKey(String url) {
        String userSigKey = "";
        if (ApiConst.getHost().equals(url)) {
            userSigKey = getApiUserSigKey();
        }
        return userSigKey;
    }

    /**
     * Builds the same key as getApiAccountSessionIdKey, written inline.
     */
    public static String getAccountSessionIdKey(String url) {
        String accountSessionIdKey = "";
        if (ApiConst.getHost().equals(url)) {
            accountSessionIdKey = ApiConst.getHost() + "@IOV_ACCOUNT_SESSIONID";
        }
        return accountSessionIdKey;
    }

    public static String getAccessSessionIdKey(String url) {
        String accessSessionIdKey = "";
        if (ApiConst.getHost().equals(url)) {
            accessSessionIdKey = ApiConst.getHost() + "@IOV_ACCESS_SESSIONID";
        }
        return accessSessionIdKey;
    }

    /**
     * 取第一个 = 与第一个 ; 之间的值
     */
    private static String getFirstValue(String cookie) {
        // Worked example: "usersig=abc;Path=/" has '=' at 7, so beginIndex is 8, and ';' at 11,
        // giving "abc".
        if (TextUtils.isEmpty(cookie)) {
            return "";
        }
        int beginIndex = cookie.indexOf('=');
        beginIndex++;

        // beginIndex is 0 when there is no '=' and 1 when '=' is the first character (an empty
        // name); both give "".
        if (beginIndex <= 1) {
            return "";
        }

        int endIndex = cookie.indexOf(';');

        // No ';' (or a ';' at position 0) means the value runs to the end of the string.
        if (endIndex <= 0) {
            endIndex = cookie.length();
        }

        // Covers a ';' before the first '=', as in "a;b=c" (begin 4, end 1), and an empty value
        // such as "k=;".
        if (beginIndex >= endIndex) {
            return "";
        }

        return cookie.substring(beginIndex, endIndex);
    }

    /**
     * 清除
     */
    public static void clear() {
        // Removes only the four shared-preference entries for the current host; WebView cookies
        // are cleared separately by syncClearCookie.
        TXSharedPreferencesUtils.remove(getApiUserIdKey());
        TXSharedPreferencesUtils.remove(getApiUserSigKey());

        TXSharedPreferencesUtils.remove(getApiAccountSessionIdKey());
        TXSharedPreferencesUtils.remove(getApiAccessSessionIdKey());

    }

    private static String getApiUserIdKey() {
        return ApiConst.getHost() + "@userid";
    }

    private static String getApiUserSigKey() {
        return ApiConst.getHost() + "@usersig";
    }

    private static String getApiAccountSessionIdKey() {
        return ApiConst.getHost() + "@IOV_ACCOUNT_SESSIONID";
    }

    private static String getApiAccessSessionIdKey() {
        return ApiConst.getHost() + "@IOV_ACCESS_SESSIONID";
    }

    /**
     * 内容 json格式字符串
     *
     * @return json 格式字符串
     */
    public static String getAppInfo() {

        // HashMap gives no fixed key order, so JSON field order may vary; deviceId comes from
        // DeviceUtils and may generate and persist a new id on first use.
        Map<String, String> map = new HashMap<>();
        map.put("appVersion", AppConfigUtils.getInstance().getVersionName());
        map.put("appType", "Android");
        map.put("osVersion", "Android " + SystemUtils.getSystemVersion());
        map.put("deviceName", SystemUtils.getDeviceBrand() + " " + SystemUtils.getSystemModel());
        map.put("deviceId", DeviceUtils.getInstance().getDeviceUid());

        return GsonHelper.jsonString(map);
    }

    /**
     * 自定义 User Agent
     */
    public static String getUserAgentInfo() {
        // Starts with a space so the result can be appended directly to another agent string.
        StringBuilder userAgent = new StringBuilder(" ");

        // OkHttp's own agent token, "okhttp/" followed by its version.
        userAgent.append(Version.userAgent());

        // Produces "(Android <os>; <brand> <model> Build/<incremental> <versionName> <versionCode>
        // debug|release <fixed app tag>)" after the OkHttp token.
        userAgent.append(" (Android ").append(SystemUtils.getSystemVersion()).append("; ")
                .append(SystemUtils.getDeviceBrand()).append(" ")
                .append(SystemUtils.getSystemModel())
                .append(" Build/").append(SystemUtils.getSystemIncremental()).append(" ")
                .append(AppConfigUtils.getInstance().getVersionName()).append(" ")
                .append(AppConfigUtils.getInstance().getVersionCode()).append(" ")
                        // 是否是debug模式
                .append(AppConfigUtils.getInstance().isDebug() ? "debug" : "release").append(" dflqApp)");

        return userAgent.toString();
    }

    /**
     * H5 内容 清除
     */
    public static void syncClearCookie(Context act) {
        // createInstance runs before CookieManager.getInstance, and flush writes the emptied store
        // to persistent storage so the removal outlasts a process restart.
        CookieSyncManager.createInstance(act);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeAllCookie();
        cookieManager.flush();
    }

    public static void syncCookie(Context act) {
        String host = getHost(ApiConst.getH5Url());

        CookieSyncManager.createInstance(act);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        // First sets a cookie string that holds only a Domain attribute for that host.
        String name = "Domain=" + host;
        cookieManager.setCookie(host, name);

        // The stored userid and usersig strings are written as-is with a fixed Domain attribute
        // appended, so they must already be in name=value form.
        name = getUserId() + ";Domain=.vendor.example";
        cookieManager.setCookie(host, name);

        name = getUserSig() + ";Domain=.vendor.example";
        cookieManager.setCookie(host, name);

        // Writes the new cookies to persistent storage.
        cookieManager.flush();
    }

    private static String getHost(String url) {
        String pattern = "(http://|https://)?([^/]*)";
        Pattern p = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(url);
        if (m.find()) {
            return m.group(2);
        }
        return url;
    }

    /**
     * 简单key
     */
    public static String getCookieKey() {
        // 默认key
        return "COM_COOKIE_KEY";
    }
}
