/*
 * Declares the account operations and, nested inside, the Retrofit endpoints that carry them:
 * form-encoded POSTs to account/sendCode and account/confirmCode.
 */
package com.brinorix.digitalkey.web;

import com.brinorix.common.callback.BaseCallback;
import com.brinorix.common.web.ResponseResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IAccountWebApi {
    void sendVerifyCode(int codeType, BaseCallback<Object> callback);
    void confirmVerifyCode(String code, int codeType, String publicKey, BaseCallback<Object> callback);

    interface WebApi {
        String PREFIX = "account";

        @FormUrlEncoded
        @POST(PREFIX + "/sendCode")
        Call<ResponseResult<Object>> sendVerifyCode(@Field("codeType") int codeType);

        /**
         * Sends code, codeType and publicKey as form fields in a single request body.
         */
        @FormUrlEncoded
        @POST(PREFIX + "/confirmCode")
        Call<ResponseResult<Object>> confirmVerifyCode(@Field("code") String code, @Field("codeType") int codeType,
                                                       @Field("publicKey") String publicKey);
    }
}
