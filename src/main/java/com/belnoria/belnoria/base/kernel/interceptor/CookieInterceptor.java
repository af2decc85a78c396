/*
 * Keeps per-host login cookies between requests. On the way out, a request marked with an
 * Add-Cookie header loses that marker. It then gets a Cookie header built from four values stored
 * for its host. On the way back, Set-Cookie headers naming one of those four cookies are stored
 * under the same host keys, and a redirect's location is cached. Both halves share the stored
 * values through TXSharedPreferencesUtils, keyed by CookieUtils helpers.
 */
package com.belnoria.belnoria.base.kernel.interceptor;

import android.text.TextUtils;

import com.belnoria.belnoria.base.kernel.util.CookieUtils;
import com.tencent.cloud.iov.util.storage.TXModelCacheUtils;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Cookie拦截
 *
 */
public class CookieInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = handleRequestCookie(chain);
        Response response = chain.proceed(request);
        response = handleResponseCookie(response);
        return response;
    }

    /**
     * 添加 cookies
     */
    private Request handleRequestCookie(Chain chain) {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String addCookie = request.header("Add-Cookie");
        if (TextUtils.isEmpty(addCookie)) {
            // Without the marker the request goes out with its headers as they are.
            return builder.build();
        }
        // The marker is removed before the request is sent.
        builder.removeHeader("Add-Cookie");

        String host = request.url().host();
        String userId = TXSharedPreferencesUtils.getValue(CookieUtils.getUserIdKey(host));
        String userSig = TXSharedPreferencesUtils.getValue(CookieUtils.getUserSigKey(host));
        String accountSessionId = TXSharedPreferencesUtils.getValue(CookieUtils.getAccountSessionIdKey(host));
        String accessSessionId = TXSharedPreferencesUtils.getValue(CookieUtils.getAccessSessionIdKey(host));

        // The four stored values are joined with ; in a fixed order: userid, usersig, account
        // session, access session. Each value is a whole Set-Cookie line as saved below.
        StringBuilder cookieBuilder = new StringBuilder();
        cookieBuilder.append(userId);
        cookieBuilder.append(";");
        cookieBuilder.append(userSig);
        cookieBuilder.append(";");
        cookieBuilder.append(accountSessionId);
        cookieBuilder.append(";");
        cookieBuilder.append(accessSessionId);

        builder.header("Cookie", cookieBuilder.toString());
        return builder.build();
    }

    /**
     * 获取sessionId 保存cookies,在响应回来的时候直接写入值
     */
    private Response handleResponseCookie(Response response) {
        // A redirect's location header is cached under location before any cookie handling,
        // whether or not cookies follow.
        if (response.isRedirect()) {
            String location = response.header("location");
            if (location != null && !location.isEmpty()) {
                TXModelCacheUtils.save("location", location);
            }
        }

        List<String> headers = response.headers("Set-Cookie");
        if (null == headers || headers.isEmpty()) {
            return response;
        }

        String host = response.request().url().host();
        for (String header : headers) {
            String cookieName = "userid";
            String cookieSaveKey;
            // Names are tested in this order with a case-sensitive contains, and the first match
            // decides the key; headers naming none of the four are skipped.
            if (header.contains("userid")) {
                cookieSaveKey = CookieUtils.getUserIdKey(host);
            } else if (header.contains("usersig")) {
                cookieName = "usersig";
                cookieSaveKey = CookieUtils.getUserSigKey(host);
            } else if (header.contains("IOV_ACCOUNT_SESSIONID")) {
                cookieName = "IOV_ACCOUNT_SESSIONID";
                cookieSaveKey = CookieUtils.getAccountSessionIdKey(host);
            } else if (header.contains("IOV_ACCESS_SESSIONID")) {
                cookieName = "IOV_ACCESS_SESSIONID";
                cookieSaveKey = CookieUtils.getAccessSessionIdKey(host);
            } else {
                continue;
            }

            // The whole header line, attributes included, is stored, and only when its value is
            // non-empty and it differs from what is already saved.
            if (isCookieValid(header, cookieName)) {
                String oldValue = TXSharedPreferencesUtils.getValue(cookieSaveKey);
                if (!header.equals(oldValue)) {
                    TXSharedPreferencesUtils.setValue(cookieSaveKey, header);
                }
            }
        }
        return response;
    }

    /**
     * Looks from the cookie name onward for the first = and the first ;, and accepts only when at
     * least one character sits between them. userid=abc; Path=/ gives = at 6 and ; at 10, a gap of
     * 4, so it is valid. userid=; Path=/ gives a gap of 1 and is rejected, and a line with no ;
     * gives a negative gap and is rejected too.
     */
    private boolean isCookieValid(String cookie, String startIgnoreCase) {
        int startPos = cookie.indexOf(startIgnoreCase);
        if (startPos < 0) {
            return false;
        }
        String str = cookie.substring(startPos);
        int eqPos = str.indexOf("=");
        int endPos = str.indexOf(";");
        int dis = endPos - eqPos;
        return dis > 1;
    }
}
