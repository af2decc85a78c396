/*
 * Network interceptor that acts after a response with code 0 or 200 arrives. It looks up the
 * request's encoded path in UrlEventEnum. When the path maps to a type, it posts a DrawDialogEvent
 * on RxBus naming that type and the class of the top activity.
 */
package com.belnoria.belnoria.base.kernel.interceptor;

import android.app.Activity;
import android.text.TextUtils;

import com.belnoria.belnoria.base.enums.UrlEventEnum;
import com.belnoria.belnoria.base.event.DrawDialogEvent;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.rx.RxBus;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 判定 URL 是否需要绘制状态盒子
 *
 */
public class DrawDialogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(chain.request());
        ResponseBody responseBody = response.body();
        // Responses without a body are passed on and post no event.
        if (responseBody == null) {
            return response;
        }

        String path = request.url().encodedPath();
        if (response.code() == 0
                || response.code() == 200) {
            String type = UrlEventEnum.getType(path);
            if (!TextUtils.isEmpty(type)) {
                Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
                if (topActivity != null) {
                    // Nothing is posted when no activity is on the stack.
                    RxBus.getInstance().post(new DrawDialogEvent(type, topActivity.getClass().getName()));
                }
            }
        }

        // The body is not read here, so any response, JSON or binary, passes through untouched.
        return response;
    }
}
