/*
 * Reads each response body in place and, when it looks like plain JSON, reports the HTTP status
 * and the body's "code" field to IovKernel. The response itself is returned unchanged in every
 * case. intercept buffers the body through its own source and uses bodyEncoded to skip compressed
 * bodies and isPlaintext to skip binary ones. It then parses a cloned copy, so the buffered bytes
 * stay unread for the caller.
 */
package com.belnoria.belnoria.base.kernel.interceptor;

import com.tencent.cloud.iov.kernel.IovKernel;
import com.tencent.cloud.iov.util.log.LogUtils;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 响应码拦截
 *
 */

public class StatusInterceptor implements Interceptor {

    private static final String TAG = "StatusInterceptor";

    private static final String CODE = "code";
    private static final String CONTENT_ENCODING = "Content-Encoding";
    private static final String IDENTITY = "identity";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        Response response = chain.proceed(builder.build());

        //响应体解析
        ResponseBody body = response.body();
        // A value of -1 means the length is unknown, which still passes the non-zero check below,
        // so bodies of unknown length are parsed too.
        long contentLength = body.contentLength();

        //判断是否解压
        if (!bodyEncoded(response.headers())) {

            BufferedSource source = body.source();

            // The bytes are held in the source's buffer rather than consumed, so whoever reads the
            // response next still gets them.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();

            MediaType contentType = body.contentType();
            Charset charset = StandardCharsets.UTF_8;
            if (contentType != null) {
                // charset() throws when the declared charset is unsupported; UTF-8 is then used,
                // as it is when no charset is given.
                try {
                    charset = contentType.charset(StandardCharsets.UTF_8);
                } catch (Exception e) {
                    charset = StandardCharsets.UTF_8;
                }
            }

            if (!isPlaintext(buffer)) {
                return response;
            }

            if (contentLength != 0) {
                // Reading from a clone leaves the shared buffer's bytes in place.
                String result = buffer.clone().readString(charset);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Both handlers run only after the body parses as a JSON object; a missing
                    // "code" reaches handleBizStatusCode as 0 through optInt.
                    IovKernel.handleHttpStatusCode(response.code());
                    IovKernel.handleBizStatusCode(jsonObject.optInt(CODE));

                } catch (JSONException e) {
                    LogUtils.d("parse response body failed");
                }
            }
        }

        return response;
    }

    /**
     * Any Content-Encoding other than identity, compared ignoring case, counts as encoded: "gzip"
     * skips parsing, while a missing header or "IDENTITY" does not.
     */
    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get(CONTENT_ENCODING);
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase(IDENTITY);
    }

    /**
     * Samples at most 16 code points from the first 64 bytes; a control character that is not
     * whitespace, such as NUL, marks the body as binary, while tabs and newlines are allowed, and
     * an empty body counts as text.
     */
    private boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }
}
