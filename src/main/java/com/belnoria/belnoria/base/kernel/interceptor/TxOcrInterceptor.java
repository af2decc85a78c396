/*
 * An OkHttp interceptor that signs each outgoing request for the Tencent Cloud OCR host using
 * TC3-HMAC-SHA256. intercept reads the clock once and builds the Authorization value from the
 * original request with getSignStr. It then rebuilds the request with region, timestamp and Host
 * headers plus that signature, and passes it down the chain. formatTime turns the same instant
 * into the UTC day used in the credential scope, so the timestamp header, the string to sign and
 * the scope all describe one moment.
 */
package com.belnoria.belnoria.base.kernel.interceptor;

import android.text.TextUtils;

import com.belnoria.belnoria.base.kernel.util.HmacSHA256Util;
import com.tencent.cloud.iov.util.SHAUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TxOcrInterceptor implements Interceptor {
    /**
     * Sent as the Host header, and used as the canonical host when the request has none.
     */
    public static final String mHost = "ocr.tencentcloudapi.com";
    public static final String service = "ocr";
    public static final String content_type = "application/json; charset=utf-8";
    /**
     * Created lazily by formatTime and then reused for every call.
     */
    SimpleDateFormat mSDateFormat;

    public static final String secretId = "YOUR_SECRET_ID";
    public static final String secretKey = "YOUR_SECRET_KEY";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        // This one value feeds both the signature and the X-TC-Timestamp header, so the two always
        // agree. For example, 12,345 ms becomes 12 s in both.
        long currentTimeMillis = System.currentTimeMillis();
        // The signature is computed from the original request, before the headers below are added,
        // so getSignStr sees only the Host header a caller set itself; otherwise it uses mHost,
        // which is also the value added below.
        String signStr = getSignStr(oldRequest, currentTimeMillis);
        Request.Builder requestBuilder = oldRequest.newBuilder();
        requestBuilder.method(oldRequest.method(), oldRequest.body());
        //添加公共参数
        addHeadersAndParameters(requestBuilder, currentTimeMillis);
        //添加认证
        requestBuilder.addHeader("Authorization", signStr);
        return chain.proceed(requestBuilder.build());
    }

    private void addHeadersAndParameters(Request.Builder request, long currentTimeMillis) {
        request.addHeader("X-TC-Region", "ap-beijing");
        // The timestamp is in whole seconds, matching the value in the string to sign.
        request.addHeader("X-TC-Timestamp", String.valueOf(currentTimeMillis / 1000));
        request.addHeader("Host", mHost);
    }

    // TC3-HMAC-SHA256 request signature
    public String getSignStr(Request request, long currentTimeMillis) {
        String utcDate = formatTime(currentTimeMillis);
        final String ALGORITHM = "TC3-HMAC-SHA256";
        String httpRequestMethod = request.method();
        //排序好的规范请求URI
        String canonicalUri = "/";
        //排序好的规范查询字符串
        String canonicalQueryString = "";
        // Only GET signs its encoded query; other methods sign an empty query string.
        if ("GET".equals(httpRequestMethod)) {
            canonicalQueryString = request.url().encodedQuery();
        }
        //规范标头
        String canonicalHeaders = "";
        //规范标头类型
        String canonicalContentType = request.body() != null && request.body().contentType() != null
                ? request.body().contentType().toString() : "";
        // Without a body content type, the default JSON type is signed instead.
        if (TextUtils.isEmpty(canonicalContentType)) {
            canonicalHeaders += "content-type:" + content_type + "\n";
        } else {
            canonicalHeaders += "content-type:" + canonicalContentType + "\n";
        }
        String host = request.header("Host");
        if (TextUtils.isEmpty(host)) {
            canonicalHeaders += "host:" + mHost + "\n";
        } else {
            canonicalHeaders += "host:" + host + "\n";
        }
        //已签名的标头列表
        String signedHeaders = "content-type;host";
        //请求正文的HexEncode(SHA256(RequestPayload))值
        String hashedRequestPayload = "";
        // The body hash is taken from a HashedRequestPayload header that callers supply. Without
        // it, the hash of an empty payload is signed.
        hashedRequestPayload = request.header("HashedRequestPayload");
        if (TextUtils.isEmpty(hashedRequestPayload)) {
            hashedRequestPayload = SHAUtils.sha256OfString("").toLowerCase();
        }
        // canonicalHeaders already ends in "\n", so this joining leaves a blank line before
        // signedHeaders, as the format requires.
        String canonicalRequest = httpRequestMethod + "\n" + canonicalUri + "\n" + canonicalQueryString + "\n" + canonicalHeaders + "\n" + signedHeaders + "\n" + hashedRequestPayload;

        // The scope pairs the UTC day from formatTime with the service name and the fixed
        // "tc3_request" terminator.
        String credentialScope = utcDate + "/" + service + "/" + "tc3_request";

        String stringToSign =
                ALGORITHM + "\n" + currentTimeMillis / 1000 + "\n" + credentialScope + "\n" + SHAUtils.sha256OfString(canonicalRequest).toLowerCase();
        try {
            // Key derivation: "TC3" plus the secret keys an HMAC of the date, each result keys the
            // next HMAC over the service and then "tc3_request", and the last key signs
            // stringToSign, which is hex-encoded.
            byte[] secretDate = HmacSHA256Util.hmacSHA256(("TC3" + secretKey).getBytes(), utcDate);
            byte[] secretService = HmacSHA256Util.hmacSHA256(secretDate, service);
            byte[] secretSigning = HmacSHA256Util.hmacSHA256(secretService, "tc3_request");
            String signature = HmacSHA256Util.byteArrayToHexString(HmacSHA256Util.hmacSHA256(secretSigning, stringToSign));

            String authorization = ALGORITHM + " Credential=" + secretId + "/" + credentialScope + ", SignedHeaders=" + signedHeaders + ", Signature=" + signature;
            return authorization;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The date is formatted in UTC rather than the device zone, so near midnight it follows the
     * UTC day of the timestamp.
     */
    public String formatTime(long currentTimeMillis) {
        if (mSDateFormat == null) {
            mSDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            mSDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return mSDateFormat.format(currentTimeMillis);
    }
}
