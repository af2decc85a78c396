/*
 * Adds identifying headers to each outgoing request and checks successful responses for an
 * application-level error code. onRequest copies the request and adds a millisecond timestamp, the
 * user id given at construction, the system model and a fresh random UUID. onResponse reads a 200
 * response body as JSON, passes any nonzero code to the optional callback, and returns a rebuilt
 * response, because reading the body consumes it.
 */
package com.brinorix.digitalkey.web;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.brinorix.common.utils.LogUtils;
import com.brinorix.common.utils.SystemUtil;
import com.brinorix.common.web.ResponseResult;
import com.brinorix.common.web.RetrofitManger;

import java.io.IOException;
import java.util.UUID;
import java.util.function.Consumer;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class WebInterceptor implements RetrofitManger.WebInterceptor {
    private final String userId;
    /**
     * Null when the one-argument constructor is used; error codes are then parsed but not
     * reported.
     */
    private final Consumer<Integer> errorCodeCallback;

    public WebInterceptor(String userId) {
        this(userId, null);
    }

    public WebInterceptor(String userId, Consumer<Integer> errorCodeCallback) {
        this.userId = userId;
        this.errorCodeCallback = errorCodeCallback;
    }

    @Override
    public Request onRequest(Request oldRequest) {
        Request.Builder builder = oldRequest.newBuilder();
        builder.addHeader("timestamp", System.currentTimeMillis() + "");
        builder.addHeader("userId", userId);
        builder.addHeader("phoneModel", SystemUtil.getSystemModel());
        builder.addHeader("x-yf-identifier", UUID.randomUUID().toString());
        return builder.build();
    }

    @Override
    public Response onResponse(Response oldResponse) {
        try {
            ResponseBody oldBody = oldResponse.body();
            if (oldResponse.code() == 200 && oldBody != null) {
                // string() reads the whole body and consumes it, so from here on the response must
                // be rebuilt from this text before it is returned.
                String result = oldBody.string();
                ResponseResult input = null;
                try {
                    input = new Gson().fromJson(result, ResponseResult.class);
                } catch (JsonParseException ex) {
                    // A body that is no JSON has no code to report; it goes on unchanged, and the
                    // call's converter fails it.
                }
                // Code 0 is treated as success and not reported; any other value, for example 401,
                // is passed to the callback.
                if (errorCodeCallback != null && input != null && input.getCode() != 0) {
                    errorCodeCallback.accept(input.getCode());
                }
                // The new body reuses the original content type, so later converters parse the
                // same text as before.
                return oldResponse.newBuilder().body(ResponseBody.create(oldBody.contentType(), result)).build();
            }
        } catch (IOException ex) {
            LogUtils.exception("WebInterceptor", "createWebInterceptor - onResponse", ex);
        }
        // Non-200 responses and responses without a body pass through untouched.
        return oldResponse;
    }
}
