/*
 * Computes a request signature. The HTTP method, the path, the headers whose lowercased names
 * start with "ice", the sorted request parameters and the stored secret key are concatenated,
 * URL-encoded as UTF-8, hashed with SHA-256 and returned as hex. init stores the secret key and
 * the app key in static fields that every caller shares, so init has to run before sign for the
 * key to be part of the hash. Any failure inside the signing step is logged, and sign returns an
 * empty string instead of throwing.
 */
package com.brinorix.digitalkey.util;

import com.brinorix.common.utils.HashUtils;
import com.brinorix.common.utils.HexUtils;
import com.brinorix.common.utils.LogUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class LiuQiGatewaySignUtil {

    private static final String TAG = LiuQiGatewaySignUtil.class.getSimpleName();
    private static final String CHARSET = "UTF-8";
    /**
     * Set only by init, and null until init runs.
     */
    private static String sAppKey;
    private static String sSecretKey;

    /**
     * 签名
     */
    public static String sign(String httpMethod, String httpPath, String contentType, Map<String, Object> headers, Map<String, Object> urlParams, String body) {
        if (httpMethod == null) {
            throw new NullPointerException("httpMethod is marked non-null but is null");
        }
        if (httpPath == null) {
            throw new NullPointerException("httpPath is marked non-null but is null");
        }
        if (headers == null) {
            throw new NullPointerException("headers is marked non-null but is null");
        }
        if (urlParams == null) {
            throw new NullPointerException("urlParams is marked non-null but is null");
        }
        if (body == null) {
            throw new NullPointerException("body is marked non-null but is null");
        }
        try{
            // A non-empty JSON body is signed as the parameter "json" with all whitespace removed.
            // It is put into the caller's urlParams map, so that map is changed. For example, the
            // body {"a": 1} adds json={"a":1}.
            if (!body.isEmpty() && contentType != null && contentType.toLowerCase().contains("application/json"))
                urlParams.put("json", removeBlank(body));

            final String params = paramsToString(urlParams);
            // The parts are joined with no separators, e.g. POST + /key/sync + ice-ts:12 + a=1 +
            // the secret key.
            final String httpRequest = httpMethod + httpPath + headersToString(headers) + params + getSecretKey();
            // URL-encoding happens before hashing, so characters such as '/' and ':' go into the
            // hash as %2F and %3A.
            final byte[] encodeResult = URLEncoder.encode(httpRequest, CHARSET).getBytes(CHARSET);
            final byte[] hashResult = HashUtils.encrypt(encodeResult, "SHA-256");
            return HexUtils.byteArrayToHexString(hashResult);
        } catch (Exception e) {
            LogUtils.exception(TAG, "sign()", e, httpMethod, httpPath, contentType, headers, urlParams, body);
            return "";
        }
    }

    private static String headersToString(Map<String, Object> headers) {
        if (headers == null) {
            throw new NullPointerException("headers is marked non-null but is null");
        }
        final List<String> list = new ArrayList<>();
        for (Map.Entry<String, Object> entry : headers.entrySet()) {
            // Header names are lowercased both for the "ice" prefix test and in the output, and
            // values are trimmed. For example, "ICE-Ts" with " 12 " gives "ice-ts:12".
            String key = entry.getKey().toLowerCase();
            if (key.startsWith("ice")) {
                list.add(key + ":" + entry.getValue().toString().trim());
            }
        }
        return joinList(list);
    }

    private static String paramsToString(Map<String, Object> params) {
        final List<String> list = new ArrayList<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Keys are lowercased but values are not, and a null value prints as "null".
            list.add(entry.getKey().toLowerCase() + "=" + entry.getValue());
        }
        return joinList(list);
    }

    private static String joinList(List<String> list) {
        // Sorting compares whole "key=value" strings, and the results are joined with no
        // separator, so b=1 and a=2 give "a=2b=1".
        return list.stream().sorted(Comparator.naturalOrder()).collect(Collectors.joining());
    }

    public static String removeBlank(String value){
        // Removes every whitespace character, including spaces inside JSON string values, so
        // {"n":"x y"} is signed as {"n":"xy"}.
        Pattern p = Pattern.compile("(\\s|\\r|\\n)");
        Matcher m = p.matcher(value);
        return m.replaceAll("");
    }

    public static String getAppKey() {
        return sAppKey;
    }

    public static String getSecretKey() {
        return sSecretKey;
    }

    public static void init(String secretKey, String appKey) {
        sSecretKey = secretKey;
        sAppKey = appKey;
    }
}
