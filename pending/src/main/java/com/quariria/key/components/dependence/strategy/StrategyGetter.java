/*
 * Fetches the collection strategy for a token and answers the callback with a StrategyBean. An
 * empty token is answered at once with no request; otherwise RequestCenter.getStrategy sends a
 * GetStrategyRequest, and the listener parses the response's clear JSON into a bean with Gson. An
 * empty bean stands in for every unusable result.
 */
package com.quariria.key.components.dependence.strategy;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.http.RequestCenter;
import com.quariria.key.components.implementation.http.request.GetStrategyRequest;
import com.quariria.key.components.implementation.http.response.SimpleResponse;
import com.quariria.key.components.implementation.http.response.bean.StrategyBean;
import com.quariria.key.components.implementation.log.LogUtils;

public final class StrategyGetter {

    public interface StrategyCallback {
        void onStrategyReady(StrategyBean bean);
    }

    // Every failure path still answers the callback, with an empty StrategyBean.
    public final void fetch(String token, final StrategyCallback callback) {

        // TextUtils.isEmpty treats null and "" alike, so both skip the network call and the reply
        // comes on the caller's thread.
        if (TextUtils.isEmpty(token)) {
            callback.onStrategyReady(new StrategyBean());
        } else {
            RequestCenter.getStrategy(new GetStrategyRequest(token), new DisposeDataListener() {

                @Override
                public void onSuccess(Object responseObj) {
                    // The clear JSON text is logged as received, before any parsing.
                    String jsontext = ((SimpleResponse) responseObj).getClearJson();
                    LogUtils.v("DMStrategyGetter", jsontext);
                    if (TextUtils.isEmpty(jsontext)) {
                        callback.onStrategyReady(new StrategyBean());
                    } else {
                        try {
                            // Malformed JSON makes Gson throw, which the catch turns into an empty
                            // bean; JSON fields with no match are ignored and absent ones keep the
                            // bean's defaults.
                            StrategyBean successBean = new Gson().fromJson(jsontext, StrategyBean.class);
                            // Gson returns null instead of throwing for input such as the literal
                            // null, hence this separate check.
                            if (successBean != null) {
                                callback.onStrategyReady(successBean);
                            } else {
                                callback.onStrategyReady(new StrategyBean());

                            }
                        } catch (Exception e) {
                            callback.onStrategyReady(new StrategyBean());
                            LogUtils.v(this, "埋点策略更新失败 ：" + e.getMessage());
                        }
                    }

                }

                @Override
                public void onFailure(OkHttpException failureEvent) {
                    // Network or server errors end here; the error message is only logged and
                    // never reaches the callback.
                    callback.onStrategyReady(new StrategyBean());
                    LogUtils.v(this, "fail to get strategy data " + failureEvent.getErrorMessage());
                }
            });
        }

    }

}
