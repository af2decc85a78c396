/*
 * Network interceptor that times each exchange and, when the response is JSON, logs the request,
 * its form fields for POST, the body and the duration. Reading the body consumes it, so the
 * interceptor returns a copy rebuilt from the text it read.
 */
package com.belnoria.belnoria.base.kernel.interceptor;

import com.belnoria.belnoria.base.backdoor.DebugBackdoor;
import com.tencent.cloud.iov.util.log.LogUtils;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * log 日志拦截器，方便调试
 */
public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // The measured time covers everything downstream of this interceptor, including the
        // network round trip.
        long startTime = System.currentTimeMillis();
        Response response = chain.proceed(chain.request());
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;


        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return response;
        }

        // application/json has subtype json, while application/problem+json has subtype
        // problem+json and is therefore not logged.
        MediaType mediaType = responseBody.contentType();
        // Only a JSON body is read as text for the log; any other body passes through untouched.
        if (mediaType == null || !"json".equals(mediaType.subtype())) {
            return response;
        }
        // string() reads the whole body into memory and closes it, which is why the response is
        // rebuilt at the end.
        String bodyStr = responseBody.string();
        LogUtils.d("\n");
        LogUtils.d("----------Start----------------");
        LogUtils.d("| " + request.toString());
        String method = request.method();
        if ("POST".equals(method)) {
            // Form fields are joined as encoded name=value pairs separated by commas, and the
            // trailing comma is cut, so fields a=1 and b=2 log as {a=1,b=2}; only debug mode
            // prints them.
            StringBuilder stringBuilder = new StringBuilder();
            if (request.body() instanceof FormBody) {
                FormBody formBody = (FormBody) request.body();
                if (formBody != null) {
                    for (int i = 0; i < formBody.size(); i++) {
                        stringBuilder.append(formBody.encodedName(i)).append("=").append(formBody.encodedValue
                                (i)).append(",");
                    }
                }
                if (stringBuilder.length() > 0) {
                    stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                }
                if (DebugBackdoor.isDebugMode()) {
                    LogUtils.d("|log RequestParams:{" + stringBuilder.toString() + "}");
                }
            }
        }
        if (DebugBackdoor.isDebugMode()) {
            LogUtils.d("| Response:" + bodyStr);
        }

        LogUtils.d("----------End:" + duration + "毫秒----------");
        // The new body keeps the original media type and holds the same text, so downstream
        // readers can still read it.
        return response.newBuilder().body(ResponseBody.create(mediaType, bodyStr)).build();
    }
}
