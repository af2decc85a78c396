package com.brinorix.digitalkey.web;

import com.brinorix.common.utils.LogUtils;
import com.brinorix.common.web.RetrofitManger;
import com.brinorix.digitalkey.util.LiuQiGatewaySignUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Signs each request for the gateway: adds the "ice" headers (app key, timestamp, nonce) and the
 * LiuQiGatewaySignUtil signature over method, path, those headers, query parameters and body.
 */
public class LiuQiWebInterceptor implements RetrofitManger.WebInterceptor {
    private static final String TAG = "LiuQiWebInterceptor";

    @Override
    public Request onRequest(Request oldRequest) {
        Map<String, Object> headers = new HashMap<>();
        headers.put("ice-app-key", LiuQiGatewaySignUtil.getAppKey());
        headers.put("ice-timestamp", String.valueOf(System.currentTimeMillis()));
        headers.put("ice-nonce", UUID.randomUUID().toString());

        Map<String, Object> params = new HashMap<>();
        for (String name : oldRequest.url().queryParameterNames()) {
            params.put(name, oldRequest.url().queryParameter(name));
        }
        String body = "";
        String contentType = null;
        if (oldRequest.body() != null && oldRequest.body().contentType() != null) {
            contentType = oldRequest.body().contentType().toString();
            if (contentType.contains("application/json")) {
                try {
                    Buffer buffer = new Buffer();
                    oldRequest.body().writeTo(buffer);
                    body = buffer.readUtf8();
                } catch (IOException e) {
                    LogUtils.exception(TAG, "onRequest", e);
                }
            }
        }
        String sign = LiuQiGatewaySignUtil.sign(oldRequest.method(), oldRequest.url().encodedPath(), contentType, headers, params, body);

        Request.Builder builder = oldRequest.newBuilder();
        for (Map.Entry<String, Object> entry : headers.entrySet()) {
            builder.header(entry.getKey(), entry.getValue().toString());
        }
        builder.header("ice-signature", sign);
        return builder.build();
    }

    @Override
    public Response onResponse(Response oldResponse) {
        return oldResponse;
    }
}
