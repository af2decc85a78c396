/*
 * Signs every outgoing request unless it carries an Add-INFO header. It adds user and app-key
 * headers and gathers query parameters and body fields into one map sorted by key, ignoring case.
 * From method, path, app key, timestamp, those parameters and the app secret it builds one string.
 * That string is URL-encoded and hashed with SHA-256. The lowercase hex digest goes out in
 * ice-auth-sign beside the ice-auth-timestamp used in it, so the two must travel together.
 */
package com.belnoria.belnoria.base.kernel.interceptor;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * OAuth拦截
 */

public class OauthInterceptor implements Interceptor {

    /**
     * Key under which a JSON body enters the signed parameters.
     */
    public static final String ICE_BODY = "json";
    public static final String ICE_DELIMITER = ":";
    public static final String ICE_AUTH_APP_KEY = "ice-auth-appkey";
    public static final String ICE_AUTH_TIMESTAMP = "ice-auth-timestamp";
    public static final String ICE_AUTH_SIGN = "ice-auth-sign";
    public static final String OAUTH_APP_KEY = "appKey";


    public static final String OAUTH_APP_KEY_VALUE = "YOUR_APP_KEY";
    public static final String OAUTH_APP_SECRET_VALUE = "YOUR_APP_SECRET";
    public static final String OAUTH_H5_KEY_VALUE = "YOUR_H5_APP_KEY";
    public static final String OAUTH_H5_SECRET_VALUE =
            "YOUR_H5_APP_SECRET";

    private static final String OAUTH_USERID_KEY = "userId";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = handleRequestCookie(chain);
        return chain.proceed(request);
    }

    private Request handleRequestCookie(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String addInfo = request.header("Add-INFO");
        // A request already carrying Add-INFO is sent on unchanged, header included, with no
        // signature.
        if (!TextUtils.isEmpty(addInfo)) {
            return builder.build();
        }

        // userId is added only when an account uid is known.
        if (!TextUtils.isEmpty(AccountInfoUtils.getAccountUid())){
            builder.addHeader(OAUTH_USERID_KEY, AccountInfoUtils.getAccountUid());
        }

        builder.addHeader(OAUTH_APP_KEY, OAUTH_APP_KEY_VALUE);
        builder.addHeader(ICE_AUTH_APP_KEY, OAUTH_APP_KEY_VALUE);


        String method = request.method();
        request.url().toString();
        String path = request.url().encodedPath();
        Set<String> paramsSet = request.url().queryParameterNames();
        Map<String, String> parms = new HashMap<>();

        // queryParameter returns the first value for a name, so a repeated query name contributes
        // one value.
        if (!paramsSet.isEmpty()) {
            Iterator<String> iterator = paramsSet.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = request.url().queryParameter(key);
                parms.put(key, value);
            }
        }

        if (request.body() != null) {
            RequestBody requestBody = request.body();
            Buffer buffer = new Buffer();
            // The body is copied into a buffer so its text can be signed; the charset comes from
            // the content type, defaulting to UTF-8.
            requestBody.writeTo(buffer);
            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(StandardCharsets.UTF_8);
            }
            String bodyText = buffer.readString(charset);

            if (!TextUtils.isEmpty(bodyText)) {
                // A JSON body is signed whole, with spaces removed, under the key json; any other
                // body is parsed as key=value pairs joined by &.
                if (contentType != null && contentType.toString().toLowerCase().contains("application/json")) {
                    parms.put(ICE_BODY, replaceBlank(bodyText));
                } else {
                    bodyText = replaceBlank(bodyText);
                    parseParam(parms, bodyText);
                }
            }
        }
        String body = "";
        if (!parms.isEmpty()) {
            //先排序
            String key = "";
            // Keys are compared in lowercase, so names that differ only in case count as one entry
            // and only one of their values is kept.
            TreeMap<String, String> treeMap = new TreeMap<>(new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return o1.toLowerCase().compareTo(o2.toLowerCase());
                }
            });
            treeMap.putAll(parms);

            StringBuilder parmBuffer = new StringBuilder();
            Iterator<Map.Entry<String, String>> it = treeMap.entrySet().iterator();

            while (it.hasNext()) {
                Map.Entry<String, String> entry = it.next();
                // Pairs are appended as lowercase key=value with no separator, so A=1 and b=2 give
                // a=1b=2.
                key = entry.getKey().toLowerCase();
                parmBuffer.append(key).append("=").append(formatDecodeValue(request.body(), entry.getValue()));
            }
            body = parmBuffer.toString();
        }

        String timeStr = System.currentTimeMillis() + "";
        // With method GET, path /v1/x, timestamp T and the parameters above, the signed text is
        // GET/v1/xice-auth-appkey:<app key>ice-auth-timestamp:Ta=1b=2 followed by the app secret.
        StringBuilder sign = new StringBuilder(method)
                .append(path).append(ICE_AUTH_APP_KEY).append(ICE_DELIMITER)
                .append(OAUTH_APP_KEY_VALUE).append(ICE_AUTH_TIMESTAMP)
                .append(ICE_DELIMITER).append(timeStr);

        if (!TextUtils.isEmpty(body)) {
            sign.append(body);
        }

        // The whole text is URL-encoded as UTF-8 before hashing, and the bytes of that encoded
        // text are what is hashed.
        String secreatValue = URLEncoder.encode(sign.append(OAUTH_APP_SECRET_VALUE)
                        .toString(),
                StandardCharsets.UTF_8.name());

        byte[] digest = secreatValue.getBytes();
        String encoded = EncryptUtils.encryptSHA256ToString(digest).toLowerCase();
        builder.addHeader(ICE_AUTH_TIMESTAMP, timeStr);
        builder.addHeader(ICE_AUTH_SIGN, encoded);
        return builder.build();
    }

    /**
     * Removes only space characters; tabs and line breaks stay, and null gives an empty string.
     */
    public String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            dest = str.replaceAll(" ", "");
        }
        return dest;
    }

    /**
     * Values are URL-decoded only when the request body is x-www-form-urlencoded, so a%20b becomes
     * a b. The check is on the body type, so with a form body the query values are decoded as
     * well. A decode failure returns the value unchanged.
     */
    private String formatDecodeValue(RequestBody requestBody, String src) {
        try {
            MediaType mediaType = requestBody == null ? null : requestBody.contentType();
            if (!TextUtils.isEmpty(src) && mediaType != null && TextUtils.equals(mediaType.subtype(), "x-www-form-urlencoded")) {
                return URLDecoder.decode(src, StandardCharsets.UTF_8.name());
            }
        } catch (Exception e) {
            return src;
        }
        return src;
    }

    /**
     * Splits on & and each pair on =, keeping the first two parts. a=1&b=2=3 adds a=1 and b=2. A
     * bare flag, or a= with no value, adds nothing because split drops trailing empty parts.
     */
    private void parseParam(Map<String, String> params, String paramString) {
        if (!TextUtils.isEmpty(paramString)) {
            String[] array = paramString.split("&");
            if (array != null || array.length >= 0) {
                for (int i = 0; i < array.length; i++) {
                    String[] keyValue = array[i].split("=");
                    if (keyValue != null && keyValue.length >= 0) {
                        for (int j = 0; j < keyValue.length; j++) {
                            if (keyValue.length > 1) {
                                params.put(keyValue[0], keyValue[1]);
                            }
                        }
                    }
                }
            }
        }

    }
}
