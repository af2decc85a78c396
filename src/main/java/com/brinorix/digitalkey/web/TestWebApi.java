/*
 * Carries out removal by filling a parameter map, turning it into a request body through
 * RetrofitManger, and enqueuing the Retrofit call, then passing the outcome to the caller's
 * callback.
 */
package com.brinorix.digitalkey.web;

import com.brinorix.common.callback.BaseCallback;
import com.brinorix.common.web.ResponseResult;
import com.brinorix.common.web.RetrofitManger;
import com.brinorix.common.web.WebCallback;

import java.util.HashMap;

public class TestWebApi implements ITestWebApi {
    @Override
    public void removeVehicle(String fromUserId, String vin, BaseCallback<Object> callback) {
        HashMap param = new HashMap();
        param.put("event", 2);
        // The vin argument is sent under the key vehicleId.
        param.put("vehicleId", vin);
        param.put("userId", fromUserId);
        param.put("toUserId", "fuck");
        // enqueue is asynchronous, so this method returns before either callback runs.
        RetrofitManger.create(HTTPTestWebApi.class)
                .removeVehicle(RetrofitManger.createBody(param))
                .enqueue(new WebCallback<>(new WebCallback.ResponseCallBack<ResponseResult<Object>>() {
                    @Override
                    public void onSuccess(ResponseResult<Object> result) {
                        // The response payload is dropped; callers only learn that the call
                        // succeeded.
                        callback.onSuccess(null);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        // Only the code reaches the caller; msg is discarded.
                        callback.onError(code);
                    }
                }));
    }
}
