package com.brinorix.common.web;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that hands a code-0 answer to onSuccess and everything else (HTTP error,
 * non-zero code, failed call) to onError with a message and code (-1 when the call failed).
 */
public class WebCallback<T extends ResponseResult<?>> implements Callback<T> {
    private final ResponseCallBack<T> callBack;

    public WebCallback(ResponseCallBack<T> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        if (!response.isSuccessful() || body == null) {
            callBack.onError(response.message(), response.code());
        } else if (body.getCode() != 0) {
            callBack.onError(body.getMsg(), body.getCode());
        } else {
            callBack.onSuccess(body);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        callBack.onError(t.getMessage(), -1);
    }

    public interface ResponseCallBack<T> {
        void onSuccess(T result);

        void onError(String msg, int code);
    }
}
