/*
 * Declares an asynchronous, callback-based vehicle removal call, plus a nested Retrofit interface
 * that posts a request body and returns a ResponseResult call.
 */
package com.brinorix.digitalkey.web;

import com.brinorix.common.callback.BaseCallback;
import com.brinorix.common.web.ResponseResult;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ITestWebApi {

    /**
     * 解绑车辆
     */

    void removeVehicle(String fromUserId, String vin, BaseCallback<Object> callback);


    interface HTTPTestWebApi {

        /**
         * An absolute URL here overrides any base URL set on the Retrofit instance.
         */
        @POST("http://203.0.113.10/dk-oss/v1/tsp/vehicle/change")
        Call<ResponseResult<Object>> removeVehicle(@Body RequestBody requestBody);

    }
}
