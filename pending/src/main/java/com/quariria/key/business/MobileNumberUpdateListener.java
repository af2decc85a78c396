/*
 * Turns the server's reply to a phone-number replacement into a call on MobileNumberUpdater's
 * internalCallback. The reply's clear JSON is parsed into a StatusBean: status 1 means success,
 * any other status becomes the error code, and an empty or unparseable body gives 3003. Transport
 * failures keep their code and message.
 */
package com.quariria.key.business;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.http.response.SimpleResponse;
import com.quariria.key.components.implementation.http.response.bean.StatusBean;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;

/**
 * 更换手机号码结果回调
 */
final class MobileNumberUpdateListener implements DisposeDataListener {

    private MobileNumberUpdater outer;

    MobileNumberUpdateListener(MobileNumberUpdater mobileNumberUpdater) {
        this.outer = mobileNumberUpdater;
    }

    @Override
    public void onSuccess(Object o) {
        SimpleResponse simpleResponse = (SimpleResponse) o;
        // A null response or an empty clear JSON both lead to 3003 in the else branch.
        if (simpleResponse != null && !TextUtils.isEmpty(simpleResponse.getClearJson())) {
            LogUtils.d(MobileNumberUpdater.class, "更换手机号码结果:" + simpleResponse.getClearJson());
            StatusBean statusBean = new Gson().fromJson(simpleResponse.getClearJson(), StatusBean.class);
            // Gson returns null for a body such as the JSON literal null.
            if (statusBean == null) {
                // JSON解析失败
                outer.internalCallback.onError(new QuaririaException(3003));
                return;
            }
            // A status of 1 calls onSuccess; a status of 5, for example, produces
            // QuaririaException(5).
            if (1 == statusBean.getStatus()) {// 成功
                outer.internalCallback.onSuccess();
            } else {
                outer.internalCallback.onError(new QuaririaException(statusBean.getStatus()));
            }
        } else {
            // 响应为空
            outer.internalCallback.onError(new QuaririaException(3003));
        }
    }

    /**
     * The network error's code and message are forwarded to internalCallback.
     */
    @Override
    public void onFailure(OkHttpException exception) {
        // 请求失败
        outer.internalCallback.onError(new QuaririaException(exception.getErrorCode(), exception.getErrorMessage()));
    }
}
