/*
 * Watches JSON responses for the business code 999999 and, when found, turns the payload into a
 * version-update notice. The server's message is shown as a toast, and the update data is posted
 * as an AppUpdateEvent on RxBus. Responses with no body or a non-JSON subtype pass through as they
 * are.
 */
package com.belnoria.belnoria.base.kernel.interceptor;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.event.AppUpdateEvent;
import com.belnoria.belnoria.bean.app.VersionUpdateBean;
import com.google.gson.reflect.TypeToken;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.rx.RxBus;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 更新拦截器
 *
 */
public class UpdateDetectorInterceptor implements Interceptor {

    private Context context;

    public UpdateDetectorInterceptor(Context context) {
        this.context = context;
    }

    /**
     * body.string() consumes the body, so a JSON response is rebuilt from the same text before
     * it is returned; any other response passes through untouched.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        ResponseBody body = response.body();
        if (body == null) {
            return response;
        }

        MediaType mediaType = body.contentType();
        // Only the subtype is compared, so "application/json; charset=utf-8" matches while
        // "text/plain" or "application/problem+json" do not.
        if (mediaType == null || !"json".equals(mediaType.subtype())) {
            return response;
        }
        String json = body.string();
        try {
            // Only the "json" subtype reaches this point, so the content type is never null here.
            if (Objects.requireNonNull(body.contentType()).subtype().equals("json")) {
                // This first pass reads only the code, so any payload shape can be checked before
                // the full typed parse.
                CodeResult codeResult = GsonHelper.jsonToBean(json, CodeResult.class);
                if (null != codeResult && codeResult.code == 999999) {
                    Type type = TypeToken.getParameterized(BaseResponse.class, VersionUpdateBean.class).getType();
                    BaseResponse<VersionUpdateBean> baseResponse = GsonHelper.jsonToBean(json, type);
                    if (null != baseResponse && null != baseResponse.getData()) {
                        //更新版本信息
                        VersionUpdateBean versionUpdateInfo = baseResponse.getData();
                        // The server's msg becomes the update's description, replacing whatever
                        // updateContent arrived in data.
                        versionUpdateInfo.setUpdateContent(baseResponse.getMsg());
                        // 将服务器返回的提示信息，原样抛出
                        ToastUtils.showLong(baseResponse.getMsg());
                        RxBus.getInstance().post(new AppUpdateEvent(versionUpdateInfo));
                    }
                }
            }
        } catch (Exception e) {
            // A parse or dispatch failure is only printed; the rebuilt response is still returned.
            e.printStackTrace();
        }

        ResponseBody responseBody = ResponseBody.create(mediaType, json);
        return response.newBuilder().body(responseBody).build();
    }

    /**
     * 未知code映射对象
     */
    static class CodeResult {
        /**
         * Gson fills only this field and ignores the rest of the body; a body without "code"
         * leaves it 0, which never matches 999999.
         */
        public int code;
    }
}
