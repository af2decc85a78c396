/*
 * Implements the account calls by creating the Retrofit WebApi proxy for each request and sending
 * it asynchronously. Both methods report success with null, dropping the response body, and report
 * failure with the error code alone, dropping the message.
 */
package com.brinorix.digitalkey.web;

import com.brinorix.common.callback.BaseCallback;
import com.brinorix.common.web.ResponseResult;
import com.brinorix.common.web.RetrofitManger;
import com.brinorix.common.web.WebCallback;

import retrofit2.Call;

public class AccountWebApi implements IAccountWebApi {

    @Override
    public void sendVerifyCode(int codeType, BaseCallback<Object> callback) {
        // A new proxy is created through RetrofitManger on every call, and no instance is kept.
        WebApi api = RetrofitManger.create(WebApi.class);
        Call<ResponseResult<Object>> call = api.sendVerifyCode(codeType);
        call.enqueue(new WebCallback<>(new WebCallback.ResponseCallBack<ResponseResult<Object>>() {
            @Override
            public void onSuccess(ResponseResult<Object> objectResponseResult) {
                callback.onSuccess(null);
            }

            @Override
            public void onError(String msg, int errorCode) {
                // Only the numeric code reaches the caller; msg is not forwarded.
                callback.onError(errorCode);
            }
        }));
    }

    @Override
    public void confirmVerifyCode(String code, int codeType, String publicKey, BaseCallback<Object> callback) {
        WebApi api = RetrofitManger.create(WebApi.class);
        Call<ResponseResult<Object>> call = api.confirmVerifyCode(code, codeType, publicKey);
        call.enqueue(new WebCallback<>(new WebCallback.ResponseCallBack<ResponseResult<Object>>() {
            @Override
            public void onSuccess(ResponseResult<Object> objectResponseResult) {
                callback.onSuccess(null);
            }

            @Override
            public void onError(String msg, int errorCode) {
                callback.onError(errorCode);
            }
        }));
    }
}
