/*
 * Declares the two vehicle-key lookups as callback methods. A nested Retrofit interface holds the
 * matching POST endpoints that the implementation calls.
 */
package com.brinorix.digitalkey.yf.web;

import com.brinorix.common.callback.BaseCallback;
import com.brinorix.common.web.ResponseResult;
import com.brinorix.digitalkey.yf.bean.EncryptContent;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IYfKeyWebApi {

    void listEncryptVehicleKey(String userDeviceId, BaseCallback<EncryptContent> callback);

    void listVehicleKeyId(String userDeviceId, BaseCallback<List<String>> callback);

    interface WebApi {

        /**
         * Prepended to each path, giving e.g. key/listEncryptVehicleKey; listVehicleKeyId is
         * served by key/listVehicleId.
         */
        String PREFIX = "key";

        @POST(PREFIX + "/listEncryptVehicleKey")
        Call<ResponseResult<EncryptContent>> listEncryptVehicleKey(@Body RequestBody body);

        @POST(PREFIX + "/listVehicleId")
        Call<ResponseResult<List<String>>> listVehicleId(@Body RequestBody body);

    }

}
